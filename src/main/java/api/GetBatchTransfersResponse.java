/*
 * Wraps a Go struct with a success flag and an error string, and keeps only its reference number
 * in Java. Each accessor is native and acts on the Go object directly. The package-private
 * constructor adopts an existing number, while the public one allocates through __New, and both
 * register the proxy with Seq. equals, hashCode and toString read the fields live on every call.
 */
package api;

import go.Seq;

public final class GetBatchTransfersResponse implements Seq.Proxy {
    static {
        // Makes Api initialize before this class's native methods run.
        Api.touch();
    }

    /**
     * Go object number, set once in the constructor and never changed.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        // Raises the Go reference count for this number and returns it for passing into Go.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetBatchTransfersResponse(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GetBatchTransfersResponse() {
        // Allocates the Go struct first, then tracks this proxy against its number.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native boolean getSuccess();

    public final native void setSuccess(boolean v);

    public final native String getError();

    public final native void setError(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof GetBatchTransfersResponse)) {
            return false;
        }
        GetBatchTransfersResponse that = (GetBatchTransfersResponse) o;
        boolean vSuccess = this.getSuccess();
        boolean vuSuccess = that.getSuccess();
        if (vSuccess != vuSuccess) {
            return false;
        }
        String vError = this.getError();
        String vuError = that.getError();
        // A null error equals only another null error; otherwise String.equals decides.
        if (vError == null) {
            if (vuError != null) {
                return false;
            }
        } else if (!vError.equals(vuError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, {false, "x"} hashes to 31*(31+1237)+"x".hashCode() = 39308+120 = 39428.
        return java.util.Arrays.hashCode(new Object[]{getSuccess(), getError()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetBatchTransfersResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }

}
