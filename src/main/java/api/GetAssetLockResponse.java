/*
 * Holds only a success flag and an error string in a Go struct, reached through native accessors
 * and the stored reference number. The proxy either wraps a reference number it is given or
 * creates a new struct with __New, registering itself with Seq in both cases. The equals, hashCode
 * and toString methods read both fields live from Go.
 */
package api;

import go.Seq;

public final class GetAssetLockResponse implements Seq.Proxy {
    static {
        // Forces Api's class initialization before any native method here is used.
        Api.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        // Raises the Go reference count and returns the number, for handing this object to Go.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetAssetLockResponse(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GetAssetLockResponse() {
        // Gets a new Go struct from __New and tracks this proxy against its number.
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
        // Equality rests on field contents, not reference numbers.
        if (o == null || !(o instanceof GetAssetLockResponse)) {
            return false;
        }
        GetAssetLockResponse that = (GetAssetLockResponse) o;
        boolean vSuccess = this.getSuccess();
        boolean vuSuccess = that.getSuccess();
        if (vSuccess != vuSuccess) {
            return false;
        }
        String vError = this.getError();
        String vuError = that.getError();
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
        // For {false, null} this gives 31*(31+1237)+0 = 39308, because Boolean false hashes to
        // 1237 and null to 0.
        return java.util.Arrays.hashCode(new Object[]{getSuccess(), getError()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetLockResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }

}
