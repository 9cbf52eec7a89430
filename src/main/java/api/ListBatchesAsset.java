/*
 * Wraps a native record of an asset's type, version and name, all strings, reached through a Seq
 * reference number that is registered in whichever constructor runs. equals, hashCode and toString
 * call the native getters, so they see the record's current values, and they take the fields in
 * the order version, type, name rather than declaration order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ListBatchesAsset implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    ListBatchesAsset(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ListBatchesAsset() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getAssetType();
    public final native void setAssetType(String v);
    
    public final native String getAssetVersion();
    public final native void setAssetVersion(String v);
    
    public final native String getName();
    public final native void setName(String v);
    
    
    /**
     * Each string is compared null-safely: a null on one side and a value on the other is unequal,
     * while two nulls are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ListBatchesAsset)) {
            return false;
        }
        ListBatchesAsset that = (ListBatchesAsset)o;
        { String _this = this.getAssetVersion(), _that = that.getAssetVersion();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getAssetType(), _that = that.getAssetType();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getName(), _that = that.getName();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        return true;
    }
    
    /**
     * Uses the same three values as equals, so instances that compare equal hash alike; setting a
     * field afterwards changes the hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{ getAssetVersion(), getAssetType(), getName() });
    }
    
    /**
     * Produces ListBatchesAsset{AssetVersion:…,AssetType:…,Name:…,} with a comma after every
     * field, including the last.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListBatchesAsset").append("{");
        b.append("AssetVersion:").append(getAssetVersion()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("Name:").append(getName()).append(",");
        return b.append("}").toString();
    }
}
