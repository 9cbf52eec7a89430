/*
 * Wraps a Go-side record of UTXO and Taproot asset fields so Java code can read and write it
 * through gomobile's Seq bridge. Each instance holds only an integer handle (refnum); every getter
 * and setter is a native call that reads or writes the Go object behind that handle. Instances
 * come either from an existing handle or from the public constructor, which has Go allocate a
 * fresh object first. equals, hashCode and toString are built entirely on the native getters, so
 * they reflect the Go object's state at the moment they are called.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * Implements Seq.Proxy so the Seq bridge can hand this object to Go by its handle. Field values
 * live on the Go side, not in Java fields, so two proxies can hold the same handle and see each
 * other's writes.
 */
public final class AssetManagedUtxoSetRequest implements Seq.Proxy {
    static {
        // Runs once, when the class is first initialised, so Api.touch() is called before any
        // constructor or native method of this class can execute.
        Api.touch();
    }

    /**
     * Handle naming the Go object; it is set once in a constructor and every native call is
     * resolved through it.
     */
    private final int refnum;

    /**
     * Called through the Seq.Proxy interface; it bumps the Go-side reference count for this handle
     * via Seq.incGoRef and returns the same refnum, so the Go object stays alive while Go holds
     * it.
     */
    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private: wraps a Go object that already exists under the given handle instead of
     * allocating one, then registers this proxy for it with Seq.trackGoRef.
     */
    AssetManagedUtxoSetRequest(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Has Go allocate a new object through __New, then registers the returned handle the same way
     * as the wrapping constructor; the order matters because trackGoRef needs the handle __New
     * produces.
     */
    public AssetManagedUtxoSetRequest() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Native allocator for the Go object; its int result becomes the refnum of a new proxy.
     */
    private static native int __New();

    // gomobileのメソッド実装
    public final native String getOp();
    /**
     * Each getter crosses into Go on every call and returns that moment's value, not a cached
     * copy. String getters may return null, which equals, hashCode and toString all handle;
     * numeric fields come back as Java long and flags as boolean.
     */
    public final native String getOutPoint();
    public final native long getTime();
    public final native long getAmtSat();
    public final native String getInternalKey();
    public final native String getTaprootAssetRoot();
    public final native String getMerkleRoot();
    public final native String getVersion();
    public final native String getAssetGenesisPoint();
    public final native String getAssetGenesisName();
    public final native String getAssetGenesisMetaHash();
    public final native String getAssetGenesisAssetID();
    public final native String getAssetGenesisAssetType();
    public final native long getAssetGenesisOutputIndex();
    public final native long getAssetGenesisVersion();
    public final native long getAmount();
    public final native long getLockTime();
    public final native long getRelativeLockTime();
    public final native long getScriptVersion();
    public final native String getScriptKey();
    public final native boolean getScriptKeyIsLocal();
    public final native String getAssetGroupRawGroupKey();
    public final native String getAssetGroupTweakedGroupKey();
    public final native String getAssetGroupAssetWitness();
    public final native String getChainAnchorTx();
    public final native String getChainAnchorBlockHash();
    public final native String getChainAnchorOutpoint();
    public final native String getChainAnchorInternalKey();
    public final native String getChainAnchorMerkleRoot();
    public final native String getChainAnchorTapscriptSibling();
    public final native long getChainAnchorBlockHeight();
    public final native boolean getIsSpent();
    public final native String getLeaseOwner();
    public final native long getLeaseExpiry();
    public final native boolean getIsBurn();
    public final native String getDeviceId();

    /**
     * Each setter writes straight into the Go object, so the change is visible to every proxy
     * sharing this handle. A setter call also changes the result of hashCode, so a proxy stored in
     * a hash-based collection must not be changed while it is stored there.
     */
    public final native void setOp(String op);
    public final native void setOutPoint(String outPoint);
    public final native void setTime(long time);
    public final native void setAmtSat(long amtSat);
    public final native void setInternalKey(String key);
    public final native void setTaprootAssetRoot(String root);
    public final native void setMerkleRoot(String root);
    public final native void setVersion(String version);
    public final native void setAssetGenesisPoint(String point);
    public final native void setAssetGenesisName(String name);
    public final native void setAssetGenesisMetaHash(String hash);
    public final native void setAssetGenesisAssetID(String id);
    public final native void setAssetGenesisAssetType(String type);
    public final native void setAssetGenesisOutputIndex(long index);
    public final native void setAssetGenesisVersion(long version);
    public final native void setAmount(long amount);
    public final native void setLockTime(long time);
    public final native void setRelativeLockTime(long time);
    public final native void setScriptVersion(long version);
    public final native void setScriptKey(String key);
    public final native void setScriptKeyIsLocal(boolean isLocal);
    public final native void setAssetGroupRawGroupKey(String key);
    public final native void setAssetGroupTweakedGroupKey(String key);
    public final native void setAssetGroupAssetWitness(String witness);
    public final native void setChainAnchorTx(String tx);
    public final native void setChainAnchorBlockHash(String hash);
    public final native void setChainAnchorOutpoint(String outpoint);
    public final native void setChainAnchorInternalKey(String key);
    public final native void setChainAnchorMerkleRoot(String root);
    public final native void setChainAnchorTapscriptSibling(String sibling);
    public final native void setChainAnchorBlockHeight(long height);
    public final native void setIsSpent(boolean isSpent);
    public final native void setLeaseOwner(String owner);
    public final native void setLeaseExpiry(long expiry);
    public final native void setIsBurn(boolean isBurn);
    public final native void setDeviceId(String id);

    /**
     * Two proxies are equal when every field read through the getters matches. Identity and handle
     * are not compared, so separate Go objects with identical contents are equal.
     */
    @Override
    public boolean equals(Object o) {
        // Rejects null and any non-AssetManagedUtxoSetRequest argument before the cast on the next
        // line, so the cast cannot throw.
        if (o == null || !(o instanceof AssetManagedUtxoSetRequest)) {
            return false;
        }
        AssetManagedUtxoSetRequest that = (AssetManagedUtxoSetRequest)o;
        // eq starts true and each step is combined with &&, so once one field differs the later
        // getters are skipped and no further native calls are made. String fields use a null-safe
        // check: two nulls match, and a null never matches a non-null value.
        boolean eq = true;
        eq = eq && (this.getOp() == null ? (that.getOp() == null) : this.getOp().equals(that.getOp()));
        eq = eq && (this.getOutPoint() == null ? (that.getOutPoint() == null) : this.getOutPoint().equals(that.getOutPoint()));
        // Numeric and boolean fields are primitives, so == compares their values directly. For
        // example, Time 1000 against Time 1000 keeps eq true, and 1000 against 1001 makes it
        // false.
        eq = eq && (this.getTime() == that.getTime());
        eq = eq && (this.getAmtSat() == that.getAmtSat());
        eq = eq && (this.getInternalKey() == null ? (that.getInternalKey() == null) : this.getInternalKey().equals(that.getInternalKey()));
        eq = eq && (this.getTaprootAssetRoot() == null ? (that.getTaprootAssetRoot() == null) : this.getTaprootAssetRoot().equals(that.getTaprootAssetRoot()));
        eq = eq && (this.getMerkleRoot() == null ? (that.getMerkleRoot() == null) : this.getMerkleRoot().equals(that.getMerkleRoot()));
        eq = eq && (this.getVersion() == null ? (that.getVersion() == null) : this.getVersion().equals(that.getVersion()));
        eq = eq && (this.getAssetGenesisPoint() == null ? (that.getAssetGenesisPoint() == null) : this.getAssetGenesisPoint().equals(that.getAssetGenesisPoint()));
        eq = eq && (this.getAssetGenesisName() == null ? (that.getAssetGenesisName() == null) : this.getAssetGenesisName().equals(that.getAssetGenesisName()));
        eq = eq && (this.getAssetGenesisMetaHash() == null ? (that.getAssetGenesisMetaHash() == null) : this.getAssetGenesisMetaHash().equals(that.getAssetGenesisMetaHash()));
        eq = eq && (this.getAssetGenesisAssetID() == null ? (that.getAssetGenesisAssetID() == null) : this.getAssetGenesisAssetID().equals(that.getAssetGenesisAssetID()));
        eq = eq && (this.getAssetGenesisAssetType() == null ? (that.getAssetGenesisAssetType() == null) : this.getAssetGenesisAssetType().equals(that.getAssetGenesisAssetType()));
        eq = eq && (this.getAssetGenesisOutputIndex() == that.getAssetGenesisOutputIndex());
        eq = eq && (this.getAssetGenesisVersion() == that.getAssetGenesisVersion());
        eq = eq && (this.getAmount() == that.getAmount());
        eq = eq && (this.getLockTime() == that.getLockTime());
        eq = eq && (this.getRelativeLockTime() == that.getRelativeLockTime());
        eq = eq && (this.getScriptVersion() == that.getScriptVersion());
        eq = eq && (this.getScriptKey() == null ? (that.getScriptKey() == null) : this.getScriptKey().equals(that.getScriptKey()));
        eq = eq && (this.getScriptKeyIsLocal() == that.getScriptKeyIsLocal());
        eq = eq && (this.getAssetGroupRawGroupKey() == null ? (that.getAssetGroupRawGroupKey() == null) : this.getAssetGroupRawGroupKey().equals(that.getAssetGroupRawGroupKey()));
        eq = eq && (this.getAssetGroupTweakedGroupKey() == null ? (that.getAssetGroupTweakedGroupKey() == null) : this.getAssetGroupTweakedGroupKey().equals(that.getAssetGroupTweakedGroupKey()));
        eq = eq && (this.getAssetGroupAssetWitness() == null ? (that.getAssetGroupAssetWitness() == null) : this.getAssetGroupAssetWitness().equals(that.getAssetGroupAssetWitness()));
        eq = eq && (this.getChainAnchorTx() == null ? (that.getChainAnchorTx() == null) : this.getChainAnchorTx().equals(that.getChainAnchorTx()));
        eq = eq && (this.getChainAnchorBlockHash() == null ? (that.getChainAnchorBlockHash() == null) : this.getChainAnchorBlockHash().equals(that.getChainAnchorBlockHash()));
        eq = eq && (this.getChainAnchorOutpoint() == null ? (that.getChainAnchorOutpoint() == null) : this.getChainAnchorOutpoint().equals(that.getChainAnchorOutpoint()));
        eq = eq && (this.getChainAnchorInternalKey() == null ? (that.getChainAnchorInternalKey() == null) : this.getChainAnchorInternalKey().equals(that.getChainAnchorInternalKey()));
        eq = eq && (this.getChainAnchorMerkleRoot() == null ? (that.getChainAnchorMerkleRoot() == null) : this.getChainAnchorMerkleRoot().equals(that.getChainAnchorMerkleRoot()));
        eq = eq && (this.getChainAnchorTapscriptSibling() == null ? (that.getChainAnchorTapscriptSibling() == null) : this.getChainAnchorTapscriptSibling().equals(that.getChainAnchorTapscriptSibling()));
        eq = eq && (this.getChainAnchorBlockHeight() == that.getChainAnchorBlockHeight());
        eq = eq && (this.getIsSpent() == that.getIsSpent());
        eq = eq && (this.getLeaseOwner() == null ? (that.getLeaseOwner() == null) : this.getLeaseOwner().equals(that.getLeaseOwner()));
        eq = eq && (this.getLeaseExpiry() == that.getLeaseExpiry());
        eq = eq && (this.getIsBurn() == that.getIsBurn());
        eq = eq && (this.getDeviceId() == null ? (that.getDeviceId() == null) : this.getDeviceId().equals(that.getDeviceId()));
        return eq;
    }

    /**
     * Hashes the same fields that equals compares, so equal proxies always produce equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        // Arrays.hashCode starts at 1 and, for each element, computes 31 times the running result
        // plus that element's hash, with 0 for null. Primitives are autoboxed: a Long hashes as
        // (int)(v ^ (v >>> 32)), and a Boolean as 1231 for true or 1237 for false. For example, if
        // getOp() returns null, the first step gives 31 * 1 + 0 = 31. Every call crosses into Go
        // once per field.
        return Arrays.hashCode(new Object[] {
            getOp(), getOutPoint(), getTime(), getAmtSat(), getInternalKey(), getTaprootAssetRoot(),
            getMerkleRoot(), getVersion(), getAssetGenesisPoint(), getAssetGenesisName(),
            getAssetGenesisMetaHash(), getAssetGenesisAssetID(), getAssetGenesisAssetType(),
            getAssetGenesisOutputIndex(), getAssetGenesisVersion(), getAmount(), getLockTime(),
            getRelativeLockTime(), getScriptVersion(), getScriptKey(), getScriptKeyIsLocal(),
            getAssetGroupRawGroupKey(), getAssetGroupTweakedGroupKey(), getAssetGroupAssetWitness(),
            getChainAnchorTx(), getChainAnchorBlockHash(), getChainAnchorOutpoint(),
            getChainAnchorInternalKey(), getChainAnchorMerkleRoot(), getChainAnchorTapscriptSibling(),
            getChainAnchorBlockHeight(), getIsSpent(), getLeaseOwner(), getLeaseExpiry(),
            getIsBurn(), getDeviceId()
        });
    }

    /**
     * Produces a readable dump of all fields for logging or debugging. Null strings print as
     * "null", since StringBuilder.append writes that text for a null String.
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Output has the form AssetManagedUtxoSetRequest{Op:x,OutPoint:y,...}, with each entry
        // written as Name:value followed by a comma.
        b.append("AssetManagedUtxoSetRequest").append("{");
        b.append("Op:").append(getOp()).append(",");
        b.append("OutPoint:").append(getOutPoint()).append(",");
        b.append("Time:").append(getTime()).append(",");
        b.append("AmtSat:").append(getAmtSat()).append(",");
        b.append("InternalKey:").append(getInternalKey()).append(",");
        b.append("TaprootAssetRoot:").append(getTaprootAssetRoot()).append(",");
        b.append("MerkleRoot:").append(getMerkleRoot()).append(",");
        b.append("Version:").append(getVersion()).append(",");
        b.append("AssetGenesisPoint:").append(getAssetGenesisPoint()).append(",");
        b.append("AssetGenesisName:").append(getAssetGenesisName()).append(",");
        b.append("AssetGenesisMetaHash:").append(getAssetGenesisMetaHash()).append(",");
        b.append("AssetGenesisAssetID:").append(getAssetGenesisAssetID()).append(",");
        b.append("AssetGenesisAssetType:").append(getAssetGenesisAssetType()).append(",");
        b.append("AssetGenesisOutputIndex:").append(getAssetGenesisOutputIndex()).append(",");
        b.append("AssetGenesisVersion:").append(getAssetGenesisVersion()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("LockTime:").append(getLockTime()).append(",");
        b.append("RelativeLockTime:").append(getRelativeLockTime()).append(",");
        b.append("ScriptVersion:").append(getScriptVersion()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("ScriptKeyIsLocal:").append(getScriptKeyIsLocal()).append(",");
        b.append("AssetGroupRawGroupKey:").append(getAssetGroupRawGroupKey()).append(",");
        b.append("AssetGroupTweakedGroupKey:").append(getAssetGroupTweakedGroupKey()).append(",");
        b.append("AssetGroupAssetWitness:").append(getAssetGroupAssetWitness()).append(",");
        b.append("ChainAnchorTx:").append(getChainAnchorTx()).append(",");
        b.append("ChainAnchorBlockHash:").append(getChainAnchorBlockHash()).append(",");
        b.append("ChainAnchorOutpoint:").append(getChainAnchorOutpoint()).append(",");
        b.append("ChainAnchorInternalKey:").append(getChainAnchorInternalKey()).append(",");
        b.append("ChainAnchorMerkleRoot:").append(getChainAnchorMerkleRoot()).append(",");
        b.append("ChainAnchorTapscriptSibling:").append(getChainAnchorTapscriptSibling()).append(",");
        b.append("ChainAnchorBlockHeight:").append(getChainAnchorBlockHeight()).append(",");
        b.append("IsSpent:").append(getIsSpent()).append(",");
        b.append("LeaseOwner:").append(getLeaseOwner()).append(",");
        b.append("LeaseExpiry:").append(getLeaseExpiry()).append(",");
        b.append("IsBurn:").append(getIsBurn()).append(",");
        // The last field is also followed by a comma, so the result ends in ",}" rather than "}"
        // alone.
        b.append("DeviceId:").append(getDeviceId()).append(",");
        b.append("}");
        return b.toString();
    }
}
