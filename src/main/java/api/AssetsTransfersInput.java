/*
 * Java proxy for a Go record that describes one input of an asset transfer: its anchor point,
 * asset ID and amount. The fields live only on the Go side and are reached through native
 * accessors keyed by the refnum handle. The constructors register that handle with Seq, and
 * incRefnum raises its Go reference count when the handle is handed out.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetsTransfersInput implements Seq.Proxy {
    private final int refnum;

    // Makes sure the Go bindings are set up before any native call.
    static {
        Api.touch();
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    AssetsTransfersInput(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public AssetsTransfersInput() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the anchor points and asset IDs match, with null matching only null, and the
        // amounts are the same; the handles are never compared.
        if (o != null && o instanceof AssetsTransfersInput) {
            AssetsTransfersInput input = (AssetsTransfersInput) o;
            String anchorPoint = getAnchorPoint();
            String anchorPoint1 = input.getAnchorPoint();
            if (anchorPoint == null) {
                if (anchorPoint1 != null) {
                    return false;
                }
            } else if (!anchorPoint.equals(anchorPoint1)) {
                return false;
            }
            String assetID = getAssetID();
            String assetID1 = input.getAssetID();
            if (assetID == null) {
                if (assetID1 != null) {
                    return false;
                }
            } else if (!assetID.equals(assetID1)) {
                return false;
            }
            return getAmount() == input.getAmount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Covers the same three fields as equals, with the amount boxed as a Long so it hashes by
        // value.
        return Arrays.hashCode(new Object[]{getAnchorPoint(), getAssetID(), Long.valueOf(getAmount())});
    }

    @Override
    public String toString() {
        // With anchor point "p", asset ID "a" and amount 5 this yields
        // AssetsTransfersInput{AnchorPoint:p,AssetID:a,Amount:5,}.
        StringBuilder builder = new StringBuilder("AssetsTransfersInput{AnchorPoint:");
        builder.append(getAnchorPoint()).append(",AssetID:");
        builder.append(getAssetID()).append(",Amount:");
        builder.append(getAmount()).append(",}");
        return builder.toString();
    }

    private static native int __New();

    public final native long getAmount();

    public final native String getAnchorPoint();

    public final native String getAssetID();

    public final native void setAmount(long v);

    public final native void setAnchorPoint(String v);

    public final native void setAssetID(String v);
}
