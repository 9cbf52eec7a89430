/*
 * Proxy for a native anchor record with eight fields: six strings and the longs Value and
 * NumPassiveAssets. Java holds only the handle in refnum. Getters and setters are native calls on
 * it, and the constructors register the handle with Seq.trackGoRef after obtaining it from the
 * caller or from __New. The value methods read all eight live fields each time they run.
 */
package api;

import go.Seq;

public final class Anchor implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle naming the native record. It is used by every accessor and passed to Seq.
     */
    private final int refnum;
    
    /**
     * Counts one more native reference and returns the handle unchanged.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * Adopts an existing handle. The field is set before trackGoRef reads it.
     */
    Anchor(int ref) { refnum = ref; Seq.trackGoRef(refnum, this); }
    
    /**
     * Builds a new record and tracks its handle the same way.
     */
    public Anchor() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getOutpoint();
    public final native void setOutpoint(String v);
    
    public final native String getAddress();
    public final native void setAddress(String v);
    
    public final native long getValue();
    public final native void setValue(long v);
    
    public final native String getInternalKey();
    public final native void setInternalKey(String v);
    
    public final native String getTaprootAssetRoot();
    public final native void setTaprootAssetRoot(String v);
    
    public final native String getMerkleRoot();
    public final native void setMerkleRoot(String v);
    
    public final native String getTapscriptSibling();
    public final native void setTapscriptSibling(String v);
    
    public final native long getNumPassiveAssets();
    public final native void setNumPassiveAssets(long v);
    
    /**
     * Checks the eight fields in order and returns false at the first difference. The two longs
     * use != and the six strings use Objects.equals, where null matches null.
     */
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof Anchor)) {
            return false;
        }
        
        Anchor other = (Anchor) o;
        
        // Compare all fields
        if (!java.util.Objects.equals(getOutpoint(), other.getOutpoint())) return false;
        if (!java.util.Objects.equals(getAddress(), other.getAddress())) return false;
        if (getValue() != other.getValue()) return false;
        if (!java.util.Objects.equals(getInternalKey(), other.getInternalKey())) return false;
        if (!java.util.Objects.equals(getTaprootAssetRoot(), other.getTaprootAssetRoot())) return false;
        if (!java.util.Objects.equals(getMerkleRoot(), other.getMerkleRoot())) return false;
        if (!java.util.Objects.equals(getTapscriptSibling(), other.getTapscriptSibling())) return false;
        if (getNumPassiveAssets() != other.getNumPassiveAssets()) return false;
        
        return true;
    }
    
    /**
     * Hashes the same eight values as equals, with the longs boxed. Because setters change these
     * values, an instance stored in a hash-based collection should not be mutated.
     */
    @Override public int hashCode() {
        return java.util.Objects.hash(
            getOutpoint(),
            getAddress(),
            getValue(),
            getInternalKey(),
            getTaprootAssetRoot(),
            getMerkleRoot(),
            getTapscriptSibling(),
            getNumPassiveAssets()
        );
    }
    
    /**
     * Fields are printed in declaration order, each followed by a comma, e.g.
     * Anchor{Outpoint:o,...,NumPassiveAssets:0,}.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Anchor{");
        sb.append("Outpoint:").append(getOutpoint()).append(",");
        sb.append("Address:").append(getAddress()).append(",");
        sb.append("Value:").append(getValue()).append(",");
        sb.append("InternalKey:").append(getInternalKey()).append(",");
        sb.append("TaprootAssetRoot:").append(getTaprootAssetRoot()).append(",");
        sb.append("MerkleRoot:").append(getMerkleRoot()).append(",");
        sb.append("TapscriptSibling:").append(getTapscriptSibling()).append(",");
        sb.append("NumPassiveAssets:").append(getNumPassiveAssets()).append(",");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Allocates an empty native record and returns its handle.
     */
    private static native int __New();
}
