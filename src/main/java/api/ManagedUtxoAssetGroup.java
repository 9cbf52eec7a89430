/*
 * Holds the group fields of a managed UTXO (raw and tweaked group key, asset witness) as three
 * strings on a Go-side object reached by native accessors through refnum. equals, hashCode and
 * toString compare, hash and print those three values, not the object's identity.
 */
package api;

import go.Seq;

import java.util.Arrays;

// ManagedUtxoAssetGroup mirrors the group fields of a managed UTXO.
public final class ManagedUtxoAssetGroup implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle on the Go object; constant after construction and not used in equality.
     */
    private final int refnum;
    
    /**
     * Registers one more Seq reference to refnum and returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object by refnum.
     */
    ManagedUtxoAssetGroup(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates through __New, then registers the proxy.
     */
    public ManagedUtxoAssetGroup() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    // RawGroupKey mirrors the raw group key.
    public final native String getRawGroupKey();
    
    public final native void setRawGroupKey(String rawGroupKey);
    
    // TweakedGroupKey mirrors the tweaked group key.
    public final native String getTweakedGroupKey();
    
    public final native void setTweakedGroupKey(String tweakedGroupKey);
    
    // AssetWitness mirrors the asset witness.
    public final native String getAssetWitness();
    
    public final native void setAssetWitness(String assetWitness);
    
    /**
     * Equal when all three strings match, checked in order with an early return on the first
     * mismatch.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ManagedUtxoAssetGroup)) return false;
        ManagedUtxoAssetGroup that = (ManagedUtxoAssetGroup)o;
        boolean eq;
        eq = java.util.Objects.equals(this.getRawGroupKey(), that.getRawGroupKey());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getTweakedGroupKey(), that.getTweakedGroupKey());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getAssetWitness(), that.getAssetWitness());
        if (!eq) return false;
        return true;
    }
    
    /**
     * Hashes the same three strings as equals, in the same order.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getRawGroupKey(), this.getTweakedGroupKey(), this.getAssetWitness()});
    }
    
    /**
     * Prints e.g. ManagedUtxoAssetGroup{RawGroupKey:a,TweakedGroupKey:b,AssetWitness:c,} with a
     * comma after every field.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ManagedUtxoAssetGroup").append("{");
        b.append("RawGroupKey:").append(getRawGroupKey()).append(",");
        b.append("TweakedGroupKey:").append(getTweakedGroupKey()).append(",");
        b.append("AssetWitness:").append(getAssetWitness()).append(",");
        return b.append("}").toString();
    }
}
