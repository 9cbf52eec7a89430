/*
 * Holds a success flag, an error string and a long data value in a Go struct, exposed only through
 * native accessors keyed by the reference number. One constructor adopts an existing Go object,
 * and the other asks __New for a new one, and both register the proxy with Seq. The equals,
 * hashCode and toString methods read all three fields through the native getters each time they
 * run.
 */
package api;

import go.Seq;

public final class GetAssetManagedUtxoPageNumberByPageSizeResponse implements Seq.Proxy {
    static {
        // Forces Api to initialize before this class's native methods are reachable.
        Api.touch();
    }

    /**
     * Fixed reference number; every native getter and setter acts on the Go object it names.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        // Adds a Go reference for this number and returns it, for passing the object into Go.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetAssetManagedUtxoPageNumberByPageSizeResponse(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GetAssetManagedUtxoPageNumberByPageSizeResponse() {
        // Creates a fresh Go struct and registers this proxy against its number.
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
        if (o == null || !(o instanceof GetAssetManagedUtxoPageNumberByPageSizeResponse)) {
            return false;
        }
        GetAssetManagedUtxoPageNumberByPageSizeResponse that = (GetAssetManagedUtxoPageNumberByPageSizeResponse) o;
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
        // The data values are compared as primitive longs with no boxing.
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
        b.append("GetAssetManagedUtxoPageNumberByPageSizeResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Data:").append(getData()).append(",");
        // Success false, error "e" and data 3 produce
        // GetAssetManagedUtxoPageNumberByPageSizeResponse{Success:false,Error:e,Data:3,}.
        return b.append("}").toString();
    }

}
