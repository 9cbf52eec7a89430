/*
 * Exposes a Go struct to Java as a proxy object that holds only an integer reference number. Every
 * field read or write is a native call on the Go value behind that number, so no field data is
 * stored on the Java side. An instance either wraps a Go value it is handed, through the
 * package-private constructor, or asks Go for a fresh one, through the public constructor; both
 * register the proxy with Seq. The equals, hashCode and toString methods are built only from the
 * native getters. They therefore show the Go value's state at the moment of the call and compare
 * objects by field contents rather than by reference number.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * Go struct AssetManagedUtxo.
 */
public final class AssetManagedUtxo implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * The only state the proxy holds, so it is the sole link between this Java object and its Go
     * value. It is fixed at construction and never changes afterwards.
     */
    private final int refnum;

    /**
     * Required by Seq.Proxy: raises the Go-side reference count for refnum through Seq before
     * handing the number out, so the Go value stays alive while the number is in use.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a Go value that already exists, given its reference number. trackGoRef ties that Go
     * reference to this Java object's lifetime. The constructor is package-private, so only code
     * in the api package can build a proxy around a raw number.
     */
    AssetManagedUtxo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Asks Go for a new value through __New, then registers it with the same trackGoRef call the
     * wrapping constructor uses. refnum must be assigned first because tracking reads it.
     */
    public AssetManagedUtxo() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Returns the reference number of the newly created Go value. It is static because no proxy
     * exists yet when it runs.
     */
    private static native int __New();

    /**
     * Each getter and setter pair below reads or writes one field of the Go value directly.
     * Nothing is cached on the Java side, so a getter returns whatever the field holds at the
     * moment of the call, including changes made by a setter or by Go code.
     */
    public final native String getOp();
    public final native void setOp(String v);

    public final native String getOutPoint();
    public final native void setOutPoint(String v);

    /**
     * Whole-number fields like this one come back as Java long, so equals compares them with !=
     * and hashCode boxes them to Long.
     */
    public final native long getTime();
    public final native void setTime(long v);

    public final native long getAmtSat();
    public final native void setAmtSat(long v);

    public final native String getInternalKey();
    public final native void setInternalKey(String v);

    public final native String getTaprootAssetRoot();
    public final native void setTaprootAssetRoot(String v);

    public final native String getMerkleRoot();
    public final native void setMerkleRoot(String v);

    public final native String getVersion();
    public final native void setVersion(String v);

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

    public final native long getAssetGenesisOutputIndex();
    public final native void setAssetGenesisOutputIndex(long v);

    public final native long getAssetGenesisVersion();
    public final native void setAssetGenesisVersion(long v);

    public final native long getAmount();
    public final native void setAmount(long v);

    public final native long getLockTime();
    public final native void setLockTime(long v);

    public final native long getRelativeLockTime();
    public final native void setRelativeLockTime(long v);

    public final native long getScriptVersion();
    public final native void setScriptVersion(long v);

    public final native String getScriptKey();
    public final native void setScriptKey(String v);

    public final native boolean getScriptKeyIsLocal();
    public final native void setScriptKeyIsLocal(boolean v);

    public final native String getAssetGroupRawGroupKey();
    public final native void setAssetGroupRawGroupKey(String v);

    public final native String getAssetGroupTweakedGroupKey();
    public final native void setAssetGroupTweakedGroupKey(String v);

    public final native String getAssetGroupAssetWitness();
    public final native void setAssetGroupAssetWitness(String v);

    public final native String getChainAnchorTx();
    public final native void setChainAnchorTx(String v);

    public final native String getChainAnchorBlockHash();
    public final native void setChainAnchorBlockHash(String v);

    public final native String getChainAnchorOutpoint();
    public final native void setChainAnchorOutpoint(String v);

    public final native String getChainAnchorInternalKey();
    public final native void setChainAnchorInternalKey(String v);

    public final native String getChainAnchorMerkleRoot();
    public final native void setChainAnchorMerkleRoot(String v);

    public final native String getChainAnchorTapscriptSibling();
    public final native void setChainAnchorTapscriptSibling(String v);

    public final native long getChainAnchorBlockHeight();
    public final native void setChainAnchorBlockHeight(long v);

    public final native boolean getIsSpent();
    public final native void setIsSpent(boolean v);

    public final native String getLeaseOwner();
    public final native void setLeaseOwner(String v);

    public final native long getLeaseExpiry();
    public final native void setLeaseExpiry(long v);

    public final native boolean getIsBurn();
    public final native void setIsBurn(boolean v);

    public final native String getDeviceId();
    public final native void setDeviceId(String v);

    public final native long getUserId();
    public final native void setUserId(long v);

    public final native String getUsername();
    public final native void setUsername(String v);

    public final native long getStatus();
    public final native void setStatus(long v);

    /**
     * Value equality: two proxies are equal when every field read through the getters matches,
     * even if they wrap different Go values with different reference numbers; refnum itself is
     * never compared. Fields are checked in declaration order and the first mismatch returns
     * false. A difference in Op therefore costs two native calls, while a full match costs one
     * pair of calls per field.
     */
    @Override public boolean equals(Object o) {
        // A null argument or an object of any other class is unequal. Because the class is final,
        // only true AssetManagedUtxo instances reach the cast below.
        if (o == null || !(o instanceof AssetManagedUtxo)) {
            return false;
        }
        AssetManagedUtxo that = (AssetManagedUtxo)o;
        // String fields use a null-aware check: two nulls count as equal, and a null against a
        // non-null is unequal. Otherwise String.equals decides; for example "a" against "a"
        // passes, while null against "a" returns false.
        String op = this.getOp();
        String that_op = that.getOp();
        if (op == null) {
            if (that_op != null) {
                return false;
            }
        } else if (!op.equals(that_op)) {
            return false;
        }
        String outPoint = this.getOutPoint();
        String that_outPoint = that.getOutPoint();
        if (outPoint == null) {
            if (that_outPoint != null) {
                return false;
            }
        } else if (!outPoint.equals(that_outPoint)) {
            return false;
        }
        // Primitive fields compare by value with !=. For example, times 100 and 101 differ, so
        // equals returns false here without reading any later field.
        if (this.getTime() != that.getTime()) {
            return false;
        }
        if (this.getAmtSat() != that.getAmtSat()) {
            return false;
        }
        String internalKey = this.getInternalKey();
        String that_internalKey = that.getInternalKey();
        if (internalKey == null) {
            if (that_internalKey != null) {
                return false;
            }
        } else if (!internalKey.equals(that_internalKey)) {
            return false;
        }
        String taprootAssetRoot = this.getTaprootAssetRoot();
        String that_taprootAssetRoot = that.getTaprootAssetRoot();
        if (taprootAssetRoot == null) {
            if (that_taprootAssetRoot != null) {
                return false;
            }
        } else if (!taprootAssetRoot.equals(that_taprootAssetRoot)) {
            return false;
        }
        String merkleRoot = this.getMerkleRoot();
        String that_merkleRoot = that.getMerkleRoot();
        if (merkleRoot == null) {
            if (that_merkleRoot != null) {
                return false;
            }
        } else if (!merkleRoot.equals(that_merkleRoot)) {
            return false;
        }
        String version = this.getVersion();
        String that_version = that.getVersion();
        if (version == null) {
            if (that_version != null) {
                return false;
            }
        } else if (!version.equals(that_version)) {
            return false;
        }
        String assetGenesisPoint = this.getAssetGenesisPoint();
        String that_assetGenesisPoint = that.getAssetGenesisPoint();
        if (assetGenesisPoint == null) {
            if (that_assetGenesisPoint != null) {
                return false;
            }
        } else if (!assetGenesisPoint.equals(that_assetGenesisPoint)) {
            return false;
        }
        String assetGenesisName = this.getAssetGenesisName();
        String that_assetGenesisName = that.getAssetGenesisName();
        if (assetGenesisName == null) {
            if (that_assetGenesisName != null) {
                return false;
            }
        } else if (!assetGenesisName.equals(that_assetGenesisName)) {
            return false;
        }
        String assetGenesisMetaHash = this.getAssetGenesisMetaHash();
        String that_assetGenesisMetaHash = that.getAssetGenesisMetaHash();
        if (assetGenesisMetaHash == null) {
            if (that_assetGenesisMetaHash != null) {
                return false;
            }
        } else if (!assetGenesisMetaHash.equals(that_assetGenesisMetaHash)) {
            return false;
        }
        String assetGenesisAssetID = this.getAssetGenesisAssetID();
        String that_assetGenesisAssetID = that.getAssetGenesisAssetID();
        if (assetGenesisAssetID == null) {
            if (that_assetGenesisAssetID != null) {
                return false;
            }
        } else if (!assetGenesisAssetID.equals(that_assetGenesisAssetID)) {
            return false;
        }
        String assetGenesisAssetType = this.getAssetGenesisAssetType();
        String that_assetGenesisAssetType = that.getAssetGenesisAssetType();
        if (assetGenesisAssetType == null) {
            if (that_assetGenesisAssetType != null) {
                return false;
            }
        } else if (!assetGenesisAssetType.equals(that_assetGenesisAssetType)) {
            return false;
        }
        if (this.getAssetGenesisOutputIndex() != that.getAssetGenesisOutputIndex()) {
            return false;
        }
        if (this.getAssetGenesisVersion() != that.getAssetGenesisVersion()) {
            return false;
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
        if (this.getScriptVersion() != that.getScriptVersion()) {
            return false;
        }
        String scriptKey = this.getScriptKey();
        String that_scriptKey = that.getScriptKey();
        if (scriptKey == null) {
            if (that_scriptKey != null) {
                return false;
            }
        } else if (!scriptKey.equals(that_scriptKey)) {
            return false;
        }
        // Booleans compare directly, so true against false ends the check at this point.
        if (this.getScriptKeyIsLocal() != that.getScriptKeyIsLocal()) {
            return false;
        }
        String assetGroupRawGroupKey = this.getAssetGroupRawGroupKey();
        String that_assetGroupRawGroupKey = that.getAssetGroupRawGroupKey();
        if (assetGroupRawGroupKey == null) {
            if (that_assetGroupRawGroupKey != null) {
                return false;
            }
        } else if (!assetGroupRawGroupKey.equals(that_assetGroupRawGroupKey)) {
            return false;
        }
        String assetGroupTweakedGroupKey = this.getAssetGroupTweakedGroupKey();
        String that_assetGroupTweakedGroupKey = that.getAssetGroupTweakedGroupKey();
        if (assetGroupTweakedGroupKey == null) {
            if (that_assetGroupTweakedGroupKey != null) {
                return false;
            }
        } else if (!assetGroupTweakedGroupKey.equals(that_assetGroupTweakedGroupKey)) {
            return false;
        }
        String assetGroupAssetWitness = this.getAssetGroupAssetWitness();
        String that_assetGroupAssetWitness = that.getAssetGroupAssetWitness();
        if (assetGroupAssetWitness == null) {
            if (that_assetGroupAssetWitness != null) {
                return false;
            }
        } else if (!assetGroupAssetWitness.equals(that_assetGroupAssetWitness)) {
            return false;
        }
        String chainAnchorTx = this.getChainAnchorTx();
        String that_chainAnchorTx = that.getChainAnchorTx();
        if (chainAnchorTx == null) {
            if (that_chainAnchorTx != null) {
                return false;
            }
        } else if (!chainAnchorTx.equals(that_chainAnchorTx)) {
            return false;
        }
        String chainAnchorBlockHash = this.getChainAnchorBlockHash();
        String that_chainAnchorBlockHash = that.getChainAnchorBlockHash();
        if (chainAnchorBlockHash == null) {
            if (that_chainAnchorBlockHash != null) {
                return false;
            }
        } else if (!chainAnchorBlockHash.equals(that_chainAnchorBlockHash)) {
            return false;
        }
        String chainAnchorOutpoint = this.getChainAnchorOutpoint();
        String that_chainAnchorOutpoint = that.getChainAnchorOutpoint();
        if (chainAnchorOutpoint == null) {
            if (that_chainAnchorOutpoint != null) {
                return false;
            }
        } else if (!chainAnchorOutpoint.equals(that_chainAnchorOutpoint)) {
            return false;
        }
        String chainAnchorInternalKey = this.getChainAnchorInternalKey();
        String that_chainAnchorInternalKey = that.getChainAnchorInternalKey();
        if (chainAnchorInternalKey == null) {
            if (that_chainAnchorInternalKey != null) {
                return false;
            }
        } else if (!chainAnchorInternalKey.equals(that_chainAnchorInternalKey)) {
            return false;
        }
        String chainAnchorMerkleRoot = this.getChainAnchorMerkleRoot();
        String that_chainAnchorMerkleRoot = that.getChainAnchorMerkleRoot();
        if (chainAnchorMerkleRoot == null) {
            if (that_chainAnchorMerkleRoot != null) {
                return false;
            }
        } else if (!chainAnchorMerkleRoot.equals(that_chainAnchorMerkleRoot)) {
            return false;
        }
        String chainAnchorTapscriptSibling = this.getChainAnchorTapscriptSibling();
        String that_chainAnchorTapscriptSibling = that.getChainAnchorTapscriptSibling();
        if (chainAnchorTapscriptSibling == null) {
            if (that_chainAnchorTapscriptSibling != null) {
                return false;
            }
        } else if (!chainAnchorTapscriptSibling.equals(that_chainAnchorTapscriptSibling)) {
            return false;
        }
        if (this.getChainAnchorBlockHeight() != that.getChainAnchorBlockHeight()) {
            return false;
        }
        if (this.getIsSpent() != that.getIsSpent()) {
            return false;
        }
        String leaseOwner = this.getLeaseOwner();
        String that_leaseOwner = that.getLeaseOwner();
        if (leaseOwner == null) {
            if (that_leaseOwner != null) {
                return false;
            }
        } else if (!leaseOwner.equals(that_leaseOwner)) {
            return false;
        }
        if (this.getLeaseExpiry() != that.getLeaseExpiry()) {
            return false;
        }
        if (this.getIsBurn() != that.getIsBurn()) {
            return false;
        }
        String deviceId = this.getDeviceId();
        String that_deviceId = that.getDeviceId();
        if (deviceId == null) {
            if (that_deviceId != null) {
                return false;
            }
        } else if (!deviceId.equals(that_deviceId)) {
            return false;
        }
        if (this.getUserId() != that.getUserId()) {
            return false;
        }
        String username = this.getUsername();
        String that_username = that.getUsername();
        if (username == null) {
            if (that_username != null) {
                return false;
            }
        } else if (!username.equals(that_username)) {
            return false;
        }
        if (this.getStatus() != that.getStatus()) {
            return false;
        }
        // Reached only when every field has matched, ending with Status, the last one read.
        return true;
    }

    /**
     * Combines the same fields that equals compares, in the same order, so equal proxies yield
     * equal hashes. Arrays.hashCode starts at 1 and, for each element, multiplies the running
     * result by 31 and adds that element's hash. A null counts as 0, a Long hashes as its high and
     * low 32 bits XORed, and a Boolean hashes as 1231 for true or 1237 for false. With two
     * elements h1 and h2, the result would be 31*(31+h1)+h2.
     */
    @Override public int hashCode() {
        // Building the array reads every field from Go once and boxes the long and boolean results
        // into Long and Boolean objects. Because setters and Go code can change fields, the hash
        // changes with them, so a proxy altered while stored in a hash-based collection will not
        // be found under its old hash.
        return Arrays.hashCode(new Object[] {getOp(), getOutPoint(), getTime(), getAmtSat(), getInternalKey(), getTaprootAssetRoot(), getMerkleRoot(), getVersion(), getAssetGenesisPoint(), getAssetGenesisName(), getAssetGenesisMetaHash(), getAssetGenesisAssetID(), getAssetGenesisAssetType(), getAssetGenesisOutputIndex(), getAssetGenesisVersion(), getAmount(), getLockTime(), getRelativeLockTime(), getScriptVersion(), getScriptKey(), getScriptKeyIsLocal(), getAssetGroupRawGroupKey(), getAssetGroupTweakedGroupKey(), getAssetGroupAssetWitness(), getChainAnchorTx(), getChainAnchorBlockHash(), getChainAnchorOutpoint(), getChainAnchorInternalKey(), getChainAnchorMerkleRoot(), getChainAnchorTapscriptSibling(), getChainAnchorBlockHeight(), getIsSpent(), getLeaseOwner(), getLeaseExpiry(), getIsBurn(), getDeviceId(), getUserId(), getUsername(), getStatus() });
    }

    /**
     * Builds a one-line dump of every field as Name:value pairs in declaration order, each
     * followed by a comma, inside AssetManagedUtxo{...}. A null string prints as the text null,
     * since StringBuilder.append does that for a null String.
     */
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetManagedUtxo").append("{");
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
        b.append("DeviceId:").append(getDeviceId()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("Username:").append(getUsername()).append(",");
        // Status also gets a trailing comma, so the output ends with ",}", for example
        // "...,Username:x,Status:2,}".
        b.append("Status:").append(getStatus()).append(",");
        b.append("}");
        return b.toString();
    }

}
