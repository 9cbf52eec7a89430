/*
 * Exposes one asset balance entry as a Java proxy over a Go-side value addressed by an integer
 * handle from go.Seq; its native getters and setters read and write that remote value directly.
 * Equality, hashing and toString are derived from its five properties, so two proxies over
 * distinct handles compare equal when those properties match.
 */
package api;

import go.Seq;

public final class AssetBalance implements Seq.Proxy {
    static {
        // Forces Api to initialize before any native method here is used.
        Api.touch();
    }

    /**
     * Handle to the remote value that every native accessor acts on.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    AssetBalance(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetBalance() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getName();
    public final native void setName(String v);

    public final native String getMetaHash();
    public final native void setMetaHash(String v);

    public final native String getAssetID();
    public final native void setAssetID(String v);
    

    /**
     * Here AssetType is a String, so it is compared with the null-safe String rule rather than as
     * a number.
     */
    public final native String getAssetType();
    public final native void setAssetType(String v);
    

    public final native long getBalance();
    public final native void setBalance(long v);


    /**
     * Name, MetaHash, AssetID and AssetType are compared null-safely, where two nulls match, and
     * Balance as a primitive long; the first mismatch returns false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetBalance)) {
            return false;
        }
        AssetBalance that = (AssetBalance)o;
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
        if (this.getBalance() != that.getBalance()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Hashes the same five properties equals compares; with all strings null and Balance 0 the
        // result is 31^5, which is 28629151.
        return java.util.Arrays.hashCode(new Object[] {this.getName(), this.getMetaHash(), this.getAssetID(), this.getAssetType(), this.getBalance()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // Each property is followed by a comma, so the output ends with Balance:...,} and null
        // strings print as null.
        b.append("AssetBalance").append("{");
        b.append("Name:").append(getName()).append(",");
        b.append("MetaHash:").append(getMetaHash()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("Balance:").append(getBalance()).append(",");
        return b.append("}").toString();
    }
}
