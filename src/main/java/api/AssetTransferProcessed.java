/*
 * Mirrors a Go-side record of a processed asset transfer: txid, asset ID, timestamp, anchor
 * transaction hash, height hint, chain fees and device ID. The Java object keeps only an integer
 * handle, and each getter and setter is a native call that reads or writes the Go value directly,
 * so nothing is cached here. An instance is either created fresh through __New or wraps a handle
 * returned from native code; both paths register with Seq. equals, hashCode and toString are built
 * from the same seven getters.
 */
package api;

import go.Seq;

public final class AssetTransferProcessed implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle of the Go object behind this proxy; it is final, so a proxy refers to one Go object
     * for its whole life.
     */
    private final int refnum;
    
    /**
     * Part of the Seq.Proxy contract: adds a Go-side reference through Seq before returning the
     * handle, so the Go value is counted when the handle is passed across.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a Go object that already exists, using a handle handed back from native code; no new
     * Go value is allocated.
     */
    AssetTransferProcessed(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new Go value through __New, then tracks it the same way the wrapping constructor
     * does.
     */
    public AssetTransferProcessed() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getTxid();
    public final native void setTxid(String v);
    
    public final native String getAssetID();
    public final native void setAssetID(String v);
    
    public final native long getTransferTimestamp();
    public final native void setTransferTimestamp(long v);
    
    public final native String getAnchorTxHash();
    public final native void setAnchorTxHash(String v);
    
    public final native long getAnchorTxHeightHint();
    public final native void setAnchorTxHeightHint(long v);
    
    public final native long getAnchorTxChainFees();
    public final native void setAnchorTxChainFees(long v);
    
    public final native String getDeviceID();
    public final native void setDeviceID(String v);
    
    /**
     * Compares field by field in declaration order and returns false at the first mismatch;
     * strings are compared null-safely (two nulls are equal), numbers by value. Each getter is a
     * native call, so a full match costs fourteen crossings into Go.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetTransferProcessed)) {
            return false;
        }
        AssetTransferProcessed that = (AssetTransferProcessed)o;
        java.lang.String this_Txid = this.getTxid();
        java.lang.String that_Txid = that.getTxid();
        if (this_Txid == null) {
            if (that_Txid != null) {
                return false;
            }
        } else if (!this_Txid.equals(that_Txid)) {
            return false;
        }
        java.lang.String this_AssetID = this.getAssetID();
        java.lang.String that_AssetID = that.getAssetID();
        if (this_AssetID == null) {
            if (that_AssetID != null) {
                return false;
            }
        } else if (!this_AssetID.equals(that_AssetID)) {
            return false;
        }
        if (this.getTransferTimestamp() != that.getTransferTimestamp()) {
            return false;
        }
        java.lang.String this_AnchorTxHash = this.getAnchorTxHash();
        java.lang.String that_AnchorTxHash = that.getAnchorTxHash();
        if (this_AnchorTxHash == null) {
            if (that_AnchorTxHash != null) {
                return false;
            }
        } else if (!this_AnchorTxHash.equals(that_AnchorTxHash)) {
            return false;
        }
        if (this.getAnchorTxHeightHint() != that.getAnchorTxHeightHint()) {
            return false;
        }
        if (this.getAnchorTxChainFees() != that.getAnchorTxChainFees()) {
            return false;
        }
        java.lang.String this_DeviceID = this.getDeviceID();
        java.lang.String that_DeviceID = that.getDeviceID();
        if (this_DeviceID == null) {
            if (that_DeviceID != null) {
                return false;
            }
        } else if (!this_DeviceID.equals(that_DeviceID)) {
            return false;
        }
        return true;
    }
    
    /**
     * Hashes the same seven values that equals compares, so equal objects hash alike; since
     * setters change the Go values, the hash changes after a set, and a mutated instance can no
     * longer be found in a hash-based collection.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{getTxid(), getAssetID(), getTransferTimestamp(), getAnchorTxHash(), getAnchorTxHeightHint(), getAnchorTxChainFees(), getDeviceID()});
    }
    
    /**
     * Produces Name{Field:value,...} with a comma after every field, the last one included; a null
     * string prints as "null".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetTransferProcessed").append("{");
        b.append("Txid:").append(getTxid()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("TransferTimestamp:").append(getTransferTimestamp()).append(",");
        b.append("AnchorTxHash:").append(getAnchorTxHash()).append(",");
        b.append("AnchorTxHeightHint:").append(getAnchorTxHeightHint()).append(",");
        b.append("AnchorTxChainFees:").append(getAnchorTxChainFees()).append(",");
        b.append("DeviceID:").append(getDeviceID()).append(",");
        return b.append("}").toString();
    }
}
