/*
 * Wraps a native record of a transaction id string and six long values (version, locktime, size,
 * weight, sigops and fee), each read and written through native calls keyed by refnum. The wrapper
 * either allocates a new native object or adopts an existing reference, and registers with Seq
 * either way. equals, hashCode and toString all go through the getters, so they see the current
 * native values.
 */
package api;

import go.Seq;

public final class TransactionsResponse implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    /**
     * Bumps Seq's count for refnum before returning it, so the number handed out is counted.
     */
    @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Package-private: adopts an existing native reference instead of allocating one.
     */
    TransactionsResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public TransactionsResponse() {
        super();
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getTxid();
    public final native void setTxid(String v);

    public final native long getVersion();
    public final native void setVersion(long v);

    public final native long getLocktime();
    public final native void setLocktime(long v);

    public final native long getSize();
    public final native void setSize(long v);

    public final native long getWeight();
    public final native void setWeight(long v);

    public final native long getSigops();
    public final native void setSigops(long v);

    public final native long getFee();
    public final native void setFee(long v);

    /**
     * Txid uses null-aware String.equals and the six longs use ==. The first mismatch returns
     * false, so later getters are not called.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TransactionsResponse)) {
            return false;
        }
        TransactionsResponse that = (TransactionsResponse)o;
        String thisTxid = this.getTxid();
        String thatTxid = that.getTxid();
        if (thisTxid == null) {
            if (thatTxid != null) {
                return false;
            }
        } else if (!thisTxid.equals(thatTxid)) {
            return false;
        }
        long thisVersion = this.getVersion();
        long thatVersion = that.getVersion();
        if (thisVersion != thatVersion) {
            return false;
        }
        long thisLocktime = this.getLocktime();
        long thatLocktime = that.getLocktime();
        if (thisLocktime != thatLocktime) {
            return false;
        }
        long thisSize = this.getSize();
        long thatSize = that.getSize();
        if (thisSize != thatSize) {
            return false;
        }
        long thisWeight = this.getWeight();
        long thatWeight = that.getWeight();
        if (thisWeight != thatWeight) {
            return false;
        }
        long thisSigops = this.getSigops();
        long thatSigops = that.getSigops();
        if (thisSigops != thatSigops) {
            return false;
        }
        long thisFee = this.getFee();
        long thatFee = that.getFee();
        if (thisFee != thatFee) {
            return false;
        }
        return true;
    }

    /**
     * Seven elements are folded as h = 31*h + hash, starting at h = 1. With every field null or 0,
     * each step multiplies by 31 and adds 0, giving 31^7, which exceeds int range and wraps.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
            getTxid(),
            getVersion(),
            getLocktime(),
            getSize(),
            getWeight(),
            getSigops(),
            getFee()
        });
    }

    /**
     * For a record with a null Txid and all longs at zero, this prints
     * TransactionsResponse{Txid:null,Version:0,Locktime:0,Size:0,Weight:0,Sigops:0,Fee:0,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TransactionsResponse").append("{");
        b.append("Txid:").append(getTxid()).append(",");
        b.append("Version:").append(getVersion()).append(",");
        b.append("Locktime:").append(getLocktime()).append(",");
        b.append("Size:").append(getSize()).append(",");
        b.append("Weight:").append(getWeight()).append(",");
        b.append("Sigops:").append(getSigops()).append(",");
        b.append("Fee:").append(getFee()).append(",");
        return b.append("}").toString();
    }
}
