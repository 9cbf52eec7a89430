/*
 * Holds a success flag, an error string and an AssetRecommend value in a Go struct, with every
 * field read and written by native methods that use the stored reference number. A proxy is built
 * either around an existing Go object or around a new one from __New, and it registers with Seq in
 * both cases. equals, hashCode and toString fetch the three fields on each call and hand the data
 * value to AssetRecommend's own equals, hashCode and toString.
 */
package api;

import go.Seq;

public final class GetAssetRecommendsByUserIdAndAssetId implements Seq.Proxy {
    static {
        // Naming Api makes it initialize before any native method here runs.
        Api.touch();
    }

    /**
     * Reference number of the backing Go object.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        // Increments the Go reference count and returns the number for passing this object into
        // Go.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetAssetRecommendsByUserIdAndAssetId(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GetAssetRecommendsByUserIdAndAssetId() {
        // Gets a new Go struct from __New and tracks this proxy against it.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native boolean getSuccess();

    public final native void setSuccess(boolean v);

    public final native String getError();

    public final native void setError(String v);

    public final native AssetRecommend getData();

    public final native void setData(AssetRecommend v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof GetAssetRecommendsByUserIdAndAssetId)) {
            return false;
        }
        GetAssetRecommendsByUserIdAndAssetId that = (GetAssetRecommendsByUserIdAndAssetId) o;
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
        // Both recommendations are fetched from Go anew on each equals call.
        AssetRecommend vData = this.getData();
        AssetRecommend vuData = that.getData();
        // A null recommendation equals only null; otherwise AssetRecommend.equals decides.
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
        // The data element contributes AssetRecommend's hashCode, or 0 when getData returns null.
        return java.util.Arrays.hashCode(new Object[]{getSuccess(), getError(), getData()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetRecommendsByUserIdAndAssetId").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }

}
