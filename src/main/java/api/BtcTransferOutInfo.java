/*
 * Wraps a native record of an address, a value, a time and a PostGetRawTransactionResultSat
 * detail, using go.Seq reference counting. Each getter and setter crosses into native code. The
 * value-based equals, hashCode and toString are built on top of those getters.
 */
package api;

import go.Seq;

import java.util.Arrays;

// BtcTransferOutInfo is an utils struct for decoding transactions
public final class BtcTransferOutInfo implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Names the native object. Both constructors register it with trackGoRef before any accessor
     * can run.
     */
    private final int refnum;
    
    /**
     * Raises the native reference count for refnum and returns it, so the native side keeps the
     * object alive while it holds this number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    BtcTransferOutInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public BtcTransferOutInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public native String getAddress();
    public native void setAddress(String v);
    
    public native long getValue();
    public native void setValue(long v);
    
    public native long getTime();
    public native void setTime(long v);
    
    public native PostGetRawTransactionResultSat getDetail();
    public native void setDetail(PostGetRawTransactionResultSat v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BtcTransferOutInfo)) {
            return false;
        }
        BtcTransferOutInfo that = (BtcTransferOutInfo)o;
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
        // The detail is compared with PostGetRawTransactionResultSat.equals rather than by
        // reference. Two null details count as equal.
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
        // Boxes the two longs and hashes all four values in the same order that equals checks
        // them. Records that are equal therefore hash alike.
        return Arrays.hashCode(new Object[]{getAddress(), getValue(), getTime(), getDetail()});
    }
    /**
     * Output has the form BtcTransferOutInfo{Address:a,Value:5,Time:9,Detail:...,}, with a comma
     * after every field, including the last one.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BtcTransferOutInfo").append("{");
        b.append("Address:").append(getAddress()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("Time:").append(getTime()).append(",");
        b.append("Detail:").append(getDetail()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
