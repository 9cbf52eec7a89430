/*
 * Wraps a native record that carries a single string, AssetId, reached through the number in
 * refnum. Construction wraps an existing record or makes one with __New, and both paths register
 * the number with go.Seq. equals, hashCode and toString all depend on that one string alone.
 */
package api;

import go.Seq;

public final class AssetIdAndAccountAssetBalanceExtends implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Handle for the native record that holds AssetId.
     */
    private final int refnum;

    /**
     * Adds a reference for the receiver before returning the handle.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    AssetIdAndAccountAssetBalanceExtends(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetIdAndAccountAssetBalanceExtends() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Two proxies match when their AssetId strings match or are both null; the record numbers
     * themselves are not compared.
     */
    public boolean equals(java.lang.Object __obj) {
        if (__obj == null || !(__obj instanceof AssetIdAndAccountAssetBalanceExtends))
            return false;
        AssetIdAndAccountAssetBalanceExtends that = (AssetIdAndAccountAssetBalanceExtends)__obj;
        {
            String s = this.getAssetId();
            String s2 = that.getAssetId();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        return true;
    }

    /**
     * A one-element array hashes to 31 plus the element's hash, so a null AssetId gives 31.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(new java.lang.Object[] {getAssetId()});
    }

    public java.lang.String toString() {
        java.lang.StringBuilder b = new java.lang.StringBuilder();
        b.append("AssetIdAndAccountAssetBalanceExtends").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        return b.append("}").toString();
    }

    public final native void setAssetId(String v);

    public final native String getAssetId();

}
