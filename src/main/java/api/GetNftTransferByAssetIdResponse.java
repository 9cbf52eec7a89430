/*
 * Reference-counted handle to a Go object with a success flag and an error string. No value is
 * cached in Java, so each accessor call goes through native code. Creation either wraps a given
 * number or allocates through __New, and the wrapper is registered with Seq in both cases. equals,
 * hashCode and toString read the two values fresh each time, so they reflect later setter calls.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetNftTransferByAssetIdResponse implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    /**
     * Final and set once in a constructor, this is the only link to the Go object.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetNftTransferByAssetIdResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public  GetNftTransferByAssetIdResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetNftTransferByAssetIdResponse)) {
            return false;
        }
        GetNftTransferByAssetIdResponse that = (GetNftTransferByAssetIdResponse)o;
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
        return Arrays.hashCode(new Object[] {getSuccess(), getError()});
    }
    
    @Override public String toString() {
        // For example, success false with error "x" prints as
        // GetNftTransferByAssetIdResponse{Success:false,Error:x,}.
        StringBuilder b = new StringBuilder();
        b.append("GetNftTransferByAssetIdResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
