/*
 * Proxy for the fields of a decoded transaction: two strings (Txid and Hash) and five long
 * counters. Values live on the native side, and each accessor is a native call keyed by refnum.
 * equals, hashCode and toString read all seven values through the getters, so the same object can
 * compare or print differently after a setter changes a value.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PostDecodeRawTransactionResult implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Handle for the native object; it is fixed at construction and handed to Seq by incRefnum and
     * by both constructors.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Used when a handle already exists, while the public constructor obtains one from __New; both
     * register the proxy with Seq.
     */
    PostDecodeRawTransactionResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public PostDecodeRawTransactionResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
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

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PostDecodeRawTransactionResult)) {
            return false;
        }
        // Compares the strings null-safely first, then the five longs in order; the first mismatch
        // returns false without reading the remaining fields.
        PostDecodeRawTransactionResult that = (PostDecodeRawTransactionResult)o;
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
        return true;
    }

    /**
     * The longs are boxed to Long, whose hash is the XOR of its high and low 32 bits, so a Version
     * of 2 contributes 2 to its slot.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getTxid(), getHash(), getVersion(), getSize(), getVsize(), getWeight(), getLocktime()});
    }

    /**
     * Output looks like
     * PostDecodeRawTransactionResult{Txid:...,Hash:...,Version:2,...,Locktime:0,}, with a trailing
     * comma before the brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PostDecodeRawTransactionResult").append("{");
        b.append("Txid:").append(getTxid()).append(",");
        b.append("Hash:").append(getHash()).append(",");
        b.append("Version:").append(getVersion()).append(",");
        b.append("Size:").append(getSize()).append(",");
        b.append("Vsize:").append(getVsize()).append(",");
        b.append("Weight:").append(getWeight()).append(",");
        b.append("Locktime:").append(getLocktime()).append(",");
        return b.append("}").toString();
    }
}
