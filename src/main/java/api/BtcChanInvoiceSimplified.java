/*
 * Wraps a native object, reached through the Seq bridge by reference number, that holds four
 * invoice properties: a payment request string, a long value, a state string and a long creation
 * date. All reads and writes go through native accessors. The value-based equals, hashCode and
 * toString call those getters each time they run.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class BtcChanInvoiceSimplified implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number of the native object. It is final, so a wrapper never moves to another
     * object.
     */
    private final int refnum;
    
    /**
     * Increments the bridge's count for this number before returning it to the caller.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a native object that already exists under the given number.
     */
    BtcChanInvoiceSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new native object through __New and tracks this wrapper under its number.
     */
    public BtcChanInvoiceSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // Properties:
    public final native String getPaymentRequest();
    public final native void setPaymentRequest(String v);

    public final native long getValue();
    public final native void setValue(long v);

    public final native String getState();
    public final native void setState(String v);

    public final native long getCreationDate();
    public final native void setCreationDate(long v);


    /**
     * Checks the payment request, value, state and creation date in that order, returning false as
     * soon as one differs. Strings compare with null handling, and longs compare with ==.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BtcChanInvoiceSimplified)) {
            return false;
        }
        BtcChanInvoiceSimplified that = (BtcChanInvoiceSimplified)o;
        boolean eq;
        {
            String x = this.getPaymentRequest();
            String y = that.getPaymentRequest();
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
            String x = this.getState();
            String y = that.getState();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getCreationDate();
            long y = that.getCreationDate();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        return true;
    }

    @Override public int hashCode() {
        // Combines the same four values that equals checks, with the longs boxed, so equal objects
        // hash alike.
        return Arrays.hashCode(new Object[] {getPaymentRequest(), getValue(), getState(), getCreationDate()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BtcChanInvoiceSimplified").append("{");
        b.append("PaymentRequest:").append(getPaymentRequest()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("State:").append(getState()).append(",");
        b.append("CreationDate:").append(getCreationDate()).append(",");
        // Output keeps a comma after the last field, for example
        // "BtcChanInvoiceSimplified{PaymentRequest:p,Value:10,State:s,CreationDate:7,}".
        return b.append("}").toString();
    }
}
