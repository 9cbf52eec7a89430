/*
 * Java proxy for a Go struct describing one transaction input by txid, vout and sequence. The
 * values live only in the Go object named by refnum and are reached through native getters and
 * setters. equals, hashCode and toString compare, hash and print those three values.
 */
package api;

public final class RawTransactionResultVin implements go.Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    /**
     * Adds one Go-side reference to the handle through go.Seq and returns it.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object identified by refnum rather than creating one.
     */
    RawTransactionResultVin(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    // New creates a new Go struct of this type and returns
    // the reference to this class, which acts as a proxy.
    public RawTransactionResultVin() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    private static native int __New();

    public final native String getTxid();
    public final native void setTxid(String txid);

    public final native long getVout();
    public final native void setVout(long vout);

    public final native long getSequence();
    public final native void setSequence(long sequence);

    /**
     * Returns false for any object that is not a RawTransactionResultVin, then compares txid
     * null-safely and the two longs with ==.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RawTransactionResultVin)) {
            return false;
        }
        RawTransactionResultVin that = (RawTransactionResultVin)o;
        String txid1 = this.getTxid();
        String txid2 = that.getTxid();
        if (txid1 == null) {
            if (txid2 != null)
                return false;
        } else if (!txid1.equals(txid2))
            return false;
        if (this.getVout() != that.getVout())
            return false;
        if (this.getSequence() != that.getSequence())
            return false;
        return true;
    }

    @Override public int hashCode() {
        // Hashes txid, vout and sequence in that order, matching the fields equals checks.
        return java.util.Arrays.hashCode(new Object[] {getTxid(), getVout(), getSequence()});
    }

    /**
     * With Txid ab, Vout 1 and Sequence 7 the result is
     * RawTransactionResultVin{Txid:ab,Vout:1,Sequence:7,}; a null txid prints as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RawTransactionResultVin").append("{");
        b.append("Txid:").append(getTxid()).append(",");
        b.append("Vout:").append(getVout()).append(",");
        b.append("Sequence:").append(getSequence()).append(",");
        return b.append("}").toString();
    }
}
