/*
 * Describes a holding with five strings, a long amount and a spent flag, all kept in a native
 * record that refnum points to. The Java object stores only that number and passes each get or set
 * straight across through native methods. equals, hashCode and toString each read all seven values
 * live, so their results follow any setter call made in between. Construction either wraps an
 * existing number or makes a new record with __New, and each path registers it with go.Seq.
 */
package api;

import go.Seq;

public final class AssetHoldInfo implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Key to the native record; every native accessor below acts on the record this number
     * selects.
     */
    private final int refnum;

    /**
     * Adds a counted reference before returning refnum, so the record outlives this proxy for as
     * long as the receiver needs it.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Adopts an existing record number; unlike the public constructor, it does not call __New.
     */
    AssetHoldInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetHoldInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Checks all seven values in order: strings null-safely, and Amount and IsSpent with primitive
     * ==, returning false at the first difference.
     */
    public boolean equals(java.lang.Object __obj) {
        if (__obj == null || !(__obj instanceof AssetHoldInfo))
            return false;
        AssetHoldInfo that = (AssetHoldInfo)__obj;
        {
            String s = this.getName();
            String s2 = that.getName();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            String s = this.getAssetId();
            String s2 = that.getAssetId();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            long s = this.getAmount();
            long s2 = that.getAmount();
            if (s != s2)
                return false;
        }
        {
            String s = this.getOutpoint();
            String s2 = that.getOutpoint();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            String s = this.getAddress();
            String s2 = that.getAddress();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            String s = this.getScriptKey();
            String s2 = that.getScriptKey();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            boolean s = this.getIsSpent();
            boolean s2 = that.getIsSpent();
            if (s != s2)
                return false;
        }
        return true;
    }

    /**
     * Arrays.hashCode boxes Amount to Long and IsSpent to Boolean, so an amount of 5 adds 5 in its
     * slot and true adds 1231 (false adds 1237). The hash is recomputed from live values, so a
     * setter call after the object goes into a HashSet moves its bucket.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(new java.lang.Object[] {getName(), getAssetId(), getAmount(), getOutpoint(), getAddress(), getScriptKey(), getIsSpent()});
    }

    /**
     * Every pair ends in a comma, the last one too, giving output like
     * "...ScriptKey:k,IsSpent:false,}", and null strings print as "null".
     */
    public java.lang.String toString() {
        java.lang.StringBuilder b = new java.lang.StringBuilder();
        b.append("AssetHoldInfo").append("{");
        b.append("Name:").append(getName()).append(",");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("Outpoint:").append(getOutpoint()).append(",");
        b.append("Address:").append(getAddress()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("IsSpent:").append(getIsSpent()).append(",");
        return b.append("}").toString();
    }

    public final native void setName(String v);

    public final native String getName();

    public final native void setAssetId(String v);

    public final native String getAssetId();

    public final native void setAmount(long v);

    public final native long getAmount();

    public final native void setOutpoint(String v);

    public final native String getOutpoint();

    public final native void setAddress(String v);

    public final native String getAddress();

    public final native void setScriptKey(String v);

    public final native String getScriptKey();

    public final native void setIsSpent(boolean v);

    public final native boolean getIsSpent();

}
