/*
 * Holds the parameters for an asset channel payment in a Go object reached through a Seq reference
 * number. The parameters are asset ID, target pubkey, encoded payment request, timeout, outgoing
 * channel ID, fee cap and a self-payment flag. A caller builds it with the public constructor and
 * native setters before handing it to Go. The Java side does no validation, so values such as a
 * negative timeout or fee limit pass through unchanged. Equality covers all seven fields.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * PcAssetChannelSendPaymentReq holds the parameters for sending an asset channel payment.
 */
@SuppressWarnings("all")
public final class PcAssetChannelSendPaymentReq implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    PcAssetChannelSendPaymentReq(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PcAssetChannelSendPaymentReq() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAssetId();
    public final native void setAssetId(String v);
    
    public final native String getPubkey();
    public final native void setPubkey(String v);
    
    public final native String getPaymentReq();
    public final native void setPaymentReq(String v);
    
    public final native long getTimeoutSeconds();
    public final native void setTimeoutSeconds(long v);
    
    /**
     * The outgoing channel ID is held as a string, so equals compares its text exactly.
     */
    public final native String getOutgoingChanId();
    public final native void setOutgoingChanId(String v);
    
    public final native long getFeeLimitSat();
    public final native void setFeeLimitSat(long v);
    
    /**
     * Primitive boolean, so equals compares it with != and hashCode boxes it to Boolean, which
     * hashes to 1231 for true and 1237 for false.
     */
    public final native boolean getAllowSelfPayment();
    public final native void setAllowSelfPayment(boolean v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PcAssetChannelSendPaymentReq)) {
            return false;
        }
        PcAssetChannelSendPaymentReq that = (PcAssetChannelSendPaymentReq)o;
        // Strings compare null-safely: they are equal only when both are null or when
        // String.equals holds.
        if (this.getAssetId() == null) {
            if (that.getAssetId() != null) {
                return false;
            }
        } else if (!this.getAssetId().equals(that.getAssetId())) {
            return false;
        }
        if (this.getPubkey() == null) {
            if (that.getPubkey() != null) {
                return false;
            }
        } else if (!this.getPubkey().equals(that.getPubkey())) {
            return false;
        }
        if (this.getPaymentReq() == null) {
            if (that.getPaymentReq() != null) {
                return false;
            }
        } else if (!this.getPaymentReq().equals(that.getPaymentReq())) {
            return false;
        }
        if (this.getTimeoutSeconds() != that.getTimeoutSeconds()) {
            return false;
        }
        if (this.getOutgoingChanId() == null) {
            if (that.getOutgoingChanId() != null) {
                return false;
            }
        } else if (!this.getOutgoingChanId().equals(that.getOutgoingChanId())) {
            return false;
        }
        if (this.getFeeLimitSat() != that.getFeeLimitSat()) {
            return false;
        }
        if (this.getAllowSelfPayment() != that.getAllowSelfPayment()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Seven elements feed the 31-based fold in declaration order, so reordering them here
        // changes the hash values.
        return Arrays.hashCode(new Object[] {this.getAssetId(), this.getPubkey(), this.getPaymentReq(), this.getTimeoutSeconds(), this.getOutgoingChanId(), this.getFeeLimitSat(), this.getAllowSelfPayment()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PcAssetChannelSendPaymentReq").append("{");
        b.append("AssetId:").append(this.getAssetId()).append(",");
        b.append("Pubkey:").append(this.getPubkey()).append(",");
        b.append("PaymentReq:").append(this.getPaymentReq()).append(",");
        b.append("TimeoutSeconds:").append(this.getTimeoutSeconds()).append(",");
        b.append("OutgoingChanId:").append(this.getOutgoingChanId()).append(",");
        b.append("FeeLimitSat:").append(this.getFeeLimitSat()).append(",");
        // Fields print in the same order that equals checks them, each followed by a comma.
        b.append("AllowSelfPayment:").append(this.getAllowSelfPayment()).append(",");
        return b.append("}").toString();
    }
    
}
