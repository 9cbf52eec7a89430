/*
 * Java proxy for a Go response struct that holds a success flag and an error string. Both are read
 * and written by native calls on the Go object named by refnum, and equals, hashCode and toString
 * go through those same getters.
 */
package api;

public final class PostToGetAssetTransferTxidsResponse implements go.Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    /**
     * Adds one reference to the handle through go.Seq and returns it for use on the Go side.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    PostToGetAssetTransferTxidsResponse(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    // New creates a new Go struct of this type and returns
    // the reference to this class, which acts as a proxy.
    public PostToGetAssetTransferTxidsResponse() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    private static native int __New();

    public final native boolean getSuccess();
    public final native void setSuccess(boolean success);

    public final native String getError();
    public final native void setError(String error);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PostToGetAssetTransferTxidsResponse)) {
            return false;
        }
        PostToGetAssetTransferTxidsResponse that = (PostToGetAssetTransferTxidsResponse)o;
        // Checks the boolean first and returns false at once on a mismatch, so the error string is
        // fetched only when the flags agree. Two null errors count as equal.
        if (this.getSuccess() != that.getSuccess())
            return false;
        String error1 = this.getError();
        String error2 = that.getError();
        if (error1 == null) {
            if (error2 != null)
                return false;
        } else if (!error1.equals(error2))
            return false;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getSuccess(), getError()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PostToGetAssetTransferTxidsResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        // Example: with success true and a null error the result is
        // PostToGetAssetTransferTxidsResponse{Success:true,Error:null,}.
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
