/*
 * Holds a success flag and an error string in a Go struct, accessed only through native methods
 * tied to this proxy's reference number. Construction either adopts an existing reference number
 * or asks __New for a new struct, and both paths register the proxy with Seq. Equality, hashing
 * and string form read both fields from Go whenever they are called.
 */
package api;

import go.Seq;

public final class GetAssetTransferResponse implements Seq.Proxy {
    static {
        // Forces Api's class initialization before any native call on this class.
        Api.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        // Adds a Go-side reference and returns the number, for handing this object to Go.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetAssetTransferResponse(int refnum) {
        // Adopts a Go object that already exists under refnum.
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GetAssetTransferResponse() {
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
        // Equality follows field contents, so two proxies for different Go objects can be equal.
        if (o == null || !(o instanceof GetAssetTransferResponse)) {
            return false;
        }
        GetAssetTransferResponse that = (GetAssetTransferResponse) o;
        boolean vSuccess = this.getSuccess();
        boolean vuSuccess = that.getSuccess();
        if (vSuccess != vuSuccess) {
            return false;
        }
        String vError = this.getError();
        String vuError = that.getError();
        // A null error matches only null; otherwise String.equals applies.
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
        return java.util.Arrays.hashCode(new Object[]{getSuccess(), getError()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetTransferResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        // Success true with a null error prints as
        // GetAssetTransferResponse{Success:true,Error:null,}.
        return b.append("}").toString();
    }

}
