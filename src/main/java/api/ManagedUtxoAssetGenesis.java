/*
 * Holds the genesis fields of a managed UTXO in a Java handle onto a Go-side object, identified by
 * refnum and read or written only through native accessors. Both constructors register the proxy
 * with Seq; the package-private one adopts an existing refnum, the public one allocates through
 * __New. equals, hashCode and toString are built from the seven getters and so follow the current
 * field values.
 */
package api;

import go.Seq;

import java.util.Arrays;

// ManagedUtxoAssetGenesis mirrors the genesis fields of a managed UTXO.
public final class ManagedUtxoAssetGenesis implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Identifies the Go-side object; final and excluded from equals and hashCode.
     */
    private final int refnum;
    
    /**
     * Counts one more Seq reference to refnum and returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts a refnum already held on the Go side; no new object is created.
     */
    ManagedUtxoAssetGenesis(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates the Go object with __New before registering, so the refnum is valid when trackGoRef
     * sees it.
     */
    public ManagedUtxoAssetGenesis() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    // GenesisPoint mirrors the genesis point string.
    public final native String getGenesisPoint();
    
    public final native void setGenesisPoint(String genesisPoint);
    
    // Name mirrors the asset name.
    public final native String getName();
    
    public final native void setName(String name);
    
    // MetaHash mirrors the metadata hash.
    public final native String getMetaHash();
    
    public final native void setMetaHash(String metaHash);
    
    // AssetID mirrors the asset identifier.
    public final native String getAssetID();
    
    public final native void setAssetID(String assetID);
    
    // AssetType mirrors the asset type value.
    public final native String getAssetType();
    
    public final native void setAssetType(String assetType);
    
    // OutputIndex mirrors the output index.
    public final native long getOutputIndex();
    
    /**
     * OutputIndex is carried as a Java long.
     */
    public final native void setOutputIndex(long outputIndex);
    
    // Version mirrors the asset version value.
    public final native long getVersion();
    
    /**
     * Version here is a long, while ManagedUtxoAsset keeps its Version as a String, so the two
     * values cannot be compared directly.
     */
    public final native void setVersion(long version);
    
    /**
     * Field-by-field comparison in declaration order; it returns false at the first differing
     * value and ignores which Go object each side wraps.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ManagedUtxoAssetGenesis)) return false;
        ManagedUtxoAssetGenesis that = (ManagedUtxoAssetGenesis)o;
        boolean eq;
        eq = java.util.Objects.equals(this.getGenesisPoint(), that.getGenesisPoint());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getName(), that.getName());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getMetaHash(), that.getMetaHash());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getAssetID(), that.getAssetID());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getAssetType(), that.getAssetType());
        if (!eq) return false;
        // The long getters are autoboxed, so Objects.equals compares numeric values, e.g. index 0
        // equals index 0.
        eq = java.util.Objects.equals(this.getOutputIndex(), that.getOutputIndex());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getVersion(), that.getVersion());
        if (!eq) return false;
        return true;
    }
    
    /**
     * Uses the same seven values as equals, in the same order, so equal instances share a hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getGenesisPoint(), this.getName(), this.getMetaHash(), this.getAssetID(), this.getAssetType(), this.getOutputIndex(), this.getVersion()});
    }
    
    /**
     * Output ends with a comma before the closing brace, e.g.
     * ManagedUtxoAssetGenesis{GenesisPoint:p,...,Version:0,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ManagedUtxoAssetGenesis").append("{");
        b.append("GenesisPoint:").append(getGenesisPoint()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("MetaHash:").append(getMetaHash()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("OutputIndex:").append(getOutputIndex()).append(",");
        b.append("Version:").append(getVersion()).append(",");
        return b.append("}").toString();
    }
}
