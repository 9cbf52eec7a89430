/*
 * Exposes one native string field, AssetId, through a proxy that stores only the record number
 * refnum. Both constructors register that number with go.Seq. Equality, hashing and printing read
 * the string fresh on each call.
 */
package api;

import go.Seq;

public final class AssetIdAndBalance implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Selects the native record; it is set once in a constructor.
     */
    private final int refnum;

    /**
     * Registers an extra reference through Seq.incGoRef, then returns the handle.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    AssetIdAndBalance(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetIdAndBalance() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Compares only AssetId, null-safely; proxies for different records can still be equal.
     */
    public boolean equals(java.lang.Object __obj) {
        if (__obj == null || !(__obj instanceof AssetIdAndBalance))
            return false;
        AssetIdAndBalance that = (AssetIdAndBalance)__obj;
        {
            String s = this.getAssetId();
            String s2 = that.getAssetId();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        return true;
    }

    /**
     * Result is 31 plus the AssetId hash, or exactly 31 when it is null.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(new java.lang.Object[] {getAssetId()});
    }

    public java.lang.String toString() {
        java.lang.StringBuilder b = new java.lang.StringBuilder();
        b.append("AssetIdAndBalance").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        return b.append("}").toString();
    }

    public final native void setAssetId(String v);

    public final native String getAssetId();

}
