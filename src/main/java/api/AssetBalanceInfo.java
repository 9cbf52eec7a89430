/*
 * Describes one asset balance together with its genesis point, output index, version and owner
 * details, as a Java proxy over a Go-side value reached through an integer handle from go.Seq.
 * Each getter and setter is a native call on that remote value, so the Java object keeps no copy
 * of the data. Equality, hashing and toString all read the thirteen properties through those
 * getters, which makes two proxies over distinct handles equal when their properties agree.
 */
package api;

import go.Seq;

public final class AssetBalanceInfo implements Seq.Proxy {
    static {
        // Calling Api.touch makes Api initialize before any native method of this class can run.
        Api.touch();
    }

    /**
     * Handle to the Go-side value; every native accessor resolves its target through it.
     */
    private final int refnum;

    /**
     * Raises the Go-side count for this handle before returning it to a caller that passes it
     * across the boundary.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a handle obtained elsewhere and registers this proxy with Seq under it, without
     * allocating a new value.
     */
    AssetBalanceInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a fresh remote value through __New, then registers it with Seq like the other
     * constructor.
     */
    public AssetBalanceInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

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

    public final native long getOutputIndex();
    public final native void setOutputIndex(long v);

    public final native long getVersion();
    public final native void setVersion(long v);

    public final native long getBalance();
    public final native void setBalance(long v);

    public final native String getDeviceId();
    public final native void setDeviceId(String v);

    public final native long getUserId();
    public final native void setUserId(long v);

    public final native String getUsername();
    public final native void setUsername(String v);

    public final native long getStatus();
    public final native void setStatus(long v);

    /**
     * FromListAsset is the only boolean property and is the last one compared, hashed and printed.
     */
    public final native boolean getFromListAsset();
    public final native void setFromListAsset(boolean v);

    /**
     * Strings are compared null-safely, where two nulls match, and longs and the boolean with !=;
     * the first mismatch returns false without reading later properties.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetBalanceInfo)) {
            return false;
        }
        AssetBalanceInfo that = (AssetBalanceInfo)o;
        String thisGenesisPoint = this.getGenesisPoint();
        String thatGenesisPoint = that.getGenesisPoint();
        if (thisGenesisPoint == null) {
          if (thatGenesisPoint != null) {
            return false;
          }
        } else if (!thisGenesisPoint.equals(thatGenesisPoint)) {
          return false;
        }
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
          if (thatName != null) {
            return false;
          }
        } else if (!thisName.equals(thatName)) {
          return false;
        }
        String thisMetaHash = this.getMetaHash();
        String thatMetaHash = that.getMetaHash();
        if (thisMetaHash == null) {
          if (thatMetaHash != null) {
            return false;
          }
        } else if (!thisMetaHash.equals(thatMetaHash)) {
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
        String thisAssetType = this.getAssetType();
        String thatAssetType = that.getAssetType();
        if (thisAssetType == null) {
          if (thatAssetType != null) {
            return false;
          }
        } else if (!thisAssetType.equals(thatAssetType)) {
          return false;
        }
        // OutputIndex, Version and Balance are primitive longs, so each comparison is on value.
        if (this.getOutputIndex() != that.getOutputIndex()) {
            return false;
        }
        if (this.getVersion() != that.getVersion()) {
            return false;
        }
        if (this.getBalance() != that.getBalance()) {
            return false;
        }
        String thisDeviceId = this.getDeviceId();
        String thatDeviceId = that.getDeviceId();
        if (thisDeviceId == null) {
          if (thatDeviceId != null) {
            return false;
          }
        } else if (!thisDeviceId.equals(thatDeviceId)) {
          return false;
        }
        if (this.getUserId() != that.getUserId()) {
            return false;
        }
        String thisUsername = this.getUsername();
        String thatUsername = that.getUsername();
        if (thisUsername == null) {
          if (thatUsername != null) {
            return false;
          }
        } else if (!thisUsername.equals(thatUsername)) {
          return false;
        }
        if (this.getStatus() != that.getStatus()) {
            return false;
        }
        if (this.getFromListAsset() != that.getFromListAsset()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Hashes all thirteen properties in equals order; boxed Boolean contributes 1231 for true
        // and 1237 for false, so FromListAsset alone can change the hash.
        return java.util.Arrays.hashCode(new Object[] {this.getGenesisPoint(), this.getName(), this.getMetaHash(), this.getAssetID(), this.getAssetType(), this.getOutputIndex(), this.getVersion(), this.getBalance(), this.getDeviceId(), this.getUserId(), this.getUsername(), this.getStatus(), this.getFromListAsset()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // Every property is followed by a comma, the last included, so the text ends like
        // FromListAsset:false,} with null strings shown as null.
        b.append("AssetBalanceInfo").append("{");
        b.append("GenesisPoint:").append(getGenesisPoint()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("MetaHash:").append(getMetaHash()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("OutputIndex:").append(getOutputIndex()).append(",");
        b.append("Version:").append(getVersion()).append(",");
        b.append("Balance:").append(getBalance()).append(",");
        b.append("DeviceId:").append(getDeviceId()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("Username:").append(getUsername()).append(",");
        b.append("Status:").append(getStatus()).append(",");
        b.append("FromListAsset:").append(getFromListAsset()).append(",");
        return b.append("}").toString();
    }
}
