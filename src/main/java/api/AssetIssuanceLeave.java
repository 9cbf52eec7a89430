/*
 * Mirrors a native record of eighteen values: ten strings, five longs and three booleans, all
 * reached through the number in refnum. The proxy holds nothing but that number, and each getter
 * and setter crosses into native code. equals and hashCode walk all eighteen values on every call,
 * so one comparison can make up to thirty-six native reads. Both constructors register the number
 * with go.Seq, and the static block runs Api.touch() first.
 */
package api;

import go.Seq;

public final class AssetIssuanceLeave implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Identifies the native record; every accessor below acts on it.
     */
    private final int refnum;

    /**
     * Records another reference through Seq.incGoRef before handing the number to a caller.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Wraps an already existing record number without creating a new record.
     */
    AssetIssuanceLeave(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Makes a new native record through __New and tracks it like the wrapping constructor.
     */
    public AssetIssuanceLeave() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Checks all eighteen values in getter order and returns false at the first mismatch; strings
     * compare null-safely, while longs and booleans compare with ==.
     */
    public boolean equals(java.lang.Object __obj) {
        if (__obj == null || !(__obj instanceof AssetIssuanceLeave))
            return false;
        AssetIssuanceLeave that = (AssetIssuanceLeave)__obj;
        {
            String s = this.getVersion();
            String s2 = that.getVersion();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            String s = this.getGenesisPoint();
            String s2 = that.getGenesisPoint();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            String s = this.getName();
            String s2 = that.getName();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            String s = this.getMetaHash();
            String s2 = that.getMetaHash();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            String s = this.getAssetID();
            String s2 = that.getAssetID();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            String s = this.getAssetType();
            String s2 = that.getAssetType();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            // Long fields are compared as primitives, so the first unequal long ends the check
            // without reading the rest.
            long s = this.getGenesisOutputIndex();
            long s2 = that.getGenesisOutputIndex();
            if (s != s2)
                return false;
        }
        {
            long s = this.getAmount();
            long s2 = that.getAmount();
            if (s != s2)
                return false;
        }
        {
            long s = this.getLockTime();
            long s2 = that.getLockTime();
            if (s != s2)
                return false;
        }
        {
            long s = this.getRelativeLockTime();
            long s2 = that.getRelativeLockTime();
            if (s != s2)
                return false;
        }
        {
            long s = this.getScriptVersion();
            long s2 = that.getScriptVersion();
            if (s != s2)
                return false;
        }
        {
            String s = this.getScriptKey();
            String s2 = that.getScriptKey();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            // Three boolean flags, ScriptKeyIsLocal, IsSpent and IsBurn, are each compared with
            // plain ==.
            boolean s = this.getScriptKeyIsLocal();
            boolean s2 = that.getScriptKeyIsLocal();
            if (s != s2)
                return false;
        }
        {
            boolean s = this.getIsSpent();
            boolean s2 = that.getIsSpent();
            if (s != s2)
                return false;
        }
        {
            String s = this.getLeaseOwner();
            String s2 = that.getLeaseOwner();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            long s = this.getLeaseExpiry();
            long s2 = that.getLeaseExpiry();
            if (s != s2)
                return false;
        }
        {
            boolean s = this.getIsBurn();
            boolean s2 = that.getIsBurn();
            if (s != s2)
                return false;
        }
        {
            // Proof is checked last, so two records that differ only in Proof read every other
            // value before returning false.
            String s = this.getProof();
            String s2 = that.getProof();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        return true;
    }

    /**
     * Each long is boxed and folded as (int)(v ^ (v >>> 32)); for example, 4294967297 (2^32 + 1)
     * folds to 0, the same as a value of 0. Booleans add 1231 for true and 1237 for false.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(new java.lang.Object[] {getVersion(), getGenesisPoint(), getName(), getMetaHash(), getAssetID(), getAssetType(), getGenesisOutputIndex(), getAmount(), getLockTime(), getRelativeLockTime(), getScriptVersion(), getScriptKey(), getScriptKeyIsLocal(), getIsSpent(), getLeaseOwner(), getLeaseExpiry(), getIsBurn(), getProof()});
    }

    /**
     * Prints all eighteen pairs in getter order, each followed by a comma, including after Proof;
     * null strings show as "null".
     */
    public java.lang.String toString() {
        java.lang.StringBuilder b = new java.lang.StringBuilder();
        b.append("AssetIssuanceLeave").append("{");
        b.append("Version:").append(getVersion()).append(",");
        b.append("GenesisPoint:").append(getGenesisPoint()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("MetaHash:").append(getMetaHash()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("GenesisOutputIndex:").append(getGenesisOutputIndex()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("LockTime:").append(getLockTime()).append(",");
        b.append("RelativeLockTime:").append(getRelativeLockTime()).append(",");
        b.append("ScriptVersion:").append(getScriptVersion()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("ScriptKeyIsLocal:").append(getScriptKeyIsLocal()).append(",");
        b.append("IsSpent:").append(getIsSpent()).append(",");
        b.append("LeaseOwner:").append(getLeaseOwner()).append(",");
        b.append("LeaseExpiry:").append(getLeaseExpiry()).append(",");
        b.append("IsBurn:").append(getIsBurn()).append(",");
        b.append("Proof:").append(getProof()).append(",");
        return b.append("}").toString();
    }

    public final native void setVersion(String v);

    public final native String getVersion();

    public final native void setGenesisPoint(String v);

    public final native String getGenesisPoint();

    public final native void setName(String v);

    public final native String getName();

    public final native void setMetaHash(String v);

    public final native String getMetaHash();

    public final native void setAssetID(String v);

    public final native String getAssetID();

    public final native void setAssetType(String v);

    public final native String getAssetType();

    public final native void setGenesisOutputIndex(long v);

    public final native long getGenesisOutputIndex();

    public final native void setAmount(long v);

    public final native long getAmount();

    public final native void setLockTime(long v);

    public final native long getLockTime();

    public final native void setRelativeLockTime(long v);

    public final native long getRelativeLockTime();

    public final native void setScriptVersion(long v);

    public final native long getScriptVersion();

    public final native void setScriptKey(String v);

    public final native String getScriptKey();

    public final native void setScriptKeyIsLocal(boolean v);

    public final native boolean getScriptKeyIsLocal();

    public final native void setIsSpent(boolean v);

    public final native boolean getIsSpent();

    public final native void setLeaseOwner(String v);

    public final native String getLeaseOwner();

    public final native void setLeaseExpiry(long v);

    public final native long getLeaseExpiry();

    public final native void setIsBurn(boolean v);

    public final native boolean getIsBurn();

    public final native void setProof(String v);

    public final native String getProof();

}
