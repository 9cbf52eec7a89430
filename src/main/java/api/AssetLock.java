/*
 * Wraps a native record of eleven asset-lock fields behind an int handle, so Java code reads and
 * writes every field through native accessors and never holds a copy of its own. Both constructors
 * register the handle with Seq, and incRefnum adds a reference when the object is passed back
 * across the boundary. Because the accessors read live native state, equals, hashCode and toString
 * give results that reflect the field values at the moment they are called.
 */
package api;

import go.Seq;

public final class AssetLock implements Seq.Proxy {
    static { api.Api.touch(); }

    /**
     * Handle that identifies the backing native object; it is fixed for this proxy's lifetime and
     * is the only state held in Java.
     */
    private final int refnum;

    /**
     * Increments the native-side reference count for this handle before returning it, so the
     * backing object stays alive while the receiving side holds it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a handle that already exists on the native side, and registers it so the backing
     * object is tied to this proxy.
     */
    AssetLock(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Allocates a fresh native record through __New, whose fields start at the native side's zero
     * values, then registers the returned handle.
     */
    public AssetLock() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    /**
     * Each setter writes straight into the native record, and the matching getter reads it back on
     * every call; no value is cached in Java.
     */
    public final native void setAssetId(String v);

    public final native String getAssetId();

    public final native void setAssetName(String v);

    public final native String getAssetName();

    public final native void setAssetType(String v);

    public final native String getAssetType();

    public final native void setLockAmount(long v);

    public final native long getLockAmount();

    public final native void setLockTime(long v);

    public final native long getLockTime();

    public final native void setRelativeLockTime(long v);

    public final native long getRelativeLockTime();

    public final native void setHashLock(String v);

    public final native String getHashLock();

    public final native void setInvoice(String v);

    public final native String getInvoice();

    public final native void setDeviceId(String v);

    public final native String getDeviceId();

    public final native void setUserId(long v);

    public final native long getUserId();

    public final native void setStatus(long v);

    public final native long getStatus();

    /**
     * Compares all eleven fields through the getters: strings with null-safe equals, longs with
     * !=. It stops at the first mismatch, so two distinct handles with equal field values count as
     * equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetLock)) {
            return false;
        }
        AssetLock that = (AssetLock)o;
        { String x = getAssetId(); String y = that.getAssetId(); if (x == null ? y != null : !x.equals(y)) return false; }
        { String x = getAssetName(); String y = that.getAssetName(); if (x == null ? y != null : !x.equals(y)) return false; }
        { String x = getAssetType(); String y = that.getAssetType(); if (x == null ? y != null : !x.equals(y)) return false; }
        { long x = getLockAmount(); long y = that.getLockAmount(); if (x != y) return false; }
        { long x = getLockTime(); long y = that.getLockTime(); if (x != y) return false; }
        { long x = getRelativeLockTime(); long y = that.getRelativeLockTime(); if (x != y) return false; }
        { String x = getHashLock(); String y = that.getHashLock(); if (x == null ? y != null : !x.equals(y)) return false; }
        { String x = getInvoice(); String y = that.getInvoice(); if (x == null ? y != null : !x.equals(y)) return false; }
        { String x = getDeviceId(); String y = that.getDeviceId(); if (x == null ? y != null : !x.equals(y)) return false; }
        { long x = getUserId(); long y = that.getUserId(); if (x != y) return false; }
        { long x = getStatus(); long y = that.getStatus(); if (x != y) return false; }
        return true;
    }

    /**
     * Hashes the same eleven values that equals compares, with the longs autoboxed, so objects
     * that are equal produce the same hash.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getAssetId(), getAssetName(), getAssetType(), getLockAmount(), getLockTime(), getRelativeLockTime(), getHashLock(), getInvoice(), getDeviceId(), getUserId(), getStatus()});
    }

    /**
     * Every field is followed by a comma, including the last, so the output ends with ",}", for
     * example "AssetLock{AssetId:a,...,Status:0,}"; a null string prints as "null".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetLock").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("AssetName:").append(getAssetName()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("LockAmount:").append(getLockAmount()).append(",");
        b.append("LockTime:").append(getLockTime()).append(",");
        b.append("RelativeLockTime:").append(getRelativeLockTime()).append(",");
        b.append("HashLock:").append(getHashLock()).append(",");
        b.append("Invoice:").append(getInvoice()).append(",");
        b.append("DeviceId:").append(getDeviceId()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("Status:").append(getStatus()).append(",");
        return b.append("}").toString();
    }
}
