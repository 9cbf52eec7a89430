/*
 * Proxy for a native asset-lock request record that holds nine of AssetLock's fields and lacks
 * UserId and Status. Instances are created either fresh through __New or by wrapping an existing
 * handle, and both paths register that handle with Seq. All field access goes through native
 * getters and setters, and equals, hashCode and toString read these nine values at the moment they
 * are called.
 */
package api;

import go.Seq;

public final class AssetLockSetRequest implements Seq.Proxy {
    static { api.Api.touch(); }

    /**
     * Native handle for this request, set once in a constructor; no other state is kept in Java.
     */
    private final int refnum;

    /**
     * Increments the native reference count for the handle before handing it out, so the record
     * outlives the transfer.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing native handle instead of allocating one.
     */
    AssetLockSetRequest(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Creates a new native request record and takes its handle.
     */
    public AssetLockSetRequest() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    /**
     * Setter and getter pairs pass values directly to and from the native record; a value written
     * here is what a later get returns.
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

    /**
     * Checks the nine request fields in declaration order and returns false at the first
     * difference; a null string equals only another null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetLockSetRequest)) {
            return false;
        }
        AssetLockSetRequest that = (AssetLockSetRequest)o;
        { String x = getAssetId(); String y = that.getAssetId(); if (x == null ? y != null : !x.equals(y)) return false; }
        { String x = getAssetName(); String y = that.getAssetName(); if (x == null ? y != null : !x.equals(y)) return false; }
        { String x = getAssetType(); String y = that.getAssetType(); if (x == null ? y != null : !x.equals(y)) return false; }
        { long x = getLockAmount(); long y = that.getLockAmount(); if (x != y) return false; }
        { long x = getLockTime(); long y = that.getLockTime(); if (x != y) return false; }
        { long x = getRelativeLockTime(); long y = that.getRelativeLockTime(); if (x != y) return false; }
        { String x = getHashLock(); String y = that.getHashLock(); if (x == null ? y != null : !x.equals(y)) return false; }
        { String x = getInvoice(); String y = that.getInvoice(); if (x == null ? y != null : !x.equals(y)) return false; }
        { String x = getDeviceId(); String y = that.getDeviceId(); if (x == null ? y != null : !x.equals(y)) return false; }
        return true;
    }

    /**
     * Combines the same nine values that equals compares, which keeps the hash consistent with
     * equals.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getAssetId(), getAssetName(), getAssetType(), getLockAmount(), getLockTime(), getRelativeLockTime(), getHashLock(), getInvoice(), getDeviceId()});
    }

    /**
     * Like AssetLock.toString, it leaves a trailing comma before the closing brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetLockSetRequest").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("AssetName:").append(getAssetName()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("LockAmount:").append(getLockAmount()).append(",");
        b.append("LockTime:").append(getLockTime()).append(",");
        b.append("RelativeLockTime:").append(getRelativeLockTime()).append(",");
        b.append("HashLock:").append(getHashLock()).append(",");
        b.append("Invoice:").append(getInvoice()).append(",");
        b.append("DeviceId:").append(getDeviceId()).append(",");
        return b.append("}").toString();
    }
}
