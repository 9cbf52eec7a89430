/*
 * Wraps a native object holding one asset entry's fields (version, type, name, metadata, amount
 * and group settings) behind a go.Seq proxy. Each getter and setter is a native call keyed by
 * refnum, so the Java object keeps no field values of its own. equals, hashCode and toString are
 * built only from those getters, so they reflect what the native side holds at the moment of the
 * call. Two proxies with different refnums therefore compare equal when all ten values match.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PendingBatchAsset implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Handle that identifies the native object; it is set once by a constructor and passed to Seq
     * for reference tracking.
     */
    private final int refnum;

    /**
     * Raises the Seq reference count for this handle before returning it, so the native object
     * stays reachable while the number is in use elsewhere.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a handle that already exists, whereas the public constructor asks __New for a fresh
     * one; both register the proxy with Seq under that handle.
     */
    PendingBatchAsset(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public PendingBatchAsset() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();

    /**
     * Each accessor pair reads or writes one field on the native side; nothing is cached here, so
     * a setter's effect is seen only through the matching getter.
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

    public final native String getAssetMetaMetaHash();
    public final native void setAssetMetaMetaHash(String v);

    public final native long getAmount();
    public final native void setAmount(long v);

    public final native boolean getNewGroupedAsset();
    public final native void setNewGroupedAsset(boolean v);

    public final native String getGroupKey();
    public final native void setGroupKey(String v);

    public final native String getGroupAnchor();
    public final native void setGroupAnchor(String v);

    /**
     * Compares the ten values in declaration order and stops at the first difference. String
     * fields are null-safe, so two nulls match but null and "" do not. Each comparison calls both
     * getters, so one equals call can make up to twenty native calls.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PendingBatchAsset)) {
            return false;
        }
        PendingBatchAsset that = (PendingBatchAsset)o;
        String thisAssetVersion = getAssetVersion();
        String thatAssetVersion = that.getAssetVersion();
        if (thisAssetVersion == null) {
            if (thatAssetVersion != null) {
                return false;
            }
        } else if (!thisAssetVersion.equals(thatAssetVersion)) {
            return false;
        }
        String thisAssetType = getAssetType();
        String thatAssetType = that.getAssetType();
        if (thisAssetType == null) {
            if (thatAssetType != null) {
                return false;
            }
        } else if (!thisAssetType.equals(thatAssetType)) {
            return false;
        }
        String thisName = getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        String thisAssetMetaData = getAssetMetaData();
        String thatAssetMetaData = that.getAssetMetaData();
        if (thisAssetMetaData == null) {
            if (thatAssetMetaData != null) {
                return false;
            }
        } else if (!thisAssetMetaData.equals(thatAssetMetaData)) {
            return false;
        }
        String thisAssetMetaType = getAssetMetaType();
        String thatAssetMetaType = that.getAssetMetaType();
        if (thisAssetMetaType == null) {
            if (thatAssetMetaType != null) {
                return false;
            }
        } else if (!thisAssetMetaType.equals(thatAssetMetaType)) {
            return false;
        }
        String thisAssetMetaMetaHash = getAssetMetaMetaHash();
        String thatAssetMetaMetaHash = that.getAssetMetaMetaHash();
        if (thisAssetMetaMetaHash == null) {
            if (thatAssetMetaMetaHash != null) {
                return false;
            }
        } else if (!thisAssetMetaMetaHash.equals(thatAssetMetaMetaHash)) {
            return false;
        }
        // Amount and NewGroupedAsset are primitives, compared directly with != rather than with
        // equals.
        if (getAmount() != that.getAmount()) {
            return false;
        }
        if (getNewGroupedAsset() != that.getNewGroupedAsset()) {
            return false;
        }
        String thisGroupKey = getGroupKey();
        String thatGroupKey = that.getGroupKey();
        if (thisGroupKey == null) {
            if (thatGroupKey != null) {
                return false;
            }
        } else if (!thisGroupKey.equals(thatGroupKey)) {
            return false;
        }
        String thisGroupAnchor = getGroupAnchor();
        String thatGroupAnchor = that.getGroupAnchor();
        if (thisGroupAnchor == null) {
            if (thatGroupAnchor != null) {
                return false;
            }
        } else if (!thisGroupAnchor.equals(thatGroupAnchor)) {
            return false;
        }
        return true;
    }

    /**
     * Boxes the amount as a Long and the flag as a Boolean so Arrays.hashCode can combine them
     * with the strings, and null strings add 0. It uses the same ten values as equals, so equal
     * objects hash alike.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getAssetVersion(), getAssetType(), getName(), getAssetMetaData(), getAssetMetaType(), getAssetMetaMetaHash(), getAmount(), getNewGroupedAsset(), getGroupKey(), getGroupAnchor()});
    }

    /**
     * Produces text such as PendingBatchAsset{AssetVersion:...,Amount:5,...,GroupAnchor:null,},
     * with a comma after every field including the last, and "null" for null strings.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PendingBatchAsset").append("{");
        b.append("AssetVersion:").append(getAssetVersion()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("AssetMetaData:").append(getAssetMetaData()).append(",");
        b.append("AssetMetaType:").append(getAssetMetaType()).append(",");
        b.append("AssetMetaMetaHash:").append(getAssetMetaMetaHash()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("NewGroupedAsset:").append(getNewGroupedAsset()).append(",");
        b.append("GroupKey:").append(getGroupKey()).append(",");
        b.append("GroupAnchor:").append(getGroupAnchor()).append(",");
        return b.append("}").toString();
    }
}
