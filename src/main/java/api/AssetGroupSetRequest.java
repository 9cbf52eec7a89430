/*
 * Holds four strings in a native record that the int refnum points to, through go.Seq, and keeps
 * none of their values in Java. Both constructors register that number with Seq.trackGoRef. The
 * static block runs Api.touch() when the class first initialises, before any constructor or native
 * method here can run. Every getter and setter is native, so equals, hashCode and toString read
 * the current values across the boundary on each call instead of using a snapshot.
 */
package api;

import go.Seq;

public final class AssetGroupSetRequest implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Number of the native record behind this proxy; it is fixed for the proxy's lifetime and is
     * the only link between the two sides.
     */
    private final int refnum;

    /**
     * Records one more reference to refnum against this proxy through Seq.incGoRef, then hands out
     * the same number, so the receiver holds a counted reference.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Wraps a record that already exists under refnum instead of asking for a new one.
     */
    AssetGroupSetRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Gets a fresh record number from __New, then tracks it the same way the wrapping constructor
     * does.
     */
    public AssetGroupSetRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Compares the four strings in getter order and stops at the first mismatch; two nulls match,
     * but null against any string does not.
     */
    public boolean equals(java.lang.Object __obj) {
        if (__obj == null || !(__obj instanceof AssetGroupSetRequest))
            return false;
        AssetGroupSetRequest that = (AssetGroupSetRequest)__obj;
        {
            String s = this.getTweakedGroupKey();
            String s2 = that.getTweakedGroupKey();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            String s = this.getFirstAssetMeta();
            String s2 = that.getFirstAssetMeta();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            String s = this.getFirstAssetId();
            String s2 = that.getFirstAssetId();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            String s = this.getDeviceId();
            String s2 = that.getDeviceId();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new java.lang.Object[] {getTweakedGroupKey(), getFirstAssetMeta(), getFirstAssetId(), getDeviceId()});
    }

    public java.lang.String toString() {
        java.lang.StringBuilder b = new java.lang.StringBuilder();
        b.append("AssetGroupSetRequest").append("{");
        b.append("TweakedGroupKey:").append(getTweakedGroupKey()).append(",");
        b.append("FirstAssetMeta:").append(getFirstAssetMeta()).append(",");
        b.append("FirstAssetId:").append(getFirstAssetId()).append(",");
        b.append("DeviceId:").append(getDeviceId()).append(",");
        return b.append("}").toString();
    }

    public final native void setTweakedGroupKey(String v);

    public final native String getTweakedGroupKey();

    public final native void setFirstAssetMeta(String v);

    public final native String getFirstAssetMeta();

    public final native void setFirstAssetId(String v);

    public final native String getFirstAssetId();

    public final native void setDeviceId(String v);

    public final native String getDeviceId();

}
