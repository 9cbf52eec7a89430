/*
 * Wraps a native object, reached through the Seq bridge by reference number, that holds an
 * address, a value, a time and a nested PostGetRawTransactionResultSat detail. Equality, hashing
 * and text output read all four values through native getters. For the detail they hand off to
 * that type's own equals, hashCode and toString.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class BtcTransferInInfo implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number of the native object behind this wrapper.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing native object by number and registers this wrapper.
     */
    BtcTransferInInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new native object through __New and registers under the returned number.
     */
    public BtcTransferInInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // Properties:
    public final native String getAddress();
    public final native void setAddress(String v);

    public final native long getValue();
    public final native void setValue(long v);

    public final native long getTime();
    public final native void setTime(long v);

    public final native PostGetRawTransactionResultSat getDetail();
    public final native void setDetail(PostGetRawTransactionResultSat v);


    /**
     * Compares address, value and time first, and the nested detail last. A mismatch in an earlier
     * field skips the detail comparison entirely.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BtcTransferInInfo)) {
            return false;
        }
        BtcTransferInInfo that = (BtcTransferInInfo)o;
        boolean eq;
        {
            String x = this.getAddress();
            String y = that.getAddress();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getValue();
            long y = that.getValue();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getTime();
            long y = that.getTime();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            // The detail comes back through a native getter as its own wrapper object, so the
            // comparison relies on PostGetRawTransactionResultSat.equals. Both details null counts
            // as equal.
            PostGetRawTransactionResultSat x = this.getDetail();
            PostGetRawTransactionResultSat y = that.getDetail();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        return true;
    }

    @Override public int hashCode() {
        // The detail's hash comes from its own hashCode. Arrays.hashCode takes a null detail as
        // zero, so a missing detail does not throw.
        return Arrays.hashCode(new Object[] {getAddress(), getValue(), getTime(), getDetail()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BtcTransferInInfo").append("{");
        b.append("Address:").append(getAddress()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("Time:").append(getTime()).append(",");
        // The detail prints through its own toString, or as "null" when there is none.
        b.append("Detail:").append(getDetail()).append(",");
        // The trailing comma after Detail is kept before the closing brace, as in every field.
        return b.append("}").toString();
    }
}
