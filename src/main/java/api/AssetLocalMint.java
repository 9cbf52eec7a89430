/*
 * Carries one locally minted asset record as a Java proxy over a peer object reached through
 * go.Seq, with eighteen fields including two booleans and a numeric status. The instance stores
 * only the peer's reference number; each accessor is a native call, so no value is cached in Java.
 * A public constructor creates a new peer and a package-private one wraps an existing number, both
 * registering with Seq before use. equals, hashCode and toString read all eighteen fields through
 * the getters in one fixed order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetLocalMint implements Seq.Proxy {
    static {
        // Calling Api.touch() here makes class Api initialize whenever this class does, before any
        // native method in this class can run.
        Api.touch();
    }

    /**
     * Handle of the peer on the native side and the sole Java-side state; proxies sharing it see
     * identical field values.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a peer that already exists; trackGoRef links this proxy to it so Seq tracks the peer
     * for as long as the proxy lives.
     */
    AssetLocalMint(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Obtains a new peer number from __New, then registers it just as the wrapping constructor
     * does.
     */
    public AssetLocalMint() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetLocalMint)) {
            return false;
        }
        AssetLocalMint that = (AssetLocalMint) o;
        String thisAssetVersion = this.getAssetVersion();
        String thatAssetVersion = that.getAssetVersion();
        if (thisAssetVersion == null) {
            if (thatAssetVersion != null)
                return false;
        } else if (!thisAssetVersion.equals(thatAssetVersion))
            return false;
        String thisAssetType = this.getAssetType();
        String thatAssetType = that.getAssetType();
        if (thisAssetType == null) {
            if (thatAssetType != null)
                return false;
        } else if (!thisAssetType.equals(thatAssetType))
            return false;
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null)
                return false;
        } else if (!thisName.equals(thatName))
            return false;
        String thisAssetMetaData = this.getAssetMetaData();
        String thatAssetMetaData = that.getAssetMetaData();
        if (thisAssetMetaData == null) {
            if (thatAssetMetaData != null)
                return false;
        } else if (!thisAssetMetaData.equals(thatAssetMetaData))
            return false;
        String thisAssetMetaType = this.getAssetMetaType();
        String thatAssetMetaType = that.getAssetMetaType();
        if (thisAssetMetaType == null) {
            if (thatAssetMetaType != null)
                return false;
        } else if (!thisAssetMetaType.equals(thatAssetMetaType))
            return false;
        String thisAssetMetaHash = this.getAssetMetaHash();
        String thatAssetMetaHash = that.getAssetMetaHash();
        if (thisAssetMetaHash == null) {
            if (thatAssetMetaHash != null)
                return false;
        } else if (!thisAssetMetaHash.equals(thatAssetMetaHash))
            return false;
        // Amount is a primitive long, so 500 against 500 passes on and 500 against 499 returns
        // false here.
        if (this.getAmount() != that.getAmount())
            return false;
        // Booleans compare directly, so a true flag against false ends the comparison.
        if (this.getNewGroupedAsset() != that.getNewGroupedAsset())
            return false;
        String thisGroupKey = this.getGroupKey();
        String thatGroupKey = that.getGroupKey();
        if (thisGroupKey == null) {
            if (thatGroupKey != null)
                return false;
        } else if (!thisGroupKey.equals(thatGroupKey))
            return false;
        String thisGroupAnchor = this.getGroupAnchor();
        String thatGroupAnchor = that.getGroupAnchor();
        if (thisGroupAnchor == null) {
            if (thatGroupAnchor != null)
                return false;
        } else if (!thisGroupAnchor.equals(thatGroupAnchor))
            return false;
        if (this.getGroupedAsset() != that.getGroupedAsset())
            return false;
        String thisBatchKey = this.getBatchKey();
        String thatBatchKey = that.getBatchKey();
        if (thisBatchKey == null) {
            if (thatBatchKey != null)
                return false;
        } else if (!thisBatchKey.equals(thatBatchKey))
            return false;
        String thisBatchTxid = this.getBatchTxid();
        String thatBatchTxid = that.getBatchTxid();
        if (thisBatchTxid == null) {
            if (thatBatchTxid != null)
                return false;
        } else if (!thisBatchTxid.equals(thatBatchTxid))
            return false;
        String thisAssetId = this.getAssetId();
        String thatAssetId = that.getAssetId();
        if (thisAssetId == null) {
            if (thatAssetId != null)
                return false;
        } else if (!thisAssetId.equals(thatAssetId))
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
        // Status is a long compared by exact value, like the amount and user id.
        if (this.getStatus() != that.getStatus())
            return false;
        // Reached only when all eighteen fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { getAssetVersion(), getAssetType(), getName(), getAssetMetaData(),
                getAssetMetaType(), getAssetMetaHash(), getAmount(), getNewGroupedAsset(), getGroupKey(),
                getGroupAnchor(), getGroupedAsset(), getBatchKey(), getBatchTxid(), getAssetId(), getDeviceId(),
                getUserId(), getUsername(), getStatus() });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetLocalMint").append("{");
        b.append("AssetVersion:").append(getAssetVersion()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("AssetMetaData:").append(getAssetMetaData()).append(",");
        b.append("AssetMetaType:").append(getAssetMetaType()).append(",");
        b.append("AssetMetaHash:").append(getAssetMetaHash()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("NewGroupedAsset:").append(getNewGroupedAsset()).append(",");
        b.append("GroupKey:").append(getGroupKey()).append(",");
        b.append("GroupAnchor:").append(getGroupAnchor()).append(",");
        b.append("GroupedAsset:").append(getGroupedAsset()).append(",");
        b.append("BatchKey:").append(getBatchKey()).append(",");
        b.append("BatchTxid:").append(getBatchTxid()).append(",");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("DeviceId:").append(getDeviceId()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("Username:").append(getUsername()).append(",");
        b.append("Status:").append(getStatus()).append(",");
        b.append("}");
        return b.toString();
    }

    /**
     * Each accessor pair below reads or writes one peer field directly; a set is visible at once
     * to any proxy sharing this refnum.
     */
    public final native String getAssetVersion();

    public final native void setAssetVersion(String v);

    public final native String getAssetType();

    public final native void setAssetType(String v);

    public final native String getName();

    public final native void setName(String v);

    public final native String getAssetMetaData();

    public final native void setAssetMetaData(String v);

    public final native String getAssetMetaType();

    public final native void setAssetMetaType(String v);

    public final native String getAssetMetaHash();

    public final native void setAssetMetaHash(String v);

    public final native long getAmount();

    public final native void setAmount(long v);

    /**
     * NewGroupedAsset and GroupedAsset are separate flags, each compared, hashed and printed on
     * its own.
     */
    public final native boolean getNewGroupedAsset();

    public final native void setNewGroupedAsset(boolean v);

    public final native String getGroupKey();

    public final native void setGroupKey(String v);

    public final native String getGroupAnchor();

    public final native void setGroupAnchor(String v);

    public final native boolean getGroupedAsset();

    public final native void setGroupedAsset(boolean v);

    public final native String getBatchKey();

    public final native void setBatchKey(String v);

    public final native String getBatchTxid();

    public final native void setBatchTxid(String v);

    public final native String getAssetId();

    public final native void setAssetId(String v);

    public final native String getDeviceId();

    public final native void setDeviceId(String v);

    public final native long getUserId();

    public final native void setUserId(long v);

    public final native String getUsername();

    public final native void setUsername(String v);

    /**
     * Status is a long like Amount and UserId, so its setter takes the full 64-bit range.
     */
    public final native long getStatus();

    public final native void setStatus(long v);

}
