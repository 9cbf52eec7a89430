/*
 * Holds a success flag and an error string in a Go struct that is reached only through native
 * accessors keyed by this proxy's reference number. The Java object is created either around an
 * existing reference number or with a new struct from __New, and both constructors register it
 * with Seq before use. Comparison, hashing and printing all read the two fields from Go at call
 * time.
 */
package api;

import go.Seq;

public final class GetAssetManagedUtxoIdsResponse implements Seq.Proxy {
    static {
        // Causes Api to initialize before this class's native methods can run.
        Api.touch();
    }

    /**
     * Go object number; immutable, so each accessor always targets the same struct.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        // Increments the Go-side reference count and returns the number for passing into Go.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetAssetManagedUtxoIdsResponse(int refnum) {
        // Wraps a Go object that already exists under this number.
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GetAssetManagedUtxoIdsResponse() {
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
        if (o == null || !(o instanceof GetAssetManagedUtxoIdsResponse)) {
            return false;
        }
        GetAssetManagedUtxoIdsResponse that = (GetAssetManagedUtxoIdsResponse) o;
        boolean vSuccess = this.getSuccess();
        boolean vuSuccess = that.getSuccess();
        if (vSuccess != vuSuccess) {
            return false;
        }
        String vError = this.getError();
        String vuError = that.getError();
        // A null error equals only null; any other value is compared with String.equals.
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
        b.append("GetAssetManagedUtxoIdsResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        // For success true and a null error this yields
        // GetAssetManagedUtxoIdsResponse{Success:true,Error:null,}.
        return b.append("}").toString();
    }

}
