/*
 * Wraps a native record behind a Seq reference number that either constructor registers. The
 * record has op and outpoint strings, time and amount in sat as longs, and internal key, Taproot
 * asset root and merkle root strings. equals, hashCode and toString each read all seven fields
 * through native getters in declaration order, so results follow any setter calls made since.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ManagedUtxo implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    ManagedUtxo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ManagedUtxo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getOp();
    public final native void setOp(String v);
    
    public final native String getOutPoint();
    public final native void setOutPoint(String v);
    
    public final native long getTime();
    public final native void setTime(long v);
    
    public final native long getAmtSat();
    public final native void setAmtSat(long v);
    
    public final native String getInternalKey();
    public final native void setInternalKey(String v);
    
    public final native String getTaprootAssetRoot();
    public final native void setTaprootAssetRoot(String v);
    
    public final native String getMerkleRoot();
    public final native void setMerkleRoot(String v);
    
    
    /**
     * Strings match when both are null or equal by String.equals; a null on only one side is a
     * mismatch, and the first mismatch returns false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ManagedUtxo)) {
            return false;
        }
        ManagedUtxo that = (ManagedUtxo)o;
        { String _this = this.getOp(), _that = that.getOp();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getOutPoint(), _that = that.getOutPoint();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        // Time and amount are plain longs compared exactly, between the outpoint check and the
        // three key and root strings.
        if (this.getTime() != that.getTime()) { return false; }
        if (this.getAmtSat() != that.getAmtSat()) { return false; }
        { String _this = this.getInternalKey(), _that = that.getInternalKey();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getTaprootAssetRoot(), _that = that.getTaprootAssetRoot();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getMerkleRoot(), _that = that.getMerkleRoot();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        return true;
    }
    
    @Override public int hashCode() {
        // Hash inputs mirror the fields equals checks, keeping equal instances hash-equal; a
        // setter call on an instance already stored in a hash-based collection changes its hash.
        return Arrays.hashCode(new Object[]{ getOp(), getOutPoint(), getTime(), getAmtSat(), getInternalKey(), getTaprootAssetRoot(), getMerkleRoot() });
    }
    
    /**
     * With op set to x and everything else null or 0, the text starts
     * ManagedUtxo{Op:x,OutPoint:null,Time:0,AmtSat:0, and ends with a comma before the closing
     * brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ManagedUtxo").append("{");
        b.append("Op:").append(getOp()).append(",");
        b.append("OutPoint:").append(getOutPoint()).append(",");
        b.append("Time:").append(getTime()).append(",");
        b.append("AmtSat:").append(getAmtSat()).append(",");
        b.append("InternalKey:").append(getInternalKey()).append(",");
        b.append("TaprootAssetRoot:").append(getTaprootAssetRoot()).append(",");
        b.append("MerkleRoot:").append(getMerkleRoot()).append(",");
        return b.append("}").toString();
    }
}
