/*
 * Wraps a Go value holding a success flag and an error string, keeping only its reference number
 * in Java and reaching both fields through native accessors. The two constructors differ only in
 * where the number comes from, either the binding or __New, and each registers the wrapper with
 * Seq. Because equality is by value, two wrappers around different Go objects with equal fields
 * compare equal.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetNonZeroAmountAssetListResponse implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts a number the binding already holds instead of allocating a new Go object.
     */
    GetNonZeroAmountAssetListResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public  GetNonZeroAmountAssetListResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetNonZeroAmountAssetListResponse)) {
            return false;
        }
        GetNonZeroAmountAssetListResponse that = (GetNonZeroAmountAssetListResponse)o;
        if (this.getSuccess()!=that.getSuccess()) {
            return false;
        }
        String thisError = this.getError();
        String thatError = that.getError();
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
        // With success false and a null error, this gives 31*(31+1237)+0 = 39308.
        return Arrays.hashCode(new Object[] {getSuccess(), getError()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetNonZeroAmountAssetListResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
