/*
 * Represents one output of a processed asset transfer as a proxy for a Go object, covering the
 * address, amount, anchor outpoint and value, anchor keys and roots, passive asset count, script
 * key and its locality flag, the new proof blob, split commit root hash, output type and asset
 * version. Only an integer handle lives in Java; each getter and setter is a native call that
 * reads or writes the Go value, so no copy is kept here. New values come from __New, and existing
 * ones are wrapped from a handle returned by native code, both tracked through Seq. equals,
 * hashCode and toString all walk the same fifteen getters.
 */
package api;

import go.Seq;

public final class AssetTransferProcessedOutput implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Final handle to the Go value; each native accessor below acts on the object it names.
     */
    private final int refnum;
    
    /**
     * Adds a Go-side reference before returning the handle, as the Seq.Proxy contract expects when
     * the proxy is passed into Go.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts a Go value that native code already holds, with no allocation.
     */
    AssetTransferProcessedOutput(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go value via __New and registers it with Seq like the wrapping constructor.
     */
    public AssetTransferProcessedOutput() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAddress();
    public final native void setAddress(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native String getAnchorOutpoint();
    public final native void setAnchorOutpoint(String v);
    
    public final native long getAnchorValue();
    public final native void setAnchorValue(long v);
    
    public final native String getAnchorInternalKey();
    public final native void setAnchorInternalKey(String v);
    
    public final native String getAnchorTaprootAssetRoot();
    public final native void setAnchorTaprootAssetRoot(String v);
    
    public final native String getAnchorMerkleRoot();
    public final native void setAnchorMerkleRoot(String v);
    
    public final native String getAnchorTapscriptSibling();
    public final native void setAnchorTapscriptSibling(String v);
    
    public final native long getAnchorNumPassiveAssets();
    public final native void setAnchorNumPassiveAssets(long v);
    
    public final native String getScriptKey();
    public final native void setScriptKey(String v);
    
    /**
     * Compared with != in equals; in hashCode it is boxed to Boolean, whose hash is 1231 for true
     * and 1237 for false.
     */
    public final native boolean getScriptKeyIsLocal();
    public final native void setScriptKeyIsLocal(boolean v);
    
    /**
     * Held as a String; equals compares it in full and toString embeds it whole, so both costs
     * grow with the blob's length.
     */
    public final native String getNewProofBlob();
    public final native void setNewProofBlob(String v);
    
    public final native String getSplitCommitRootHash();
    public final native void setSplitCommitRootHash(String v);
    
    public final native String getOutputType();
    public final native void setOutputType(String v);
    
    public final native String getAssetVersion();
    public final native void setAssetVersion(String v);
    
    /**
     * Walks the fifteen fields in declaration order and returns false at the first difference:
     * eleven strings are compared null-safely, the three longs and the boolean by value. A full
     * match makes thirty native getter calls, two per field.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetTransferProcessedOutput)) {
            return false;
        }
        // The instanceof check above means a simplified output, even with matching shared fields,
        // is never equal to this type.
        AssetTransferProcessedOutput that = (AssetTransferProcessedOutput)o;
        java.lang.String this_Address = this.getAddress();
        java.lang.String that_Address = that.getAddress();
        if (this_Address == null) {
            if (that_Address != null) {
                return false;
            }
        } else if (!this_Address.equals(that_Address)) {
            return false;
        }
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        java.lang.String this_AnchorOutpoint = this.getAnchorOutpoint();
        java.lang.String that_AnchorOutpoint = that.getAnchorOutpoint();
        if (this_AnchorOutpoint == null) {
            if (that_AnchorOutpoint != null) {
                return false;
            }
        } else if (!this_AnchorOutpoint.equals(that_AnchorOutpoint)) {
            return false;
        }
        if (this.getAnchorValue() != that.getAnchorValue()) {
            return false;
        }
        java.lang.String this_AnchorInternalKey = this.getAnchorInternalKey();
        java.lang.String that_AnchorInternalKey = that.getAnchorInternalKey();
        if (this_AnchorInternalKey == null) {
            if (that_AnchorInternalKey != null) {
                return false;
            }
        } else if (!this_AnchorInternalKey.equals(that_AnchorInternalKey)) {
            return false;
        }
        java.lang.String this_AnchorTaprootAssetRoot = this.getAnchorTaprootAssetRoot();
        java.lang.String that_AnchorTaprootAssetRoot = that.getAnchorTaprootAssetRoot();
        if (this_AnchorTaprootAssetRoot == null) {
            if (that_AnchorTaprootAssetRoot != null) {
                return false;
            }
        } else if (!this_AnchorTaprootAssetRoot.equals(that_AnchorTaprootAssetRoot)) {
            return false;
        }
        java.lang.String this_AnchorMerkleRoot = this.getAnchorMerkleRoot();
        java.lang.String that_AnchorMerkleRoot = that.getAnchorMerkleRoot();
        if (this_AnchorMerkleRoot == null) {
            if (that_AnchorMerkleRoot != null) {
                return false;
            }
        } else if (!this_AnchorMerkleRoot.equals(that_AnchorMerkleRoot)) {
            return false;
        }
        java.lang.String this_AnchorTapscriptSibling = this.getAnchorTapscriptSibling();
        java.lang.String that_AnchorTapscriptSibling = that.getAnchorTapscriptSibling();
        if (this_AnchorTapscriptSibling == null) {
            if (that_AnchorTapscriptSibling != null) {
                return false;
            }
        } else if (!this_AnchorTapscriptSibling.equals(that_AnchorTapscriptSibling)) {
            return false;
        }
        // AnchorNumPassiveAssets is a long and is compared by value, like Amount and AnchorValue.
        if (this.getAnchorNumPassiveAssets() != that.getAnchorNumPassiveAssets()) {
            return false;
        }
        java.lang.String this_ScriptKey = this.getScriptKey();
        java.lang.String that_ScriptKey = that.getScriptKey();
        if (this_ScriptKey == null) {
            if (that_ScriptKey != null) {
                return false;
            }
        } else if (!this_ScriptKey.equals(that_ScriptKey)) {
            return false;
        }
        // The only boolean field; a plain != works because both sides are primitive.
        if (this.getScriptKeyIsLocal() != that.getScriptKeyIsLocal()) {
            return false;
        }
        java.lang.String this_NewProofBlob = this.getNewProofBlob();
        java.lang.String that_NewProofBlob = that.getNewProofBlob();
        if (this_NewProofBlob == null) {
            if (that_NewProofBlob != null) {
                return false;
            }
        } else if (!this_NewProofBlob.equals(that_NewProofBlob)) {
            return false;
        }
        java.lang.String this_SplitCommitRootHash = this.getSplitCommitRootHash();
        java.lang.String that_SplitCommitRootHash = that.getSplitCommitRootHash();
        if (this_SplitCommitRootHash == null) {
            if (that_SplitCommitRootHash != null) {
                return false;
            }
        } else if (!this_SplitCommitRootHash.equals(that_SplitCommitRootHash)) {
            return false;
        }
        java.lang.String this_OutputType = this.getOutputType();
        java.lang.String that_OutputType = that.getOutputType();
        if (this_OutputType == null) {
            if (that_OutputType != null) {
                return false;
            }
        } else if (!this_OutputType.equals(that_OutputType)) {
            return false;
        }
        java.lang.String this_AssetVersion = this.getAssetVersion();
        java.lang.String that_AssetVersion = that.getAssetVersion();
        if (this_AssetVersion == null) {
            if (that_AssetVersion != null) {
                return false;
            }
        } else if (!this_AssetVersion.equals(that_AssetVersion)) {
            return false;
        }
        return true;
    }
    
    /**
     * Builds its hash from exactly the fields equals compares, keeping equal objects' hashes
     * alike; the longs and boolean are autoboxed and nulls count as 0. A set after insertion into
     * a hash-based collection changes the hash.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{getAddress(), getAmount(), getAnchorOutpoint(), getAnchorValue(), getAnchorInternalKey(), getAnchorTaprootAssetRoot(), getAnchorMerkleRoot(), getAnchorTapscriptSibling(), getAnchorNumPassiveAssets(), getScriptKey(), getScriptKeyIsLocal(), getNewProofBlob(), getSplitCommitRootHash(), getOutputType(), getAssetVersion()});
    }
    
    /**
     * Lists all fifteen fields as Name{Field:value,...}, each followed by a comma including the
     * last; null strings appear as "null".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetTransferProcessedOutput").append("{");
        b.append("Address:").append(getAddress()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("AnchorOutpoint:").append(getAnchorOutpoint()).append(",");
        b.append("AnchorValue:").append(getAnchorValue()).append(",");
        b.append("AnchorInternalKey:").append(getAnchorInternalKey()).append(",");
        b.append("AnchorTaprootAssetRoot:").append(getAnchorTaprootAssetRoot()).append(",");
        b.append("AnchorMerkleRoot:").append(getAnchorMerkleRoot()).append(",");
        b.append("AnchorTapscriptSibling:").append(getAnchorTapscriptSibling()).append(",");
        b.append("AnchorNumPassiveAssets:").append(getAnchorNumPassiveAssets()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("ScriptKeyIsLocal:").append(getScriptKeyIsLocal()).append(",");
        b.append("NewProofBlob:").append(getNewProofBlob()).append(",");
        b.append("SplitCommitRootHash:").append(getSplitCommitRootHash()).append(",");
        b.append("OutputType:").append(getOutputType()).append(",");
        b.append("AssetVersion:").append(getAssetVersion()).append(",");
        return b.append("}").toString();
    }
}
