/*
 * Wraps a native metadata record holding data, type and meta hash strings, known on the Java side
 * only by its Seq reference number. Construction either requests a new native record with __New or
 * adopts an existing number, and both paths register with Seq.trackGoRef. The comparison, hashing
 * and printing methods then read all three fields through native getters, in the order data, type,
 * meta hash.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ListBatchesAssetMeta implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    ListBatchesAssetMeta(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ListBatchesAssetMeta() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getData();
    public final native void setData(String v);
    
    public final native String getMetaHash();
    public final native void setMetaHash(String v);
    
    public final native String getType();
    public final native void setType(String v);
    
    
    /**
     * Stops at the first field that differs; Data is read first, so records with different data
     * never reach the other native reads.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ListBatchesAssetMeta)) {
            return false;
        }
        ListBatchesAssetMeta that = (ListBatchesAssetMeta)o;
        { String _this = this.getData(), _that = that.getData();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getType(), _that = that.getType();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getMetaHash(), _that = that.getMetaHash();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        return true;
    }
    
    @Override public int hashCode() {
        // Example: three null fields give 31*(31*(31+0)+0)+0 = 29791, starting from
        // Arrays.hashCode's initial value of 1.
        return Arrays.hashCode(new Object[]{ getData(), getType(), getMetaHash() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListBatchesAssetMeta").append("{");
        b.append("Data:").append(getData()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("MetaHash:").append(getMetaHash()).append(",");
        return b.append("}").toString();
    }
}
