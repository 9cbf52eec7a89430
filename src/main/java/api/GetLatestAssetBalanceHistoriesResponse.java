/*
 * Wraps a Go object through a reference number and exposes a success flag and an error string,
 * whose storage stays on the Go side behind native accessors. One constructor adopts an existing
 * number and the other creates a new Go object. Both register the Java wrapper with Seq, so its
 * lifetime is tied to that reference. The value methods compare and print only the flag and the
 * error text.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetLatestAssetBalanceHistoriesResponse implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Used when the number already names a live Go object, so nothing new is allocated.
     */
    GetLatestAssetBalanceHistoriesResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public  GetLatestAssetBalanceHistoriesResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetLatestAssetBalanceHistoriesResponse)) {
            return false;
        }
        GetLatestAssetBalanceHistoriesResponse that = (GetLatestAssetBalanceHistoriesResponse)o;
        if (this.getSuccess()!=that.getSuccess()) {
            return false;
        }
        String thisError = this.getError();
        String thatError = that.getError();
        // The check is null-safe: two null errors match, but a null against any string does not.
        if (thisError == null) {
            if (thatError != null) {
                return false;
            }
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getSuccess(), getError()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetLatestAssetBalanceHistoriesResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
