/*
 * Holds the chain-anchor fields of a managed UTXO (transaction, block hash, outpoint, keys and
 * height) in a Java handle onto a Go-side object reached through native getters and setters. The
 * integer refnum identifies that object and is registered with Seq in both constructors. equals,
 * hashCode and toString read all seven fields through those getters, so they follow the object's
 * current values, not its identity.
 */
package api;

import go.Seq;

import java.util.Arrays;

// ManagedUtxoAssetChainAnchor mirrors the anchor fields of a managed UTXO.
public final class ManagedUtxoAssetChainAnchor implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle on the Go-side object; it never changes after construction and plays no part in
     * equality.
     */
    private final int refnum;
    
    /**
     * Adds one Seq reference for refnum and returns it, letting the handle be passed on with its
     * count raised.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Package-private: wraps an existing Go object by its refnum instead of allocating one.
     */
    ManagedUtxoAssetChainAnchor(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new Go object through __New, then registers this proxy for the returned refnum.
     */
    public ManagedUtxoAssetChainAnchor() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    // AnchorTx mirrors the anchor transaction.
    public final native String getAnchorTx();
    
    /**
     * Each setter writes into the Go object at once; there is no local copy to keep in sync.
     */
    public final native void setAnchorTx(String anchorTx);
    
    // AnchorBlockHash mirrors the anchor block hash string.
    public final native String getAnchorBlockHash();
    
    public final native void setAnchorBlockHash(String anchorBlockHash);
    
    // AnchorOutpoint mirrors the anchor outpoint string.
    public final native String getAnchorOutpoint();
    
    public final native void setAnchorOutpoint(String anchorOutpoint);
    
    // InternalKey mirrors the internal key string.
    public final native String getInternalKey();
    
    public final native void setInternalKey(String internalKey);
    
    // MerkleRoot mirrors the Merkle root.
    public final native String getMerkleRoot();
    
    public final native void setMerkleRoot(String merkleRoot);
    
    // TapscriptSibling mirrors the tapscript sibling.
    public final native String getTapscriptSibling();
    
    public final native void setTapscriptSibling(String tapscriptSibling);
    
    // BlockHeight mirrors the anchor block height.
    public final native long getBlockHeight();
    
    public final native void setBlockHeight(long blockHeight);
    
    /**
     * Equal when all seven getter values match in order; the first mismatch returns false, so the
     * remaining getters are skipped.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ManagedUtxoAssetChainAnchor)) return false;
        ManagedUtxoAssetChainAnchor that = (ManagedUtxoAssetChainAnchor)o;
        boolean eq;
        eq = java.util.Objects.equals(this.getAnchorTx(), that.getAnchorTx());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getAnchorBlockHash(), that.getAnchorBlockHash());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getAnchorOutpoint(), that.getAnchorOutpoint());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getInternalKey(), that.getInternalKey());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getMerkleRoot(), that.getMerkleRoot());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getTapscriptSibling(), that.getTapscriptSibling());
        if (!eq) return false;
        // BlockHeight is a long and is autoboxed, so heights 800 and 800 compare equal by value.
        eq = java.util.Objects.equals(this.getBlockHeight(), that.getBlockHeight());
        if (!eq) return false;
        return true;
    }
    
    /**
     * Hashes the same seven values in the same order that equals checks, keeping equal instances
     * on equal hashes; setters change the hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getAnchorTx(), this.getAnchorBlockHash(), this.getAnchorOutpoint(), this.getInternalKey(), this.getMerkleRoot(), this.getTapscriptSibling(), this.getBlockHeight()});
    }
    
    /**
     * Emits Name:value pairs, each followed by a comma including the last, e.g.
     * ManagedUtxoAssetChainAnchor{AnchorTx:t,...,BlockHeight:800,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ManagedUtxoAssetChainAnchor").append("{");
        b.append("AnchorTx:").append(getAnchorTx()).append(",");
        b.append("AnchorBlockHash:").append(getAnchorBlockHash()).append(",");
        b.append("AnchorOutpoint:").append(getAnchorOutpoint()).append(",");
        b.append("InternalKey:").append(getInternalKey()).append(",");
        b.append("MerkleRoot:").append(getMerkleRoot()).append(",");
        b.append("TapscriptSibling:").append(getTapscriptSibling()).append(",");
        b.append("BlockHeight:").append(getBlockHeight()).append(",");
        return b.append("}").toString();
    }
}
