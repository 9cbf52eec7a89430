/*
 * Wraps a native output record made of a double value and a long N, through go.Seq. Accessors are
 * native calls. equals, hashCode and toString use only those two fields.
 */
package api;

import go.Seq;

import java.util.Arrays;

// DecodeRawTransactionResultVout models the data from the vout section of
// decoderawtransaction.
public final class DecodeRawTransactionResultVout implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Native reference number of this output record. It is set once in a constructor.
     */
    private final int refnum;
    
    /**
     * Raises the native count and returns the number for passing across.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DecodeRawTransactionResultVout(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DecodeRawTransactionResultVout() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * The value is a double, unlike the long values in the transfer records.
     */
    public native double getValue();
    public native void setValue(double v);
    
    public native long getN();
    public native void setN(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DecodeRawTransactionResultVout)) {
            return false;
        }
        DecodeRawTransactionResultVout that = (DecodeRawTransactionResultVout)o;
        // Both fields are primitives compared with !=, so there is no null handling here.
        if (this.getValue() != that.getValue()) {
            return false;
        }
        if (this.getN() != that.getN()) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // The double is boxed to Double and N to Long before they are hashed together.
        return Arrays.hashCode(new Object[]{getValue(), getN()});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DecodeRawTransactionResultVout").append("{");
        b.append("Value:").append(getValue()).append(",");
        b.append("N:").append(getN()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
