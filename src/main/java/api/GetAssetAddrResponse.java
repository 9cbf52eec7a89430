/*
 * Java view of a Go-side result with a success flag and an error string, addressed by the int
 * handle refnum. Native getters and setters do all field access, and the value methods below
 * compare, hash and print those two fields rather than the handle.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAssetAddrResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts a handle that already exists on the Go side instead of allocating one. This
     * constructor is visible only inside the package.
     */
    GetAssetAddrResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAssetAddrResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAssetAddrResponse)) {
        return false;
    }
    GetAssetAddrResponse that = (GetAssetAddrResponse)o;
        if (this.getSuccess()!=that.getSuccess())
        {
            return false;
        }
        String thisError = this.getError();
        String thatError = that.getError();
        // Null-safe string check: both null counts as equal, and one null counts as different.
        if (thisError == null) {
            if (thatError != null)
                return false;
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getSuccess(),getError()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetAddrResponse").append("{");
        // A null error prints as null, e.g. GetAssetAddrResponse{Success:true,Error:null,}.
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
