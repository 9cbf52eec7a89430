/*
 * Carries one asset listing record as a Java proxy over a peer object reached through go.Seq. The
 * instance keeps only an integer reference number, and every getter and setter is a native call
 * that reads or writes one field of that peer. Construction either wraps an existing reference
 * number or asks the native side for a new one, and both paths register the proxy with Seq before
 * it is used. equals, hashCode and toString are all built from the sixteen getters, so every call
 * to them crosses the native boundary once per field read.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetListInfo implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Identifies the peer on the native side and is the only Java-side state, so all field values
     * live with the peer and two proxies sharing a refnum see the same data.
     */
    private final int refnum;
    
    /**
     * Raises the peer's reference count through Seq and hands back refnum, so a caller passing
     * this object across the bridge keeps the peer alive while it is referenced there.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a peer that already exists under refnum; trackGoRef registers this proxy with Seq so
     * the peer's lifetime follows it.
     */
    AssetListInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Asks the native side for a fresh peer via __New and registers it the same way, so a new
     * record starts with whatever defaults the peer holds.
     */
    public AssetListInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Compares field by field in a fixed order and returns false at the first difference; each
     * string uses a null-safe check in which two nulls count as equal and a null never equals a
     * non-null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetListInfo)) {
            return false;
        }
        AssetListInfo that = (AssetListInfo)o;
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
        // Numeric fields are primitives, so != compares exact values; amounts 100 and 100 pass on,
        // while 100 and 101 end the comparison with false.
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
        if (this.getUserId() != that.getUserId())
            return false;
        String thisUsername = this.getUsername();
        String thatUsername = that.getUsername();
         if (thisUsername == null) {
            if (thatUsername != null)
                return false;
        } else if (!thisUsername.equals(thatUsername))
            return false;
        // Reached only when all sixteen fields matched.
        return true;
    }
    
    /**
     * Boxes the same sixteen values, in the order equals reads them, for Arrays.hashCode, so equal
     * records always give equal hashes; a null field adds 0, so a record whose first field is null
     * starts from 31*1+0 = 31.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] { getVersion(), getGenesisPoint(), getName(), getMetaHash(), getAssetID(), getAssetType(), getOutputIndex(), getAmount(), getLockTime(), getRelativeLockTime(), getScriptKey(), getAnchorOutpoint(), getTweakedGroupKey(), getDeviceId(), getUserId(), getUsername() });
    }
    
    /**
     * Prints Name:value pairs in field order with a comma after every pair, including the last,
     * giving text like AssetListInfo{Version:null,...,Username:x,}; null strings appear as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetListInfo").append("{");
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
        b.append("UserId:").append(getUserId()).append(",");
        b.append("Username:").append(getUsername()).append(",");
        b.append("}");
        return b.toString();
    }
    
    /**
     * Each pair below reads or writes one field of the peer directly; nothing is cached in Java,
     * so a read returns the latest value set through any proxy of the same peer.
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
     * Numeric fields keep the widths declared here, long or int, and each setter takes the same
     * width as its getter.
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
    
    public final native long getUserId();
    public final native void setUserId(long v);
    
    public final native String getUsername();
    public final native void setUsername(String v);
    
}
