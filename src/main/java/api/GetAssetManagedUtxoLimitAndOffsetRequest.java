/*
 * Carries an asset id string plus long limit and offset values in a Go struct, accessed only
 * through native getters and setters bound to this proxy's reference number. A caller uses the
 * public constructor to get a new struct from __New and fills it through the setters, while the
 * package-private constructor adopts a number Go already holds. Both paths register with Seq, and
 * equals, hashCode and toString read all three fields live.
 */
package api;

import go.Seq;

public final class GetAssetManagedUtxoLimitAndOffsetRequest implements Seq.Proxy {
    static {
        // Initializes Api before any native member of this class is used.
        Api.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        // Adds a Go reference and returns the number so this request can be passed to Go.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetAssetManagedUtxoLimitAndOffsetRequest(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GetAssetManagedUtxoLimitAndOffsetRequest() {
        // The new struct's fields start at whatever Go assigns, and this class sets no defaults.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getAssetId();

    public final native void setAssetId(String v);

    public final native long getLimit();

    /**
     * Accepts any long, including negative values, because this class performs no range check.
     */
    public final native void setLimit(long v);

    public final native long getOffset();

    public final native void setOffset(long v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof GetAssetManagedUtxoLimitAndOffsetRequest)) {
            return false;
        }
        GetAssetManagedUtxoLimitAndOffsetRequest that = (GetAssetManagedUtxoLimitAndOffsetRequest) o;
        String vAssetId = this.getAssetId();
        String vuAssetId = that.getAssetId();
        // A null asset id matches only another null id; then limit and offset must also match
        // exactly.
        if (vAssetId == null) {
            if (vuAssetId != null) {
                return false;
            }
        } else if (!vAssetId.equals(vuAssetId)) {
            return false;
        }
        long vLimit = this.getLimit();
        long vuLimit = that.getLimit();
        if (vLimit != vuLimit) {
            return false;
        }
        long vOffset = this.getOffset();
        long vuOffset = that.getOffset();
        if (vOffset != vuOffset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{getAssetId(), getLimit(), getOffset()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetManagedUtxoLimitAndOffsetRequest").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("Limit:").append(getLimit()).append(",");
        b.append("Offset:").append(getOffset()).append(",");
        // An asset id "a" with limit 10 and offset 20 prints as
        // GetAssetManagedUtxoLimitAndOffsetRequest{AssetId:a,Limit:10,Offset:20,}.
        return b.append("}").toString();
    }

}
