/*
 * Holds eighteen values behind an integer handle: an outpoint, times, amounts, asset genesis
 * details, lock times, keys, spent and burn flags, device and user. Java code reads and writes
 * them only through native getters and setters. A constructor either wraps a handle it is given or
 * gets a new one from __New, and both register the object through Seq.trackGoRef before returning.
 * No field value is kept in Java, so equals, hashCode and toString call every getter again on each
 * use, and their results reflect whatever the getters return at that moment.
 */
package api;

import go.Seq;

public final class AssetManagedUtxoSimplified implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    /**
     * Handle for the underlying record and the only state held in Java; being final, it binds each
     * proxy to one handle for its whole life.
     */
    private final int refnum;
    
    /**
     * Required by Seq.Proxy: passes the handle and this proxy to Seq.incGoRef, then returns the
     * same handle unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, AssetManagedUtxoSimplified.this);
        return refnum;
    }
    
    /**
     * Package-private path that wraps a handle which already exists, with no __New call, and
     * registers this proxy for it through Seq.trackGoRef.
     */
    AssetManagedUtxoSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Public path: __New supplies a fresh handle, which is stored in refnum before trackGoRef
     * runs, so trackGoRef receives the final value.
     */
    public AssetManagedUtxoSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Every accessor below is native, so each get or set goes through the handle; there is no Java
     * copy of any value to keep in step.
     */
    public final native String getOutPoint();
    public final native void setOutPoint(String v);
    
    public final native long getTime();
    public final native void setTime(long v);
    
    public final native long getAmtSat();
    public final native void setAmtSat(long v);
    
    public final native String getAssetGenesisPoint();
    public final native void setAssetGenesisPoint(String v);
    
    public final native String getAssetGenesisName();
    public final native void setAssetGenesisName(String v);
    
    public final native String getAssetGenesisMetaHash();
    public final native void setAssetGenesisMetaHash(String v);
    
    public final native String getAssetGenesisAssetID();
    public final native void setAssetGenesisAssetID(String v);
    
    public final native String getAssetGenesisAssetType();
    public final native void setAssetGenesisAssetType(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native long getLockTime();
    public final native void setLockTime(long v);
    
    public final native long getRelativeLockTime();
    public final native void setRelativeLockTime(long v);
    
    public final native String getScriptKey();
    public final native void setScriptKey(String v);
    
    public final native String getAssetGroupRawGroupKey();
    public final native void setAssetGroupRawGroupKey(String v);
    
    public final native String getChainAnchorOutpoint();
    public final native void setChainAnchorOutpoint(String v);
    
    public final native boolean getIsSpent();
    public final native void setIsSpent(boolean v);
    
    public final native boolean getIsBurn();
    public final native void setIsBurn(boolean v);
    
    public final native String getDeviceId();
    public final native void setDeviceId(String v);
    
    public final native String getUsername();
    public final native void setUsername(String v);

    /**
     * Compares the eighteen field values and never refnum, so two proxies with different handles
     * are equal when all getters agree; fields are checked in declaration order and the first
     * mismatch returns false without calling the remaining getters.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetManagedUtxoSimplified)) {
            return false;
        }
        AssetManagedUtxoSimplified that = (AssetManagedUtxoSimplified) o;
        
        {
            // String fields use a null-safe test: both null counts as a match, exactly one null as
            // a mismatch, and otherwise String.equals decides, so null and "" are unequal.
            java.lang.String thiz = this.getOutPoint();
            java.lang.String that2 = that.getOutPoint();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }

        // Long and boolean fields compare as primitives with !=, so no boxing happens during
        // equals.
        if (this.getTime() != that.getTime()) {
            return false;
        }

        if (this.getAmtSat() != that.getAmtSat()) {
            return false;
        }
        
        {
            java.lang.String thiz = this.getAssetGenesisPoint();
            java.lang.String that2 = that.getAssetGenesisPoint();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getAssetGenesisName();
            java.lang.String that2 = that.getAssetGenesisName();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getAssetGenesisMetaHash();
            java.lang.String that2 = that.getAssetGenesisMetaHash();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getAssetGenesisAssetID();
            java.lang.String that2 = that.getAssetGenesisAssetID();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getAssetGenesisAssetType();
            java.lang.String that2 = that.getAssetGenesisAssetType();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        
        if (this.getLockTime() != that.getLockTime()) {
            return false;
        }
        
        if (this.getRelativeLockTime() != that.getRelativeLockTime()) {
            return false;
        }

        {
            java.lang.String thiz = this.getScriptKey();
            java.lang.String that2 = that.getScriptKey();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getAssetGroupRawGroupKey();
            java.lang.String that2 = that.getAssetGroupRawGroupKey();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getChainAnchorOutpoint();
            java.lang.String that2 = that.getChainAnchorOutpoint();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        if (this.getIsSpent() != that.getIsSpent()) {
            return false;
        }
        
        if (this.getIsBurn() != that.getIsBurn()) {
            return false;
        }
        
        {
            java.lang.String thiz = this.getDeviceId();
            java.lang.String that2 = that.getDeviceId();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getUsername();
            java.lang.String that2 = that.getUsername();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }

    return true;
    }

    /**
     * Arrays.hashCode folds the boxed values in the same order equals checks them: it starts at 1
     * and, for each element, multiplies by 31 and adds that element's hash, with 0 for a null
     * string. It uses exactly the fields equals compares, so equal proxies get equal hashes. A
     * Boolean adds 1231 for true and 1237 for false, and a Long adds its two 32-bit halves XORed.
     */
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getOutPoint(), getTime(), getAmtSat(), getAssetGenesisPoint(), getAssetGenesisName(), getAssetGenesisMetaHash(), getAssetGenesisAssetID(), getAssetGenesisAssetType(), getAmount(), getLockTime(), getRelativeLockTime(), getScriptKey(), getAssetGroupRawGroupKey(), getChainAnchorOutpoint(), getIsSpent(), getIsBurn(), getDeviceId(), getUsername()});
    }
    
    @Override
    public String toString() {
        // Builds AssetManagedUtxoSimplified{OutPoint:…,Time:…,…,Username:…,} by appending each
        // label, its getter's value and a comma; a null string appears as the text null.
        StringBuilder b = new StringBuilder();
        b.append("AssetManagedUtxoSimplified").append("{");
        b.append("OutPoint:");
        b.append(getOutPoint()).append(",");
        b.append("Time:");
        b.append(getTime()).append(",");
        b.append("AmtSat:");
        b.append(getAmtSat()).append(",");
        b.append("AssetGenesisPoint:");
        b.append(getAssetGenesisPoint()).append(",");
        b.append("AssetGenesisName:");
        b.append(getAssetGenesisName()).append(",");
        b.append("AssetGenesisMetaHash:");
        b.append(getAssetGenesisMetaHash()).append(",");
        b.append("AssetGenesisAssetID:");
        b.append(getAssetGenesisAssetID()).append(",");
        b.append("AssetGenesisAssetType:");
        b.append(getAssetGenesisAssetType()).append(",");
        b.append("Amount:");
        b.append(getAmount()).append(",");
        b.append("LockTime:");
        b.append(getLockTime()).append(",");
        b.append("RelativeLockTime:");
        b.append(getRelativeLockTime()).append(",");
        b.append("ScriptKey:");
        b.append(getScriptKey()).append(",");
        b.append("AssetGroupRawGroupKey:");
        b.append(getAssetGroupRawGroupKey()).append(",");
        b.append("ChainAnchorOutpoint:");
        b.append(getChainAnchorOutpoint()).append(",");
        b.append("IsSpent:");
        b.append(getIsSpent()).append(",");
        b.append("IsBurn:");
        b.append(getIsBurn()).append(",");
        b.append("DeviceId:");
        b.append(getDeviceId()).append(",");
        b.append("Username:");
        b.append(getUsername()).append(",");
        // The brace comes after the last value's comma, so the text always ends in ",}".
        b.append("}");
        return b.toString();
    }
    
    
    
}
