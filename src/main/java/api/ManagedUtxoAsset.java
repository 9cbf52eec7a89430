/*
 * Holds the asset fields of a managed UTXO in a Java handle onto a Go-side object, and every
 * getter and setter is a native call that reads or writes that object. The object is named only by
 * the integer refnum, which Seq.trackGoRef ties to this proxy when it is built and which incRefnum
 * counts again on request. equals, hashCode and toString are built from the eleven getters, so
 * they reflect the Go object's current field values rather than identity. Each of these three
 * methods makes one native call per field it reads.
 */
package api;

import go.Seq;

import java.util.Arrays;

// ManagedUtxoAsset mirrors the asset fields of a managed UTXO.
public final class ManagedUtxoAsset implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Number naming the Go-side object; it is fixed for the life of the proxy and is never
     * consulted by equals or hashCode.
     */
    private final int refnum;
    
    /**
     * Asks Seq to count one more reference to refnum on behalf of this proxy and returns that same
     * number, so the caller gets the handle and the added count in one step.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Package-private: wraps a refnum that already exists on the Go side and registers this proxy
     * for it, without allocating a new Go object.
     */
    ManagedUtxoAsset(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Public route: __New allocates a fresh Go object first, then the proxy is registered, so
     * fields start at whatever __New leaves in them.
     */
    public ManagedUtxoAsset() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    // Version mirrors the asset version value.
    public final native String getVersion();
    
    /**
     * Setters write straight through to the Go object, so a later getVersion on this proxy returns
     * the new value and equals, hashCode and toString change with it.
     */
    public final native void setVersion(String version);
    
    // Amount mirrors the asset amount field.
    public final native long getAmount();
    
    public final native void setAmount(long amount);
    
    // LockTime mirrors the asset lock time.
    public final native long getLockTime();
    
    public final native void setLockTime(long lockTime);
    
    // RelativeLockTime mirrors the asset relative lock time.
    public final native long getRelativeLockTime();
    
    public final native void setRelativeLockTime(long relativeLockTime);
    
    // ScriptVersion mirrors the script version value.
    public final native long getScriptVersion();
    
    public final native void setScriptVersion(long scriptVersion);
    
    // ScriptKey mirrors the script key.
    public final native String getScriptKey();
    
    public final native void setScriptKey(String scriptKey);
    
    // ScriptKeyIsLocal mirrors whether the script key is local.
    public final native boolean getScriptKeyIsLocal();
    
    public final native void setScriptKeyIsLocal(boolean scriptKeyIsLocal);
    
    // IsSpent mirrors whether the asset is spent.
    public final native boolean getIsSpent();
    
    public final native void setIsSpent(boolean isSpent);
    
    // LeaseOwner mirrors the lease owner.
    public final native String getLeaseOwner();
    
    public final native void setLeaseOwner(String leaseOwner);
    
    // LeaseExpiry mirrors the lease expiry.
    public final native long getLeaseExpiry();
    
    public final native void setLeaseExpiry(long leaseExpiry);
    
    // IsBurn mirrors whether the asset is a burn.
    public final native boolean getIsBurn();
    
    public final native void setIsBurn(boolean isBurn);
    
    /**
     * Two instances are equal when all eleven getter values match, even if they wrap different Go
     * objects; the checks run in field order and stop at the first mismatch, so later getters are
     * not called.
     */
    @Override public boolean equals(Object o) {
        // instanceof already rejects null, and any other type returns false before a single native
        // call is made.
        if (o == null || !(o instanceof ManagedUtxoAsset)) return false;
        ManagedUtxoAsset that = (ManagedUtxoAsset)o;
        boolean eq;
        eq = java.util.Objects.equals(this.getVersion(), that.getVersion());
        if (!eq) return false;
        // The long and boolean results are autoboxed, so Objects.equals compares values: amounts
        // 500 and 500 match, 500 and 501 do not.
        eq = java.util.Objects.equals(this.getAmount(), that.getAmount());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getLockTime(), that.getLockTime());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getRelativeLockTime(), that.getRelativeLockTime());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getScriptVersion(), that.getScriptVersion());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getScriptKey(), that.getScriptKey());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getScriptKeyIsLocal(), that.getScriptKeyIsLocal());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getIsSpent(), that.getIsSpent());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getLeaseOwner(), that.getLeaseOwner());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getLeaseExpiry(), that.getLeaseExpiry());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getIsBurn(), that.getIsBurn());
        if (!eq) return false;
        return true;
    }
    
    /**
     * Boxes the same eleven values in the same order that equals compares, so equal instances hash
     * alike; because a setter changes the hash, don't mutate an instance while it sits as a key in
     * a hash map or set.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getVersion(), this.getAmount(), this.getLockTime(), this.getRelativeLockTime(), this.getScriptVersion(), this.getScriptKey(), this.getScriptKeyIsLocal(), this.getIsSpent(), this.getLeaseOwner(), this.getLeaseExpiry(), this.getIsBurn()});
    }
    
    /**
     * Prints each field as Name:value followed by a comma, the last one included, e.g.
     * ManagedUtxoAsset{Version:v1,Amount:500,...,IsBurn:false,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ManagedUtxoAsset").append("{");
        b.append("Version:").append(getVersion()).append(",");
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
        return b.append("}").toString();
    }
}
