/*
 * Wraps a Go struct holding a success flag, an error string and a long data value, and keeps only
 * that struct's reference number on the Java side. Every getter and setter is native and reads or
 * writes the Go object directly. A proxy is either built around an existing reference number or
 * created with a fresh Go struct from __New, and both paths register it with Seq. equals, hashCode
 * and toString read the three fields live on each call.
 */
package api;

import go.Seq;

public final class GetAssetHolderBalanceRecordsLengthResponse implements Seq.Proxy {
    static {
        // Naming Api forces its class initialization before any method of this class can run.
        Api.touch();
    }

    /**
     * Reference number of the Go-side object, fixed for the life of this proxy.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetAssetHolderBalanceRecordsLengthResponse(int refnum) {
        // The field is assigned before trackGoRef because that call registers this proxy under the
        // number.
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GetAssetHolderBalanceRecordsLengthResponse() {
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
        // Compares current field values rather than reference numbers, so two distinct Go objects
        // with equal contents are equal.
        if (o == null || !(o instanceof GetAssetHolderBalanceRecordsLengthResponse)) {
            return false;
        }
        GetAssetHolderBalanceRecordsLengthResponse that = (GetAssetHolderBalanceRecordsLengthResponse) o;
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
        long vData = this.getData();
        long vuData = that.getData();
        if (vData != vuData) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Booleans and longs are boxed, and a null error counts as 0, so {true, null, 0} hashes to
        // 31*(31*(31+1231)+0)+0 = 1212782.
        return java.util.Arrays.hashCode(new Object[]{getSuccess(), getError(), getData()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetHolderBalanceRecordsLengthResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }

}
