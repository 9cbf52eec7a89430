/*
 * Proxies a simplified channel payment record kept in Go: asset ID and amount, the RfqId string,
 * the sats value, a creation time in nanoseconds and the payment request. Values are set and read
 * only through native accessors tied to the refnum, so the Java object carries no copy of its own.
 * equals checks the six fields in declaration order and returns at the first difference. hashCode
 * folds the same six values.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * PcBtcChanPaymentSimplified is a simplified view of a channel payment.
 */
@SuppressWarnings("all")
public final class PcBtcChanPaymentSimplified implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    PcBtcChanPaymentSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PcBtcChanPaymentSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAssetId();
    public final native void setAssetId(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    /**
     * RfqId is compared null-safely as text, like the other string fields.
     */
    public final native String getRfqId();
    public final native void setRfqId(String v);
    
    public final native long getValueSat();
    public final native void setValueSat(long v);
    
    /**
     * Nanosecond timestamp held in a long and compared exactly, so two records differing by one
     * nanosecond are unequal.
     */
    public final native long getCreationTimeNs();
    public final native void setCreationTimeNs(long v);
    
    public final native String getPaymentRequest();
    public final native void setPaymentRequest(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PcBtcChanPaymentSimplified)) {
            return false;
        }
        PcBtcChanPaymentSimplified that = (PcBtcChanPaymentSimplified)o;
        if (this.getAssetId() == null) {
            if (that.getAssetId() != null) {
                return false;
            }
        } else if (!this.getAssetId().equals(that.getAssetId())) {
            return false;
        }
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        if (this.getRfqId() == null) {
            if (that.getRfqId() != null) {
                return false;
            }
        } else if (!this.getRfqId().equals(that.getRfqId())) {
            return false;
        }
        if (this.getValueSat() != that.getValueSat()) {
            return false;
        }
        if (this.getCreationTimeNs() != that.getCreationTimeNs()) {
            return false;
        }
        if (this.getPaymentRequest() == null) {
            if (that.getPaymentRequest() != null) {
                return false;
            }
        } else if (!this.getPaymentRequest().equals(that.getPaymentRequest())) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Amount, ValueSat and CreationTimeNs are boxed to Long, whose hash XORs the high and low
        // 32 bits. Large nanosecond values therefore still affect the result.
        return Arrays.hashCode(new Object[] {this.getAssetId(), this.getAmount(), this.getRfqId(), this.getValueSat(), this.getCreationTimeNs(), this.getPaymentRequest()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PcBtcChanPaymentSimplified").append("{");
        b.append("AssetId:").append(this.getAssetId()).append(",");
        b.append("Amount:").append(this.getAmount()).append(",");
        b.append("RfqId:").append(this.getRfqId()).append(",");
        b.append("ValueSat:").append(this.getValueSat()).append(",");
        b.append("CreationTimeNs:").append(this.getCreationTimeNs()).append(",");
        b.append("PaymentRequest:").append(this.getPaymentRequest()).append(",");
        // When the getters return null and 0, this prints
        // PcBtcChanPaymentSimplified{AssetId:null,Amount:0,RfqId:null,ValueSat:0,CreationTimeNs:0,PaymentRequest:null,}.
        return b.append("}").toString();
    }
    
}
