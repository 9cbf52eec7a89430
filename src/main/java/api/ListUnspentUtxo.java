/*
 * Wraps a native unspent-output record behind a Seq reference number. The record has address,
 * address type, pk script and outpoint strings, plus longs for amount in sat, confirmations and
 * time. equals, hashCode and toString all walk the fields in the same order: address type,
 * address, amount, pk script, outpoint, confirmations, time. Each access is a native call, so
 * results follow any setter calls made since.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ListUnspentUtxo implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    ListUnspentUtxo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ListUnspentUtxo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getAddress();
    public final native void setAddress(String v);
    
    public final native String getAddressType();
    public final native void setAddressType(String v);
    
    public final native long getAmountSat();
    public final native void setAmountSat(long v);
    
    public final native long getConfirmations();
    public final native void setConfirmations(long v);
    
    public final native String getOutpoint();
    public final native void setOutpoint(String v);
    
    public final native String getPkScript();
    public final native void setPkScript(String v);
    
    public final native long getTime();
    public final native void setTime(long v);
    
    
    /**
     * A string pair matches only when both are null or String.equals holds; the first mismatch
     * returns false without reading later fields.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ListUnspentUtxo)) {
            return false;
        }
        ListUnspentUtxo that = (ListUnspentUtxo)o;
        { String _this = this.getAddressType(), _that = that.getAddressType();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getAddress(), _that = that.getAddress();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        // Amount is compared with == between the string checks, so a differing amount ends the
        // comparison before the pk script and outpoint are read.
        if (this.getAmountSat() != that.getAmountSat()) { return false; }
        { String _this = this.getPkScript(), _that = that.getPkScript();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getOutpoint(), _that = that.getOutpoint();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        if (this.getConfirmations() != that.getConfirmations()) { return false; }
        if (this.getTime() != that.getTime()) { return false; }
        return true;
    }
    
    @Override public int hashCode() {
        // Long.hashCode folds a long's two halves with XOR, so an amount of 5 sat contributes 5,
        // while values beyond the int range mix their high bits in.
        return Arrays.hashCode(new Object[]{ getAddressType(), getAddress(), getAmountSat(), getPkScript(), getOutpoint(), getConfirmations(), getTime() });
    }
    
    /**
     * Fields appear in the same order as in equals and hashCode, each followed by a comma, with
     * null strings written as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListUnspentUtxo").append("{");
        b.append("AddressType:").append(getAddressType()).append(",");
        b.append("Address:").append(getAddress()).append(",");
        b.append("AmountSat:").append(getAmountSat()).append(",");
        b.append("PkScript:").append(getPkScript()).append(",");
        b.append("Outpoint:").append(getOutpoint()).append(",");
        b.append("Confirmations:").append(getConfirmations()).append(",");
        b.append("Time:").append(getTime()).append(",");
        return b.append("}").toString();
    }
}
