/*
 * Exposes a decoded payment request enriched with asset data as a proxy whose ten fields live in
 * Go. The fields are asset ID and name, genesis point, amount, description, timing, hash,
 * destination and payment address. Every accessor is a native call keyed by the refnum set in the
 * constructor, so a getter returns whatever Go currently holds. equals and hashCode compare the
 * nine scalar and string fields by value and the PaymentAddr byte array by content, while toString
 * prints each field in declaration order.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * PcAssetChannelDecodeAssetPayResp enriches a pay request with asset details.
 */
@SuppressWarnings("all")
public final class PcAssetChannelDecodeAssetPayResp implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    PcAssetChannelDecodeAssetPayResp(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PcAssetChannelDecodeAssetPayResp() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAssetId();
    public final native void setAssetId(String v);
    
    public final native String getAssetName();
    public final native void setAssetName(String v);
    
    public final native String getGenesisPoint();
    public final native void setGenesisPoint(String v);
    
    public final native long getNumSatoshis();
    public final native void setNumSatoshis(long v);
    
    public final native String getDescription();
    public final native void setDescription(String v);
    
    public final native long getTimestamp();
    public final native void setTimestamp(long v);
    
    public final native long getExpiry();
    public final native void setExpiry(long v);
    
    public final native String getPaymentHash();
    public final native void setPaymentHash(String v);
    
    public final native String getDestination();
    public final native void setDestination(String v);
    
    /**
     * Byte-array field; equals and hashCode below treat it by content rather than by reference.
     */
    public final native byte[] getPaymentAddr();
    public final native void setPaymentAddr(byte[] v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PcAssetChannelDecodeAssetPayResp)) {
            return false;
        }
        PcAssetChannelDecodeAssetPayResp that = (PcAssetChannelDecodeAssetPayResp)o;
        if (this.getAssetId() == null) {
            if (that.getAssetId() != null) {
                return false;
            }
        } else if (!this.getAssetId().equals(that.getAssetId())) {
            return false;
        }
        if (this.getAssetName() == null) {
            if (that.getAssetName() != null) {
                return false;
            }
        } else if (!this.getAssetName().equals(that.getAssetName())) {
            return false;
        }
        if (this.getGenesisPoint() == null) {
            if (that.getGenesisPoint() != null) {
                return false;
            }
        } else if (!this.getGenesisPoint().equals(that.getGenesisPoint())) {
            return false;
        }
        // NumSatoshis, Timestamp and Expiry are compared as exact primitives, with no tolerance or
        // unit conversion.
        if (this.getNumSatoshis() != that.getNumSatoshis()) {
            return false;
        }
        if (this.getDescription() == null) {
            if (that.getDescription() != null) {
                return false;
            }
        } else if (!this.getDescription().equals(that.getDescription())) {
            return false;
        }
        if (this.getTimestamp() != that.getTimestamp()) {
            return false;
        }
        if (this.getExpiry() != that.getExpiry()) {
            return false;
        }
        if (this.getPaymentHash() == null) {
            if (that.getPaymentHash() != null) {
                return false;
            }
        } else if (!this.getPaymentHash().equals(that.getPaymentHash())) {
            return false;
        }
        if (this.getDestination() == null) {
            if (that.getDestination() != null) {
                return false;
            }
        } else if (!this.getDestination().equals(that.getDestination())) {
            return false;
        }
        // The explicit null branch mirrors the string fields. Arrays.equals would also count two
        // null arrays as equal and null versus non-null as unequal.
        if (this.getPaymentAddr() == null) {
            if (that.getPaymentAddr() != null) {
                return false;
            }
        } else if (!Arrays.equals(this.getPaymentAddr(), that.getPaymentAddr())) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The byte array is first reduced to its content hash, so equal arrays hash alike and a
        // null PaymentAddr contributes 0. The other longs are boxed, so each contributes (int)(v ^
        // (v >>> 32)); for example, Expiry 3600 contributes 3600.
        return Arrays.hashCode(new Object[] {this.getAssetId(), this.getAssetName(), this.getGenesisPoint(), this.getNumSatoshis(), this.getDescription(), this.getTimestamp(), this.getExpiry(), this.getPaymentHash(), this.getDestination(), Arrays.hashCode(this.getPaymentAddr())});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PcAssetChannelDecodeAssetPayResp").append("{");
        b.append("AssetId:").append(this.getAssetId()).append(",");
        b.append("AssetName:").append(this.getAssetName()).append(",");
        b.append("GenesisPoint:").append(this.getGenesisPoint()).append(",");
        b.append("NumSatoshis:").append(this.getNumSatoshis()).append(",");
        b.append("Description:").append(this.getDescription()).append(",");
        b.append("Timestamp:").append(this.getTimestamp()).append(",");
        b.append("Expiry:").append(this.getExpiry()).append(",");
        b.append("PaymentHash:").append(this.getPaymentHash()).append(",");
        b.append("Destination:").append(this.getDestination()).append(",");
        // StringBuilder.append(Object) uses the array's Object.toString form, so PaymentAddr
        // prints as a type and identity hash rather than its bytes. Two equal instances can
        // therefore print differently.
        b.append("PaymentAddr:").append(this.getPaymentAddr()).append(",");
        return b.append("}").toString();
    }
    
}
