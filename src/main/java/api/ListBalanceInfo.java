/*
 * Holds one balance record as a Java handle onto a native object. Every getter and setter is a
 * native call, and the Java instance keeps only the number Seq uses for that object. An instance
 * comes from the public constructor, which asks __New for a new native object, or from the
 * package-private one, which wraps a number already issued; both register the pair with
 * Seq.trackGoRef. equals, hashCode and toString read the eight fields through the getters on each
 * call, so they show the native values at that moment.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * ListBalanceInfo is a balance information to show
 */
public final class ListBalanceInfo implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Number identifying the native object; it is the only state held on the Java side and never
     * changes after construction.
     */
    private final int refnum;
    
    /**
     * The Seq count for this number is raised before the number is handed out, so the increment is
     * in place by the time a caller uses it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts a number issued elsewhere instead of creating a native object; package-private, so
     * only code in package api can supply one.
     */
    ListBalanceInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ListBalanceInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getAssetID();
    public final native void setAssetID(String v);
    
    public final native String getAssetType();
    public final native void setAssetType(String v);
    
    public final native long getBalance();
    public final native void setBalance(long v);
    
    public final native String getGenesisPoint();
    public final native void setGenesisPoint(String v);
    
    public final native String getMetaHash();
    public final native void setMetaHash(String v);
    
    public final native String getName();
    public final native void setName(String v);
    
    public final native long getOutputIndex();
    public final native void setOutputIndex(long v);
    
    public final native long getVersion();
    public final native void setVersion(long v);
    
    
    /**
     * Compares the five strings null-safely, where two nulls match, then the three longs with ==,
     * returning false at the first difference; a null o fails the instanceof test.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ListBalanceInfo)) {
            return false;
        }
        ListBalanceInfo that = (ListBalanceInfo)o;
        { String _this = this.getGenesisPoint(), _that = that.getGenesisPoint();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getName(), _that = that.getName();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getMetaHash(), _that = that.getMetaHash();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getAssetID(), _that = that.getAssetID();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        { String _this = this.getAssetType(), _that = that.getAssetType();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        if (this.getOutputIndex() != that.getOutputIndex()) { return false; }
        if (this.getVersion() != that.getVersion()) { return false; }
        if (this.getBalance() != that.getBalance()) { return false; }
        return true;
    }
    
    /**
     * Hashes the same eight values that equals compares, so equal instances hash alike; a setter
     * call changes the result, which matters for instances already in hash-based collections.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{ getGenesisPoint(), getName(), getMetaHash(), getAssetID(), getAssetType(), getOutputIndex(), getVersion(), getBalance() });
    }
    
    /**
     * With every string null and every number 0, the text begins
     * ListBalanceInfo{GenesisPoint:null,Name:null, and ends Balance:0,}, since a comma follows
     * every field, the last one included.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListBalanceInfo").append("{");
        b.append("GenesisPoint:").append(getGenesisPoint()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("MetaHash:").append(getMetaHash()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("OutputIndex:").append(getOutputIndex()).append(",");
        b.append("Version:").append(getVersion()).append(",");
        b.append("Balance:").append(getBalance()).append(",");
        return b.append("}").toString();
    }
}
