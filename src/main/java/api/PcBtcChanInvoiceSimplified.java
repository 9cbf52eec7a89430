/*
 * Presents a reduced BTC channel invoice as a proxy over a Go object: encoded request, value,
 * state and creation date. State is a plain string, so equals compares it exactly and
 * case-sensitively. Constructors register the refnum with Seq before any native accessor runs, and
 * every method reads Go state live.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * PcBtcChanInvoiceSimplified is a simplified view of a BTC channel invoice.
 */
@SuppressWarnings("all")
public final class PcBtcChanInvoiceSimplified implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Used when Go hands back an existing invoice; this constructor does not allocate and only
     * starts tracking the handle.
     */
    PcBtcChanInvoiceSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PcBtcChanInvoiceSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getPaymentRequest();
    public final native void setPaymentRequest(String v);
    
    public final native long getValue();
    public final native void setValue(long v);
    
    public final native String getState();
    public final native void setState(String v);
    
    public final native long getCreationDate();
    public final native void setCreationDate(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PcBtcChanInvoiceSimplified)) {
            return false;
        }
        PcBtcChanInvoiceSimplified that = (PcBtcChanInvoiceSimplified)o;
        if (this.getPaymentRequest() == null) {
            if (that.getPaymentRequest() != null) {
                return false;
            }
        } else if (!this.getPaymentRequest().equals(that.getPaymentRequest())) {
            return false;
        }
        if (this.getValue() != that.getValue()) {
            return false;
        }
        if (this.getState() == null) {
            if (that.getState() != null) {
                return false;
            }
        } else if (!this.getState().equals(that.getState())) {
            return false;
        }
        if (this.getCreationDate() != that.getCreationDate()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Value and CreationDate are boxed to Long. For example, a null PaymentRequest, Value
        // 1000, null State and CreationDate 0 fold as 31 → 1961 → 60791 → 1884521.
        return Arrays.hashCode(new Object[] {this.getPaymentRequest(), this.getValue(), this.getState(), this.getCreationDate()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PcBtcChanInvoiceSimplified").append("{");
        b.append("PaymentRequest:").append(this.getPaymentRequest()).append(",");
        b.append("Value:").append(this.getValue()).append(",");
        b.append("State:").append(this.getState()).append(",");
        b.append("CreationDate:").append(this.getCreationDate()).append(",");
        // Output follows the pattern
        // PcBtcChanInvoiceSimplified{PaymentRequest:...,Value:...,State:...,CreationDate:...,}.
        return b.append("}").toString();
    }
    
}
