/*
 * Holds one string and two long values, named Limit and Offset, in a native record that refnum
 * selects. The proxy stores nothing but that number and reaches the record through go.Seq-backed
 * native accessors. Value equality, hashing and printing all reread the three values each time
 * they run.
 */
package api;

import go.Seq;

public final class AssetHolderBalanceLimitAndOffsetRequest implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Selects the native record; it never changes after construction.
     */
    private final int refnum;

    /**
     * Counts a new reference with Seq.incGoRef before the number leaves this proxy.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    AssetHolderBalanceLimitAndOffsetRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetHolderBalanceLimitAndOffsetRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Compares AssetId null-safely, then Limit and Offset by value; for example, two requests with
     * Limit 10 and Offset 0 but different ids are unequal.
     */
    public boolean equals(java.lang.Object __obj) {
        if (__obj == null || !(__obj instanceof AssetHolderBalanceLimitAndOffsetRequest))
            return false;
        AssetHolderBalanceLimitAndOffsetRequest that = (AssetHolderBalanceLimitAndOffsetRequest)__obj;
        {
            String s = this.getAssetId();
            String s2 = that.getAssetId();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            long s = this.getLimit();
            long s2 = that.getLimit();
            if (s != s2)
                return false;
        }
        {
            long s = this.getOffset();
            long s2 = that.getOffset();
            if (s != s2)
                return false;
        }
        return true;
    }

    /**
     * Limit and Offset enter as boxed Longs; a small non-negative long hashes to itself, so Limit
     * 10 contributes 10 in its slot.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(new java.lang.Object[] {getAssetId(), getLimit(), getOffset()});
    }

    /**
     * With id "x", Limit 10 and Offset 0, this prints
     * "AssetHolderBalanceLimitAndOffsetRequest{AssetId:x,Limit:10,Offset:0,}", trailing comma
     * included.
     */
    public java.lang.String toString() {
        java.lang.StringBuilder b = new java.lang.StringBuilder();
        b.append("AssetHolderBalanceLimitAndOffsetRequest").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("Limit:").append(getLimit()).append(",");
        b.append("Offset:").append(getOffset()).append(",");
        return b.append("}").toString();
    }

    public final native void setAssetId(String v);

    public final native String getAssetId();

    public final native void setLimit(long v);

    public final native long getLimit();

    public final native void setOffset(long v);

    public final native long getOffset();

}
