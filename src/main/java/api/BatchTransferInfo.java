/*
 * Java proxy for a Go summary of a batch transfer: its asset ID, transaction ID, total amount and
 * transfer timestamp. The fields are held only on the Go side and reached through native accessors
 * on the refnum handle. The constructors register that handle with Seq, and incRefnum raises its
 * Go reference count when the handle is handed out.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class BatchTransferInfo implements Seq.Proxy {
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

    BatchTransferInfo(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public BatchTransferInfo() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public boolean equals(Object o) {
        // Checks the two strings first, with null matching only null, then the total amount, and
        // the timestamp last; the first difference ends the comparison.
        if (o != null && o instanceof BatchTransferInfo) {
            BatchTransferInfo info = (BatchTransferInfo) o;
            String assetId = getAssetId();
            String assetId1 = info.getAssetId();
            if (assetId == null) {
                if (assetId1 != null) {
                    return false;
                }
            } else if (!assetId.equals(assetId1)) {
                return false;
            }
            String txid = getTxid();
            String txid1 = info.getTxid();
            if (txid == null) {
                if (txid1 != null) {
                    return false;
                }
            } else if (!txid.equals(txid1)) {
                return false;
            }
            if (getTotalAmount() != info.getTotalAmount()) {
                return false;
            }
            // Reached only when asset ID, txid and total amount all match, so the timestamp alone
            // decides the result.
            return getTransferTimestamp() == info.getTransferTimestamp();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, with both longs boxed, so matching summaries hash
        // alike.
        return Arrays.hashCode(new Object[]{getAssetId(), getTxid(), Long.valueOf(getTotalAmount()),
                Long.valueOf(getTransferTimestamp())});
    }

    @Override
    public String toString() {
        // An asset ID of "a", a txid of "t", a total of 100 and a timestamp of 5 print as
        // BatchTransferInfo{AssetId:a,Txid:t,TotalAmount:100,TransferTimestamp:5,}.
        StringBuilder builder = new StringBuilder("BatchTransferInfo{AssetId:");
        builder.append(getAssetId()).append(",Txid:");
        builder.append(getTxid()).append(",TotalAmount:");
        builder.append(getTotalAmount()).append(",TransferTimestamp:");
        builder.append(getTransferTimestamp()).append(",}");
        return builder.toString();
    }

    private static native int __New();

    public final native String getAssetId();

    public final native long getTotalAmount();

    public final native long getTransferTimestamp();

    public final native String getTxid();

    public final native void setAssetId(String v);

    public final native void setTotalAmount(long v);

    public final native void setTransferTimestamp(long v);

    public final native void setTxid(String v);
}
