/*
 * Proxy for a fetched transaction's details: identifiers, size and weight counters, locktime, fee,
 * hex, containing block hash, confirmations and two times. All thirteen values sit on the native
 * side behind native accessors keyed by refnum, and the Java object holds only that handle.
 * equals, hashCode and toString each read all thirteen values through the getters, in the same
 * declaration order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PostGetRawTransactionResult implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Handle for the native object; it is passed to Seq on construction and on every incRefnum
     * call.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing handle, while the public constructor obtains a fresh one from __New; both
     * register the proxy with Seq.
     */
    PostGetRawTransactionResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public PostGetRawTransactionResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();

    public final native String getTxid();
    public final native void setTxid(String v);

    public final native String getHash();
    public final native void setHash(String v);

    public final native long getVersion();
    public final native void setVersion(long v);

    public final native long getSize();
    public final native void setSize(long v);

    public final native long getVsize();
    public final native void setVsize(long v);

    public final native long getWeight();
    public final native void setWeight(long v);

    public final native long getLocktime();
    public final native void setLocktime(long v);

    /**
     * Fee is the one double in this class; the other numeric fields are longs.
     */
    public final native double getFee();
    public final native void setFee(double v);

    public final native String getHex();
    public final native void setHex(String v);

    public final native String getBlockhash();
    public final native void setBlockhash(String v);

    public final native long getConfirmations();
    public final native void setConfirmations(long v);

    public final native long getTime();
    public final native void setTime(long v);

    public final native long getBlocktime();
    public final native void setBlocktime(long v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PostGetRawTransactionResult)) {
            return false;
        }
        PostGetRawTransactionResult that = (PostGetRawTransactionResult)o;
        // The check stops at the first mismatch. It runs through Txid and Hash, the five longs,
        // Fee, Hex and Blockhash, then Confirmations, Time and Blocktime.
        String thisTxid = getTxid();
        String thatTxid = that.getTxid();
        if (thisTxid == null) {
            if (thatTxid != null) {
                return false;
            }
        } else if (!thisTxid.equals(thatTxid)) {
            return false;
        }
        String thisHash = getHash();
        String thatHash = that.getHash();
        if (thisHash == null) {
            if (thatHash != null) {
                return false;
            }
        } else if (!thisHash.equals(thatHash)) {
            return false;
        }
        if (getVersion() != that.getVersion()) {
            return false;
        }
        if (getSize() != that.getSize()) {
            return false;
        }
        if (getVsize() != that.getVsize()) {
            return false;
        }
        if (getWeight() != that.getWeight()) {
            return false;
        }
        if (getLocktime() != that.getLocktime()) {
            return false;
        }
        // Fee is compared with primitive !=, like the longs around it.
        if (getFee() != that.getFee()) {
            return false;
        }
        String thisHex = getHex();
        String thatHex = that.getHex();
        if (thisHex == null) {
            if (thatHex != null) {
                return false;
            }
        } else if (!thisHex.equals(thatHex)) {
            return false;
        }
        String thisBlockhash = getBlockhash();
        String thatBlockhash = that.getBlockhash();
        if (thisBlockhash == null) {
            if (thatBlockhash != null) {
                return false;
            }
        } else if (!thisBlockhash.equals(thatBlockhash)) {
            return false;
        }
        if (getConfirmations() != that.getConfirmations()) {
            return false;
        }
        if (getTime() != that.getTime()) {
            return false;
        }
        if (getBlocktime() != that.getBlocktime()) {
            return false;
        }
        return true;
    }

    /**
     * The longs are boxed to Long and Fee to Double before Arrays.hashCode folds the thirteen
     * values, starting from 1 and multiplying by 31 at each step.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getTxid(), getHash(), getVersion(), getSize(), getVsize(), getWeight(), getLocktime(), getFee(), getHex(), getBlockhash(), getConfirmations(), getTime(), getBlocktime()});
    }

    /**
     * Output ends with "Blocktime:<value>,}", and a null Hex or Blockhash string prints as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PostGetRawTransactionResult").append("{");
        b.append("Txid:").append(getTxid()).append(",");
        b.append("Hash:").append(getHash()).append(",");
        b.append("Version:").append(getVersion()).append(",");
        b.append("Size:").append(getSize()).append(",");
        b.append("Vsize:").append(getVsize()).append(",");
        b.append("Weight:").append(getWeight()).append(",");
        b.append("Locktime:").append(getLocktime()).append(",");
        b.append("Fee:").append(getFee()).append(",");
        b.append("Hex:").append(getHex()).append(",");
        b.append("Blockhash:").append(getBlockhash()).append(",");
        b.append("Confirmations:").append(getConfirmations()).append(",");
        b.append("Time:").append(getTime()).append(",");
        b.append("Blocktime:").append(getBlocktime()).append(",");
        return b.append("}").toString();
    }
}
