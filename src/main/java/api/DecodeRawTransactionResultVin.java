/*
 * Wraps a native record of one transaction input: a txid string, a vout index and a sequence
 * number, both longs, reached through go.Seq. Getters and setters read and write the native
 * object. equals and hashCode cover these three fields only.
 */
package api;

import go.Seq;

import java.util.Arrays;

// DecodeRawTransactionResultVin models the data from the vin section of
// decoderawtransaction.
public final class DecodeRawTransactionResultVin implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number of the native input record. It is set once and never reassigned.
     */
    private final int refnum;
    
    /**
     * Counts a new native reference and returns the number, so the native side keeps the record
     * while it is in use.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing native input by number instead of creating one.
     */
    DecodeRawTransactionResultVin(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DecodeRawTransactionResultVin() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public native String getTxid();
    public native void setTxid(String v);
    
    /**
     * Vout and sequence cross as Java long, so callers see signed 64-bit values.
     */
    public native long getVout();
    public native void setVout(long v);
    
    public native long getSequence();
    public native void setSequence(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DecodeRawTransactionResultVin)) {
            return false;
        }
        DecodeRawTransactionResultVin that = (DecodeRawTransactionResultVin)o;
        // Null-safe txid comparison. Vout and sequence are then compared as plain longs.
        if (this.getTxid() == null) {
            if (that.getTxid() != null) {
                return false;
            }
        } else if (!this.getTxid().equals(that.getTxid())) {
            return false;
        }
        if (this.getVout() != that.getVout()) {
            return false;
        }
        if (this.getSequence() != that.getSequence()) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // Hashes txid, vout and sequence in order, with the two longs boxed, in line with the
        // fields equals checks.
        return Arrays.hashCode(new Object[]{getTxid(), getVout(), getSequence()});
    }
    /**
     * Prints, for example, DecodeRawTransactionResultVin{Txid:ab,Vout:0,Sequence:1,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DecodeRawTransactionResultVin").append("{");
        b.append("Txid:").append(getTxid()).append(",");
        b.append("Vout:").append(getVout()).append(",");
        b.append("Sequence:").append(getSequence()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
