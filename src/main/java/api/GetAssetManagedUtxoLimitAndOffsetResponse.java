/*
 * Holds a success flag and an error string in a Go struct, exposed through native accessors tied
 * to the stored reference number. The proxy either adopts an existing Go object or creates one
 * through __New, and each constructor registers it with Seq. equals, hashCode and toString read
 * both fields live, so their results follow later changes made through the setters or on the Go
 * side.
 */
package api;

import go.Seq;

public final class GetAssetManagedUtxoLimitAndOffsetResponse implements Seq.Proxy {
    static {
        // Referencing Api triggers its initialization before anything here executes.
        Api.touch();
    }

    /**
     * Number of the Go object this proxy stands for.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        // Increments the reference count in Go and returns the number to the caller passing this
        // into Go.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetAssetManagedUtxoLimitAndOffsetResponse(int refnum) {
        // The field must be set before trackGoRef registers this proxy under it.
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GetAssetManagedUtxoLimitAndOffsetResponse() {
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
        if (o == null || !(o instanceof GetAssetManagedUtxoLimitAndOffsetResponse)) {
            return false;
        }
        GetAssetManagedUtxoLimitAndOffsetResponse that = (GetAssetManagedUtxoLimitAndOffsetResponse) o;
        boolean vSuccess = this.getSuccess();
        boolean vuSuccess = that.getSuccess();
        if (vSuccess != vuSuccess) {
            return false;
        }
        String vError = this.getError();
        String vuError = that.getError();
        // Null errors are equal only to null; otherwise String.equals applies.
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
        // The result is Arrays.hashCode of the boxed flag and the error, e.g. {true, null} gives
        // 31*(31+1231)+0 = 39122.
        return java.util.Arrays.hashCode(new Object[]{getSuccess(), getError()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetManagedUtxoLimitAndOffsetResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }

}
