/*
 * Wraps a native object, reached by reference number through the Seq bridge, that holds six
 * payment properties: asset ID, RFQ ID and payment request strings, and amount, value-in-sat and
 * creation-time longs. No field values are kept in Java, so every getter, and every equals,
 * hashCode or toString call, goes back to the native object. Two wrappers are equal when all six
 * values match, whatever their reference numbers.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class BtcChanPaymentSimplified implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number identifying the native object for every native accessor on this wrapper.
     */
    private final int refnum;
    
    /**
     * Registers one more use of this number with the bridge, then returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Package-private constructor for a native object that already exists. It tracks the given
     * number and creates nothing.
     */
    BtcChanPaymentSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Public constructor that allocates the native object first and then tracks this wrapper under
     * the number __New returns.
     */
    public BtcChanPaymentSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // Properties:
    public final native String getAssetId();
    public final native void setAssetId(String v);

    public final native long getAmount();
    public final native void setAmount(long v);

    public final native String getRfqId();
    public final native void setRfqId(String v);

    public final native long getValueSat();
    public final native void setValueSat(long v);

    public final native long getCreationTimeNs();
    public final native void setCreationTimeNs(long v);

    public final native String getPaymentRequest();
    public final native void setPaymentRequest(String v);


    /**
     * Fields are checked in declaration order, and the first difference ends the comparison. A
     * full match makes twelve native getter calls.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BtcChanPaymentSimplified)) {
            return false;
        }
        BtcChanPaymentSimplified that = (BtcChanPaymentSimplified)o;
        boolean eq;
        {
            String x = this.getAssetId();
            String y = that.getAssetId();
            // Both asset IDs null counts as equal. A null on only one side is a mismatch.
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getAmount();
            long y = that.getAmount();
            // Longs compare by value. The same rule holds for the value-in-sat and creation-time
            // fields below.
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            String x = this.getRfqId();
            String y = that.getRfqId();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getValueSat();
            long y = that.getValueSat();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getCreationTimeNs();
            long y = that.getCreationTimeNs();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            String x = this.getPaymentRequest();
            String y = that.getPaymentRequest();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        return true;
    }

    @Override public int hashCode() {
        // Hashes the same six values equals compares, so equal wrappers share a hash.
        return Arrays.hashCode(new Object[] {getAssetId(), getAmount(), getRfqId(),
                getValueSat(), getCreationTimeNs(), getPaymentRequest()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BtcChanPaymentSimplified").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("RfqId:").append(getRfqId()).append(",");
        b.append("ValueSat:").append(getValueSat()).append(",");
        b.append("CreationTimeNs:").append(getCreationTimeNs()).append(",");
        b.append("PaymentRequest:").append(getPaymentRequest()).append(",");
        // A comma follows every field, including the last, before the closing brace. With
        // everything null or zero the result is
        // "BtcChanPaymentSimplified{AssetId:null,Amount:0,RfqId:null,ValueSat:0,CreationTimeNs:0,PaymentRequest:null,}".
        return b.append("}").toString();
    }
}
