/*
 * Proxies a native record with a single string, AssetId, that refnum selects. The proxy stores
 * only that number, and both constructors register it with go.Seq. Every equals, hashCode or
 * toString call reads the string across the boundary again.
 */
package api;

import go.Seq;

public final class AssetIdAndBalanceSimplified implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Handle for the native record; final, so a proxy never switches records.
     */
    private final int refnum;

    /**
     * Counts one more reference against this proxy before sharing the handle.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    AssetIdAndBalanceSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetIdAndBalanceSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Equal when the AssetId values match or are both null; the instanceof test also turns away
     * null and any other class.
     */
    public boolean equals(java.lang.Object __obj) {
        if (__obj == null || !(__obj instanceof AssetIdAndBalanceSimplified))
            return false;
        AssetIdAndBalanceSimplified that = (AssetIdAndBalanceSimplified)__obj;
        {
            String s = this.getAssetId();
            String s2 = that.getAssetId();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        return true;
    }

    /**
     * Gives 31 for a null AssetId and 31 plus the string's hash otherwise.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(new java.lang.Object[] {getAssetId()});
    }

    public java.lang.String toString() {
        java.lang.StringBuilder b = new java.lang.StringBuilder();
        b.append("AssetIdAndBalanceSimplified").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        return b.append("}").toString();
    }

    public final native void setAssetId(String v);

    public final native String getAssetId();

}
