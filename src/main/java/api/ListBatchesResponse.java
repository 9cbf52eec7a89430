/*
 * Wraps a native batch record behind a Seq reference number. The record has five strings (batch
 * key, transaction id, state, group key, group anchor), a long amount and a boolean
 * new-grouped-asset flag. The Java object stores only the number, and every accessor crosses to
 * the native side. equals and hashCode cover all seven fields in declaration order, and toString
 * prints them in that order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ListBatchesResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    ListBatchesResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ListBatchesResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getBatchKey();
    public final native void setBatchKey(String v);
    
    public final native String getBatchTxid();
    public final native void setBatchTxid(String v);
    
    public final native String getState();
    public final native void setState(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native boolean getNewGroupedAsset();
    public final native void setNewGroupedAsset(boolean v);
    
    public final native String getGroupKey();
    public final native void setGroupKey(String v);
    
    public final native String getGroupAnchor();
    public final native void setGroupAnchor(String v);
    
    
    /**
     * Checks the three leading strings null-safely, then the amount and the flag with ==, then the
     * two group strings; any mismatch returns false at once.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ListBatchesResponse)) {
            return false;
        }
        ListBatchesResponse that = (ListBatchesResponse)o;
        { String _this = this.getBatchKey(), _that = that.getBatchKey();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getBatchTxid(), _that = that.getBatchTxid();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getState(), _that = that.getState();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        if (this.getAmount() != that.getAmount()) { return false; }
        if (this.getNewGroupedAsset() != that.getNewGroupedAsset()) { return false; }
        { String _this = this.getGroupKey(), _that = that.getGroupKey();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getGroupAnchor(), _that = that.getGroupAnchor();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        return true;
    }
    
    @Override public int hashCode() {
        // Boxes the long and the boolean so Arrays.hashCode uses the Long and Boolean hashes,
        // which agree with the == tests in equals; a true flag contributes 1231 and a false one
        // 1237.
        return Arrays.hashCode(new Object[]{ getBatchKey(), getBatchTxid(), getState(), getAmount(), getNewGroupedAsset(), getGroupKey(), getGroupAnchor() });
    }
    
    /**
     * Booleans print as true or false and the amount in decimal, for example
     * Amount:1000,NewGroupedAsset:true, inside the braces.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListBatchesResponse").append("{");
        b.append("BatchKey:").append(getBatchKey()).append(",");
        b.append("BatchTxid:").append(getBatchTxid()).append(",");
        b.append("State:").append(getState()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("NewGroupedAsset:").append(getNewGroupedAsset()).append(",");
        b.append("GroupKey:").append(getGroupKey()).append(",");
        b.append("GroupAnchor:").append(getGroupAnchor()).append(",");
        return b.append("}").toString();
    }
}
