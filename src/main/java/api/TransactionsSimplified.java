/*
 * Wraps a native record with a transaction id, block time, balance result, fee, confirmed-block
 * count and a double fee rate. Only refnum lives in Java, and every accessor is a native call.
 * Construction allocates or adopts a reference and registers it with Seq. equals, hashCode and
 * toString read the fields through the getters in one fixed order.
 */
package api;

import go.Seq;

public final class TransactionsSimplified implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
    }

    TransactionsSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public TransactionsSimplified() {
        super();
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getTxid();
    public final native void setTxid(String v);

    public final native long getBlockTime();
    public final native void setBlockTime(long v);

    public final native long getBalanceResult();
    public final native void setBalanceResult(long v);

    public final native double getFeeRate();
    public final native void setFeeRate(double v);

    public final native long getFee();
    public final native void setFee(long v);

    public final native long getConfirmedBlocks();
    public final native void setConfirmedBlocks(long v);

    /**
     * Txid is compared by null-aware String.equals and the longs by ==, returning false at the
     * first difference.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TransactionsSimplified)) {
            return false;
        }
        TransactionsSimplified that = (TransactionsSimplified)o;
        String thisTxid = this.getTxid();
        String thatTxid = that.getTxid();
        if (thisTxid == null) {
            if (thatTxid != null) {
                return false;
            }
        } else if (!thisTxid.equals(thatTxid)) {
            return false;
        }
        long thisBlockTime = this.getBlockTime();
        long thatBlockTime = that.getBlockTime();
        if (thisBlockTime != thatBlockTime) {
            return false;
        }
        long thisBalanceResult = this.getBalanceResult();
        long thatBalanceResult = that.getBalanceResult();
        if (thisBalanceResult != thatBalanceResult) {
            return false;
        }
        // FeeRate is compared with primitive !=, so a NaN rate never matches, not even against
        // itself, while 0.0 and -0.0 match.
        double thisFeeRate = this.getFeeRate();
        double thatFeeRate = that.getFeeRate();
        if (thisFeeRate != thatFeeRate) {
            return false;
        }
        long thisFee = this.getFee();
        long thatFee = that.getFee();
        if (thisFee != thatFee) {
            return false;
        }
        long thisConfirmedBlocks = this.getConfirmedBlocks();
        long thatConfirmedBlocks = that.getConfirmedBlocks();
        if (thisConfirmedBlocks != thatConfirmedBlocks) {
            return false;
        }
        return true;
    }

    /**
     * FeeRate boxes to Double, whose hash folds the value's 64-bit pattern the same way Long does.
     * A BalanceResult of -1 hashes to 0, since -1 XOR (-1 >>> 32) leaves only the high 32 bits set
     * and the int cast keeps the low 32.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
            getTxid(),
            getBlockTime(),
            getBalanceResult(),
            getFeeRate(),
            getFee(),
            getConfirmedBlocks()
        });
    }

    /**
     * FeeRate is printed in Double's string form, so 1.5 appears as FeeRate:1.5 and 2 as
     * FeeRate:2.0.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TransactionsSimplified").append("{");
        b.append("Txid:").append(getTxid()).append(",");
        b.append("BlockTime:").append(getBlockTime()).append(",");
        b.append("BalanceResult:").append(getBalanceResult()).append(",");
        b.append("FeeRate:").append(getFeeRate()).append(",");
        b.append("Fee:").append(getFee()).append(",");
        b.append("ConfirmedBlocks:").append(getConfirmedBlocks()).append(",");
        return b.append("}").toString();
    }
}
