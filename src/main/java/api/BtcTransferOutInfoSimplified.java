/*
 * Proxies a native record of an address, a value, a time and a TransactionsSimplified detail
 * through go.Seq. The fields and types match BtcTransferInInfoSimplified, but the two classes do
 * not share a type, so an instance of one never equals an instance of the other. Every accessor
 * reads or writes native state. Equality and hashing are computed fresh from those reads on each
 * call.
 */
package api;

import go.Seq;

import java.util.Arrays;

// BtcTransferOutInfoSimplified is an utils struct for decoding transactions
public final class BtcTransferOutInfoSimplified implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle to the native record. It never changes once a constructor sets it.
     */
    private final int refnum;
    
    /**
     * Increments the native-side count through Seq.incGoRef and returns the handle so it can be
     * passed as an argument.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing reference number without allocating a new native object.
     */
    BtcTransferOutInfoSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public BtcTransferOutInfoSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public native String getAddress();
    public native void setAddress(String v);
    
    public native long getValue();
    public native void setValue(long v);
    
    public native long getTime();
    public native void setTime(long v);
    
    public native TransactionsSimplified getDetail();
    public native void setDetail(TransactionsSimplified v);
    
    @Override public boolean equals(Object o) {
        // Rejects null and any other class, including the In variant with the same fields, because
        // the check is on this exact type.
        if (o == null || !(o instanceof BtcTransferOutInfoSimplified)) {
            return false;
        }
        BtcTransferOutInfoSimplified that = (BtcTransferOutInfoSimplified)o;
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
        // A nested detail counts as equal by its own equals. A null detail equals only another
        // null detail.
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
    /**
     * Each getter is called once here, so the string is a single snapshot. For example, value 3
     * and time 4 give ...Value:3,Time:4,... followed by a trailing comma before the closing brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BtcTransferOutInfoSimplified").append("{");
        b.append("Address:").append(getAddress()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("Time:").append(getTime()).append(",");
        b.append("Detail:").append(getDetail()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
