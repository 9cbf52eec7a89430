/*
 * Holds a success flag, an error string and an AssetLocalMintHistory value in a Go struct, exposed
 * only through native getters and setters keyed by the stored reference number. Construction
 * either adopts an existing number or asks __New for a new struct, and it registers the proxy with
 * Seq in both cases. equals, hashCode and toString fetch all three fields on every call and pass
 * the data value on to AssetLocalMintHistory's own equals, hashCode and toString.
 */
package api;

import go.Seq;

public final class GetAssetLocalMintHistoryAssetIdResponse implements Seq.Proxy {
    static {
        // Referencing Api initializes that class before anything here runs.
        Api.touch();
    }

    /**
     * Number of the Go-side object this proxy stands for.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        // Adds a Go reference for this number and returns it so the object can be passed to Go.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetAssetLocalMintHistoryAssetIdResponse(int refnum) {
        // Assignment precedes trackGoRef, which registers this proxy under the number.
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GetAssetLocalMintHistoryAssetIdResponse() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native boolean getSuccess();

    public final native void setSuccess(boolean v);

    public final native String getError();

    public final native void setError(String v);

    public final native AssetLocalMintHistory getData();

    public final native void setData(AssetLocalMintHistory v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof GetAssetLocalMintHistoryAssetIdResponse)) {
            return false;
        }
        GetAssetLocalMintHistoryAssetIdResponse that = (GetAssetLocalMintHistoryAssetIdResponse) o;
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
        // Each getData call goes through native code, so the two histories are fetched fresh here.
        AssetLocalMintHistory vData = this.getData();
        AssetLocalMintHistory vuData = that.getData();
        // A null history equals only another null history; otherwise AssetLocalMintHistory.equals
        // decides.
        if (vData == null) {
            if (vuData != null) {
                return false;
            }
        } else if (!vData.equals(vuData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The data element contributes AssetLocalMintHistory's hashCode, or 0 when it is null.
        return java.util.Arrays.hashCode(new Object[]{getSuccess(), getError(), getData()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetLocalMintHistoryAssetIdResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }

}
