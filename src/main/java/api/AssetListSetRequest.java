/*
 * Carries fourteen asset fields as a Java proxy over a peer object reached through go.Seq, holding
 * nothing in Java but an integer reference number. Each getter and setter is a native call on that
 * peer, so values are read fresh on every access. Instances come from the public constructor,
 * which creates a new peer, or from the package-private one, which wraps an existing reference
 * number; both register with Seq. equality, hashing and text form all derive from the same
 * fourteen getters.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetListSetRequest implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * The peer's reference number; since no field values are stored in Java, every accessor goes
     * through it.
     */
    private final int refnum;
    
    /**
     * Increments the peer's count via Seq before returning refnum, so passing this object across
     * the bridge does not leave the peer unreferenced.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Used when a peer already exists; trackGoRef ties the proxy to it so Seq can manage the peer
     * while this proxy lives.
     */
    AssetListSetRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * __New allocates a peer on the native side and returns its number, which is then registered
     * exactly as in the wrapping constructor.
     */
    public AssetListSetRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Walks the fourteen fields in declaration order and stops at the first mismatch; strings
     * compare null-safely, so null matches only null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetListSetRequest)) {
            return false;
        }
        AssetListSetRequest that = (AssetListSetRequest)o;
        String thisVersion = this.getVersion();
        String thatVersion = that.getVersion();
         if (thisVersion == null) {
            if (thatVersion != null)
                return false;
        } else if (!thisVersion.equals(thatVersion))
            return false;
        String thisGenesisPoint = this.getGenesisPoint();
        String thatGenesisPoint = that.getGenesisPoint();
         if (thisGenesisPoint == null) {
            if (thatGenesisPoint != null)
                return false;
        } else if (!thisGenesisPoint.equals(thatGenesisPoint))
            return false;
        String thisName = this.getName();
        String thatName = that.getName();
         if (thisName == null) {
            if (thatName != null)
                return false;
        } else if (!thisName.equals(thatName))
            return false;
        String thisMetaHash = this.getMetaHash();
        String thatMetaHash = that.getMetaHash();
         if (thisMetaHash == null) {
            if (thatMetaHash != null)
                return false;
        } else if (!thisMetaHash.equals(thatMetaHash))
            return false;
        String thisAssetID = this.getAssetID();
        String thatAssetID = that.getAssetID();
         if (thisAssetID == null) {
            if (thatAssetID != null)
                return false;
        } else if (!thisAssetID.equals(thatAssetID))
            return false;
        String thisAssetType = this.getAssetType();
        String thatAssetType = that.getAssetType();
         if (thisAssetType == null) {
            if (thatAssetType != null)
                return false;
        } else if (!thisAssetType.equals(thatAssetType))
            return false;
        // Primitive fields compare by value with !=, so a lock time of 0 against 0 passes while 0
        // against 1 returns false.
        if (this.getOutputIndex() != that.getOutputIndex())
            return false;
        if (this.getAmount() != that.getAmount())
            return false;
        if (this.getLockTime() != that.getLockTime())
            return false;
        if (this.getRelativeLockTime() != that.getRelativeLockTime())
            return false;
        String thisScriptKey = this.getScriptKey();
        String thatScriptKey = that.getScriptKey();
         if (thisScriptKey == null) {
            if (thatScriptKey != null)
                return false;
        } else if (!thisScriptKey.equals(thatScriptKey))
            return false;
        String thisAnchorOutpoint = this.getAnchorOutpoint();
        String thatAnchorOutpoint = that.getAnchorOutpoint();
         if (thisAnchorOutpoint == null) {
            if (thatAnchorOutpoint != null)
                return false;
        } else if (!thisAnchorOutpoint.equals(thatAnchorOutpoint))
            return false;
        String thisTweakedGroupKey = this.getTweakedGroupKey();
        String thatTweakedGroupKey = that.getTweakedGroupKey();
         if (thisTweakedGroupKey == null) {
            if (thatTweakedGroupKey != null)
                return false;
        } else if (!thisTweakedGroupKey.equals(thatTweakedGroupKey))
            return false;
        String thisDeviceId = this.getDeviceId();
        String thatDeviceId = that.getDeviceId();
         if (thisDeviceId == null) {
            if (thatDeviceId != null)
                return false;
        } else if (!thisDeviceId.equals(thatDeviceId))
            return false;
        // Only reached when every one of the fourteen fields matched.
        return true;
    }
    
    /**
     * Uses the same fourteen getters as equals, boxed into an array for Arrays.hashCode, which
     * keeps hashing consistent with equality; a null string contributes 0 to the running 31-based
     * sum.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] { getVersion(), getGenesisPoint(), getName(), getMetaHash(), getAssetID(), getAssetType(), getOutputIndex(), getAmount(), getLockTime(), getRelativeLockTime(), getScriptKey(), getAnchorOutpoint(), getTweakedGroupKey(), getDeviceId() });
    }
    
    /**
     * Emits Name:value pairs in field order, each followed by a comma, so the text ends with ",}"
     * as in AssetListSetRequest{Version:null,...,DeviceId:x,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetListSetRequest").append("{");
        b.append("Version:").append(getVersion()).append(",");
        b.append("GenesisPoint:").append(getGenesisPoint()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("MetaHash:").append(getMetaHash()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("OutputIndex:").append(getOutputIndex()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("LockTime:").append(getLockTime()).append(",");
        b.append("RelativeLockTime:").append(getRelativeLockTime()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("AnchorOutpoint:").append(getAnchorOutpoint()).append(",");
        b.append("TweakedGroupKey:").append(getTweakedGroupKey()).append(",");
        b.append("DeviceId:").append(getDeviceId()).append(",");
        b.append("}");
        return b.toString();
    }
    
    /**
     * Accessor pairs below map one to one onto peer fields; a set takes effect on the peer and is
     * seen by any later get from any proxy with the same refnum.
     */
    public final native String getVersion();
    public final native void setVersion(String v);
    
    public final native String getGenesisPoint();
    public final native void setGenesisPoint(String v);
    
    public final native String getName();
    public final native void setName(String v);
    
    public final native String getMetaHash();
    public final native void setMetaHash(String v);
    
    public final native String getAssetID();
    public final native void setAssetID(String v);
    
    public final native String getAssetType();
    public final native void setAssetType(String v);
    
    /**
     * Output index and amount travel as long, lock times as int; the setters use the same types.
     */
    public final native long getOutputIndex();
    public final native void setOutputIndex(long v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native int getLockTime();
    public final native void setLockTime(int v);
    
    public final native int getRelativeLockTime();
    public final native void setRelativeLockTime(int v);
    
    public final native String getScriptKey();
    public final native void setScriptKey(String v);
    
    public final native String getAnchorOutpoint();
    public final native void setAnchorOutpoint(String v);
    
    public final native String getTweakedGroupKey();
    public final native void setTweakedGroupKey(String v);
    
    public final native String getDeviceId();
    public final native void setDeviceId(String v);
    
}
