/*
 * Carries an asset id and a long page size in a Go struct that is read and written only through
 * native accessors using this proxy's reference number. The public constructor gets a new struct
 * from __New for the caller to fill, while the package-private one adopts a number that Go already
 * holds. Both register the proxy with Seq, and equals, hashCode and toString read the two fields
 * live.
 */
package api;

import go.Seq;

public final class GetAssetManagedUtxoPageNumberRequest implements Seq.Proxy {
    static {
        // Initializes Api before any member of this class is used.
        Api.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        // Raises the Go reference count and returns the number so the request can be passed to Go.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetAssetManagedUtxoPageNumberRequest(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GetAssetManagedUtxoPageNumberRequest() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getAssetId();

    public final native void setAssetId(String v);

    public final native long getPageSize();

    /**
     * Any long is accepted, including zero and negative values, because this class does no check.
     */
    public final native void setPageSize(long v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof GetAssetManagedUtxoPageNumberRequest)) {
            return false;
        }
        GetAssetManagedUtxoPageNumberRequest that = (GetAssetManagedUtxoPageNumberRequest) o;
        String vAssetId = this.getAssetId();
        String vuAssetId = that.getAssetId();
        // Null asset ids match only each other; then the page sizes must be equal.
        if (vAssetId == null) {
            if (vuAssetId != null) {
                return false;
            }
        } else if (!vAssetId.equals(vuAssetId)) {
            return false;
        }
        long vPageSize = this.getPageSize();
        long vuPageSize = that.getPageSize();
        if (vPageSize != vuPageSize) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, an asset id of null and a page size of 0 give 31*(31+0)+0 = 961.
        return java.util.Arrays.hashCode(new Object[]{getAssetId(), getPageSize()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetManagedUtxoPageNumberRequest").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("PageSize:").append(getPageSize()).append(",");
        return b.append("}").toString();
    }

}
