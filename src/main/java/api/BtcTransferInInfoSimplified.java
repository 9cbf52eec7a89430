/*
 * Holds a Java handle to a native record of an address, a value, a time and a
 * TransactionsSimplified detail, all reached through go.Seq. The proxy keeps only the reference
 * number of the native object, and each accessor calls into native code. Because equals, hashCode
 * and toString use only those accessors, their results show the native state at the time of the
 * call.
 */
package api;

import go.Seq;

import java.util.Arrays;

// BtcTransferInInfoSimplified is an utils struct for decoding transactions
public final class BtcTransferInInfoSimplified implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number of the native object behind this proxy. It is final, so a proxy stays bound
     * to one native object for its whole life.
     */
    private final int refnum;
    
    /**
     * Adds one native-side reference for this proxy through go.Seq and returns the same number,
     * which is what Seq.Proxy callers need when the object crosses over.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a reference number that already exists instead of allocating a new one, then ties that
     * number to this proxy with trackGoRef.
     */
    BtcTransferInInfoSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Gets a fresh native object from __New and registers it the same way as the wrapping
     * constructor.
     */
    public BtcTransferInInfoSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public native String getAddress();
    public native void setAddress(String v);
    
    public native long getValue();
    public native void setValue(long v);
    
    public native long getTime();
    public native void setTime(long v);
    
    public native TransactionsSimplified getDetail();
    public native void setDetail(TransactionsSimplified v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BtcTransferInInfoSimplified)) {
            return false;
        }
        BtcTransferInInfoSimplified that = (BtcTransferInInfoSimplified)o;
        if (this.getAddress() == null) {
            if (that.getAddress() != null) {
                return false;
            }
        } else if (!this.getAddress().equals(that.getAddress())) {
            return false;
        }
        if (this.getValue() != that.getValue()) {
            return false;
        }
        if (this.getTime() != that.getTime()) {
            return false;
        }
        // The detail is compared with TransactionsSimplified.equals, so the nested records must
        // also match. A null detail matches only another null detail.
        if (this.getDetail() == null) {
            if (that.getDetail() != null) {
                return false;
            }
        } else if (!this.getDetail().equals(that.getDetail())) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getAddress(), getValue(), getTime(), getDetail()});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BtcTransferInInfoSimplified").append("{");
        b.append("Address:").append(getAddress()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("Time:").append(getTime()).append(",");
        b.append("Detail:").append(getDetail()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
