/*
 * Describes a decoded proof: a proof count, a name, asset and key identifiers, anchor transaction
 * details, a Merkle root and a block height, all held by a native object behind a go.Seq handle.
 * The getters and setters are native calls, so each read has a cross-boundary cost and returns the
 * current native value. equals walks the eleven fields in declaration order and stops at the first
 * difference. hashCode and toString use the same eleven getters, which keeps hashing consistent
 * with equality.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class DecodedProof implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    /**
     * Used when this proxy is handed to native code: it increments the reference count recorded
     * for refnum and returns refnum as the value passed across.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts a handle that already exists natively and registers this Java object with
     * Seq.trackGoRef, which ties the handle to this proxy.
     */
    DecodedProof(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new native object through __New, then registers it the same way as the constructor
     * that takes a handle.
     */
    public DecodedProof() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Each accessor below reads or writes a field of the native object directly; nothing is cached
     * in Java.
     */
    public final native long getNumberOfProofs();
    public final native void setNumberOfProofs(long v);
    
    public final native String getName();
    public final native void setName(String v);
    
    public final native String getAssetID();
    public final native void setAssetID(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native String getScriptKey();
    public final native void setScriptKey(String v);
    
    public final native String getAnchorTx();
    public final native void setAnchorTx(String v);
    
    public final native String getAnchorBlockHash();
    public final native void setAnchorBlockHash(String v);
    
    public final native String getAnchorOutpoint();
    public final native void setAnchorOutpoint(String v);
    
    public final native String getInternalKey();
    public final native void setInternalKey(String v);
    
    public final native String getMerkleRoot();
    public final native void setMerkleRoot(String v);
    
    public final native long getBlockHeight();
    public final native void setBlockHeight(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DecodedProof)) {
            return false;
        }
        DecodedProof that = (DecodedProof)o;
        // Numeric fields compare with != and strings with a null-safe equals, so two proxies with
        // different refnums are equal when every value matches.
        if (this.getNumberOfProofs() != that.getNumberOfProofs()) {
            return false;
        }
        String thisName = this.getName();
        String thatName = that.getName();
        // A null string equals only another null; a non-null string uses String.equals, which also
        // returns false when the other side is null.
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        String thisAssetID = this.getAssetID();
        String thatAssetID = that.getAssetID();
        if (thisAssetID == null) {
            if (thatAssetID != null) {
                return false;
            }
        } else if (!thisAssetID.equals(thatAssetID)) {
            return false;
        }
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        String thisScriptKey = this.getScriptKey();
        String thatScriptKey = that.getScriptKey();
        if (thisScriptKey == null) {
            if (thatScriptKey != null) {
                return false;
            }
        } else if (!thisScriptKey.equals(thatScriptKey)) {
            return false;
        }
        String thisAnchorTx = this.getAnchorTx();
        String thatAnchorTx = that.getAnchorTx();
        if (thisAnchorTx == null) {
            if (thatAnchorTx != null) {
                return false;
            }
        } else if (!thisAnchorTx.equals(thatAnchorTx)) {
            return false;
        }
        String thisAnchorBlockHash = this.getAnchorBlockHash();
        String thatAnchorBlockHash = that.getAnchorBlockHash();
        if (thisAnchorBlockHash == null) {
            if (thatAnchorBlockHash != null) {
                return false;
            }
        } else if (!thisAnchorBlockHash.equals(thatAnchorBlockHash)) {
            return false;
        }
        String thisAnchorOutpoint = this.getAnchorOutpoint();
        String thatAnchorOutpoint = that.getAnchorOutpoint();
        if (thisAnchorOutpoint == null) {
            if (thatAnchorOutpoint != null) {
                return false;
            }
        } else if (!thisAnchorOutpoint.equals(thatAnchorOutpoint)) {
            return false;
        }
        String thisInternalKey = this.getInternalKey();
        String thatInternalKey = that.getInternalKey();
        if (thisInternalKey == null) {
            if (thatInternalKey != null) {
                return false;
            }
        } else if (!thisInternalKey.equals(thatInternalKey)) {
            return false;
        }
        String thisMerkleRoot = this.getMerkleRoot();
        String thatMerkleRoot = that.getMerkleRoot();
        if (thisMerkleRoot == null) {
            if (thatMerkleRoot != null) {
                return false;
            }
        } else if (!thisMerkleRoot.equals(thatMerkleRoot)) {
            return false;
        }
        if (this.getBlockHeight() != that.getBlockHeight()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode boxes the three longs to Long before hashing. Any change to a field on
        // the native side changes the result, so a proxy stored in a hash set must not be modified
        // afterwards.
        return Arrays.hashCode(new Object[] {getNumberOfProofs(), getName(), getAssetID(), getAmount(), getScriptKey(), getAnchorTx(), getAnchorBlockHash(), getAnchorOutpoint(), getInternalKey(), getMerkleRoot(), getBlockHeight()});
    }
    
    /**
     * Output lists all eleven fields as Name:value, with a trailing comma before the closing
     * brace; null strings print as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DecodedProof").append("{");
        b.append("NumberOfProofs:").append(getNumberOfProofs()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("AnchorTx:").append(getAnchorTx()).append(",");
        b.append("AnchorBlockHash:").append(getAnchorBlockHash()).append(",");
        b.append("AnchorOutpoint:").append(getAnchorOutpoint()).append(",");
        b.append("InternalKey:").append(getInternalKey()).append(",");
        b.append("MerkleRoot:").append(getMerkleRoot()).append(",");
        b.append("BlockHeight:").append(getBlockHeight()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
