/*
 * Wraps a Go-side result holding just a success flag and an error message, accessed through native
 * methods keyed by refnum. Both constructors register the proxy with Seq, and its equality, hash
 * and text form depend only on those two field values.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAssetBalanceInfoResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    /**
     * Adds a Seq-tracked Go reference for this proxy, then returns the handle.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetAssetBalanceInfoResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAssetBalanceInfoResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAssetBalanceInfoResponse)) {
        return false;
    }
    GetAssetBalanceInfoResponse that = (GetAssetBalanceInfoResponse)o;
        if (this.getSuccess()!=that.getSuccess())
        {
            return false;
        }
        String thisError = this.getError();
        String thatError = that.getError();
        // Null-safe check: a null error matches only null, and a non-null one must be
        // String-equal.
        if (thisError == null) {
            if (thatError != null)
                return false;
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Uses the same fields as equals; e.g. success false with a null error hashes to
        // 31*(31+1237) = 39308.
        return Arrays.hashCode(new Object[] {getSuccess(),getError()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetBalanceInfoResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
