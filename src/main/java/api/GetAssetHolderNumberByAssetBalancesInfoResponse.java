/*
 * Holds a success flag, an error string and a long data value in a Go struct reached only through
 * native accessors, with the Java object keeping just the struct's reference number. The
 * package-private constructor adopts an existing number, while the public one allocates a new
 * struct through __New, and each registers the proxy with Seq before it is used. Equality, hashing
 * and printing all go back through the native getters, so they reflect whatever the Go side holds
 * at that moment.
 */
package api;

import go.Seq;

public final class GetAssetHolderNumberByAssetBalancesInfoResponse implements Seq.Proxy {
    static {
        // Triggers Api's class initialization before any native call on this class.
        Api.touch();
    }

    /**
     * Identifies the Go object; every native accessor acts on the object behind this number.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        // Increments the Go-side count for this reference and returns the number to the caller
        // passing it into Go.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetAssetHolderNumberByAssetBalancesInfoResponse(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GetAssetHolderNumberByAssetBalancesInfoResponse() {
        // Allocates a new Go struct and tracks this proxy against its number.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native boolean getSuccess();

    public final native void setSuccess(boolean v);

    public final native String getError();

    public final native void setError(String v);

    public final native long getData();

    public final native void setData(long v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof GetAssetHolderNumberByAssetBalancesInfoResponse)) {
            return false;
        }
        GetAssetHolderNumberByAssetBalancesInfoResponse that = (GetAssetHolderNumberByAssetBalancesInfoResponse) o;
        boolean vSuccess = this.getSuccess();
        boolean vuSuccess = that.getSuccess();
        if (vSuccess != vuSuccess) {
            return false;
        }
        String vError = this.getError();
        String vuError = that.getError();
        // A null error matches only another null error; otherwise String.equals decides.
        if (vError == null) {
            if (vuError != null) {
                return false;
            }
        } else if (!vError.equals(vuError)) {
            return false;
        }
        long vData = this.getData();
        long vuData = that.getData();
        if (vData != vuData) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{getSuccess(), getError(), getData()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetHolderNumberByAssetBalancesInfoResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        // With success true, error "x" and data 7 this yields
        // GetAssetHolderNumberByAssetBalancesInfoResponse{Success:true,Error:x,Data:7,}, with a
        // comma after the last field and "null" for a missing error.
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }

}
