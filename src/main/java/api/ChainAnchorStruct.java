/*
 * Wraps a native record of six string fields (anchor transaction, block hash, outpoint, internal
 * key, merkle root and tapscript sibling) plus a long block height, reached through go.Seq. The
 * proxy keeps only a reference number, and each getter and setter is a native call. equals
 * compares all seven fields in declaration order and stops at the first difference. hashCode uses
 * the same seven values, so equal records hash alike. toString lists the fields in the same order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ChainAnchorStruct implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number of the native record. It is set once by a constructor and registered with
     * trackGoRef.
     */
    private final int refnum;
    
    /**
     * Counts one more native reference for this record and returns its number, so Seq.Proxy users
     * can pass it without the native object being released.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Binds this proxy to a native record that already exists. No allocation happens here.
     */
    ChainAnchorStruct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new native record through __New and tracks it, so setters can fill it in
     * afterwards.
     */
    public ChainAnchorStruct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public native String getAnchorTx();
    public native void setAnchorTx(String v);
    
    public native String getAnchorBlockHash();
    public native void setAnchorBlockHash(String v);
    
    public native String getAnchorOutpoint();
    public native void setAnchorOutpoint(String v);
    
    public native String getInternalKey();
    public native void setInternalKey(String v);
    
    public native String getMerkleRoot();
    public native void setMerkleRoot(String v);
    
    public native String getTapscriptSibling();
    public native void setTapscriptSibling(String v);
    
    public native long getBlockHeight();
    public native void setBlockHeight(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ChainAnchorStruct)) {
            return false;
        }
        ChainAnchorStruct that = (ChainAnchorStruct)o;
        // Every string field follows the same null-safe pattern: when both are null they match,
        // when only one is null they differ, and otherwise String.equals decides.
        if (this.getAnchorTx() == null) {
            if (that.getAnchorTx() != null) {
                return false;
            }
        } else if (!this.getAnchorTx().equals(that.getAnchorTx())) {
            return false;
        }
        if (this.getAnchorBlockHash() == null) {
            if (that.getAnchorBlockHash() != null) {
                return false;
            }
        } else if (!this.getAnchorBlockHash().equals(that.getAnchorBlockHash())) {
            return false;
        }
        if (this.getAnchorOutpoint() == null) {
            if (that.getAnchorOutpoint() != null) {
                return false;
            }
        } else if (!this.getAnchorOutpoint().equals(that.getAnchorOutpoint())) {
            return false;
        }
        if (this.getInternalKey() == null) {
            if (that.getInternalKey() != null) {
                return false;
            }
        } else if (!this.getInternalKey().equals(that.getInternalKey())) {
            return false;
        }
        if (this.getMerkleRoot() == null) {
            if (that.getMerkleRoot() != null) {
                return false;
            }
        } else if (!this.getMerkleRoot().equals(that.getMerkleRoot())) {
            return false;
        }
        if (this.getTapscriptSibling() == null) {
            if (that.getTapscriptSibling() != null) {
                return false;
            }
        } else if (!this.getTapscriptSibling().equals(that.getTapscriptSibling())) {
            return false;
        }
        // Block height is a primitive long, so it is compared by value with no null case.
        if (this.getBlockHeight() != that.getBlockHeight()) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // Arrays.hashCode boxes the height as a Long and combines the seven values in order.
        // Swapping two string values between fields therefore usually changes the hash.
        return Arrays.hashCode(new Object[]{getAnchorTx(), getAnchorBlockHash(), getAnchorOutpoint(), getInternalKey(), getMerkleRoot(), getTapscriptSibling(), getBlockHeight()});
    }
    /**
     * For example, AnchorTx t, BlockHeight 7 and the other strings null give
     * ChainAnchorStruct{AnchorTx:t,AnchorBlockHash:null,...,BlockHeight:7,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ChainAnchorStruct").append("{");
        b.append("AnchorTx:").append(getAnchorTx()).append(",");
        b.append("AnchorBlockHash:").append(getAnchorBlockHash()).append(",");
        b.append("AnchorOutpoint:").append(getAnchorOutpoint()).append(",");
        b.append("InternalKey:").append(getInternalKey()).append(",");
        b.append("MerkleRoot:").append(getMerkleRoot()).append(",");
        b.append("TapscriptSibling:").append(getTapscriptSibling()).append(",");
        b.append("BlockHeight:").append(getBlockHeight()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
