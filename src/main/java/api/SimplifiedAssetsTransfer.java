/*
 * Wraps a native record of a transfer timestamp, an anchor transaction hash string, and the anchor
 * height hint and chain fees as longs. Only refnum is kept in Java, and each accessor crosses into
 * native code. Construction either allocates a new native object or adopts an existing reference,
 * and both paths register it with Seq. equals, hashCode and toString read the four fields through
 * the getters at call time.
 */
package api;

import go.Seq;

public final class SimplifiedAssetsTransfer implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Adopts a reference number from elsewhere rather than calling __New.
     */
    SimplifiedAssetsTransfer(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public SimplifiedAssetsTransfer() {
        super();
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native long getTransferTimestamp();
    public final native void setTransferTimestamp(long v);

    public final native String getAnchorTxHash();
    public final native void setAnchorTxHash(String v);

    public final native long getAnchorTxHeightHint();
    public final native void setAnchorTxHeightHint(long v);

    public final native long getAnchorTxChainFees();
    public final native void setAnchorTxChainFees(long v);

    /**
     * Checks the three long fields with == and AnchorTxHash with null-aware String.equals,
     * stopping at the first mismatch.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SimplifiedAssetsTransfer)) {
            return false;
        }
        SimplifiedAssetsTransfer that = (SimplifiedAssetsTransfer)o;
        long thisTransferTimestamp = this.getTransferTimestamp();
        long thatTransferTimestamp = that.getTransferTimestamp();
        if (thisTransferTimestamp != thatTransferTimestamp) {
            return false;
        }
        String thisAnchorTxHash = this.getAnchorTxHash();
        String thatAnchorTxHash = that.getAnchorTxHash();
        if (thisAnchorTxHash == null) {
            if (thatAnchorTxHash != null) {
                return false;
            }
        } else if (!thisAnchorTxHash.equals(thatAnchorTxHash)) {
            return false;
        }
        long thisAnchorTxHeightHint = this.getAnchorTxHeightHint();
        long thatAnchorTxHeightHint = that.getAnchorTxHeightHint();
        if (thisAnchorTxHeightHint != thatAnchorTxHeightHint) {
            return false;
        }
        long thisAnchorTxChainFees = this.getAnchorTxChainFees();
        long thatAnchorTxChainFees = that.getAnchorTxChainFees();
        if (thisAnchorTxChainFees != thatAnchorTxChainFees) {
            return false;
        }
        return true;
    }

    /**
     * Hashes four boxed values in the order equals checks them. A Long such as a fee of 250
     * contributes 250, because for values from 0 up to 2^31 - 1 the XOR of its high and low halves
     * is the value itself.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
            getTransferTimestamp(),
            getAnchorTxHash(),
            getAnchorTxHeightHint(),
            getAnchorTxChainFees()
        });
    }

    /**
     * Output ends with AnchorTxChainFees:<n>,} since each field appends its own trailing comma.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SimplifiedAssetsTransfer").append("{");
        b.append("TransferTimestamp:").append(getTransferTimestamp()).append(",");
        b.append("AnchorTxHash:").append(getAnchorTxHash()).append(",");
        b.append("AnchorTxHeightHint:").append(getAnchorTxHeightHint()).append(",");
        b.append("AnchorTxChainFees:").append(getAnchorTxChainFees()).append(",");
        return b.append("}").toString();
    }
}
