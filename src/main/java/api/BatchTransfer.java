/*
 * Java proxy for a Go record of one asset transfer with 17 fields. These cover the encoded form,
 * asset ID and amount, script, internal and taproot output keys, proof courier address,
 * transaction ID, total amount and index, timestamp, anchor transaction hash, height hint and
 * chain fees, device ID, user ID and status. Every accessor is a native call on the Go value named
 * by refnum. The constructors register that handle with Seq, and incRefnum raises its Go reference
 * count before it is handed out. equals, hashCode and toString each read all 17 fields through
 * those native getters on every call.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class BatchTransfer implements Seq.Proxy {
    /**
     * Handle of the Go record; fixed in the constructor and passed implicitly to each native
     * accessor.
     */
    private final int refnum;

    // Makes sure the Go bindings are set up before any native call.
    static {
        Api.touch();
    }

    /**
     * Bumps the Go reference count for this handle so the record stays alive while Go holds it,
     * then returns the handle.
     */
    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a handle that already exists on the Go side instead of creating a new record.
     */
    BatchTransfer(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Creates an empty Go record through __New and registers the returned handle with Seq.
     */
    public BatchTransfer() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Walks the 17 fields in a fixed order and returns false at the first one that differs, so
     * later getters are not called once a mismatch is found; string fields use the
     * null-matches-only-null rule, and long fields are compared with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof BatchTransfer) {
            BatchTransfer transfer = (BatchTransfer) o;
            String encoded = getEncoded();
            String encoded1 = transfer.getEncoded();
            if (encoded == null) {
                if (encoded1 != null) {
                    return false;
                }
            } else if (!encoded.equals(encoded1)) {
                return false;
            }
            String assetID = getAssetID();
            String assetID1 = transfer.getAssetID();
            if (assetID == null) {
                if (assetID1 != null) {
                    return false;
                }
            } else if (!assetID.equals(assetID1)) {
                return false;
            }
            if (getAmount() != transfer.getAmount()) {
                return false;
            }
            String scriptKey = getScriptKey();
            String scriptKey1 = transfer.getScriptKey();
            if (scriptKey == null) {
                if (scriptKey1 != null) {
                    return false;
                }
            } else if (!scriptKey.equals(scriptKey1)) {
                return false;
            }
            String internalKey = getInternalKey();
            String internalKey1 = transfer.getInternalKey();
            if (internalKey == null) {
                if (internalKey1 != null) {
                    return false;
                }
            } else if (!internalKey.equals(internalKey1)) {
                return false;
            }
            String taprootOutputKey = getTaprootOutputKey();
            String taprootOutputKey1 = transfer.getTaprootOutputKey();
            if (taprootOutputKey == null) {
                if (taprootOutputKey1 != null) {
                    return false;
                }
            } else if (!taprootOutputKey.equals(taprootOutputKey1)) {
                return false;
            }
            String proofCourierAddr = getProofCourierAddr();
            String proofCourierAddr1 = transfer.getProofCourierAddr();
            if (proofCourierAddr == null) {
                if (proofCourierAddr1 != null) {
                    return false;
                }
            } else if (!proofCourierAddr.equals(proofCourierAddr1)) {
                return false;
            }
            String txid = getTxid();
            String txid1 = transfer.getTxid();
            if (txid == null) {
                if (txid1 != null) {
                    return false;
                }
            } else if (!txid.equals(txid1)) {
                return false;
            }
            // The long fields are plain primitives, so these checks need no null handling.
            if (getTxTotalAmount() != transfer.getTxTotalAmount()) {
                return false;
            }
            if (getIndex() != transfer.getIndex()) {
                return false;
            }
            if (getTransferTimestamp() != transfer.getTransferTimestamp()) {
                return false;
            }
            String anchorTxHash = getAnchorTxHash();
            String anchorTxHash1 = transfer.getAnchorTxHash();
            if (anchorTxHash == null) {
                if (anchorTxHash1 != null) {
                    return false;
                }
            } else if (!anchorTxHash.equals(anchorTxHash1)) {
                return false;
            }
            if (getAnchorTxHeightHint() != transfer.getAnchorTxHeightHint()) {
                return false;
            }
            if (getAnchorTxChainFees() != transfer.getAnchorTxChainFees()) {
                return false;
            }
            String deviceID = getDeviceID();
            String deviceID1 = transfer.getDeviceID();
            if (deviceID == null) {
                if (deviceID1 != null) {
                    return false;
                }
            } else if (!deviceID.equals(deviceID1)) {
                return false;
            }
            if (getUserID() != transfer.getUserID()) {
                return false;
            }
            // Status is the last field checked, so reaching this line means the other 16 fields
            // all matched.
            return getStatus() == transfer.getStatus();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same 17 values in the same order that equals uses, so equal transfers give
        // equal hashes; all the long fields are boxed so Arrays.hashCode hashes them by value.
        return Arrays.hashCode(new Object[]{getEncoded(), getAssetID(), Long.valueOf(getAmount()), getScriptKey(),
                getInternalKey(), getTaprootOutputKey(), getProofCourierAddr(), getTxid(),
                Long.valueOf(getTxTotalAmount()), Long.valueOf(getIndex()), Long.valueOf(getTransferTimestamp()),
                getAnchorTxHash(), Long.valueOf(getAnchorTxHeightHint()), Long.valueOf(getAnchorTxChainFees()),
                getDeviceID(), Long.valueOf(getUserID()), Long.valueOf(getStatus())});
    }

    @Override
    public String toString() {
        // Lists all 17 fields as Name:value, each followed by a comma, so the text ends in ",}"
        // and null strings print as null.
        StringBuilder builder = new StringBuilder("BatchTransfer{Encoded:");
        builder.append(getEncoded()).append(",AssetID:");
        builder.append(getAssetID()).append(",Amount:");
        builder.append(getAmount()).append(",ScriptKey:");
        builder.append(getScriptKey()).append(",InternalKey:");
        builder.append(getInternalKey()).append(",TaprootOutputKey:");
        builder.append(getTaprootOutputKey()).append(",ProofCourierAddr:");
        builder.append(getProofCourierAddr()).append(",Txid:");
        builder.append(getTxid()).append(",TxTotalAmount:");
        builder.append(getTxTotalAmount()).append(",Index:");
        builder.append(getIndex()).append(",TransferTimestamp:");
        builder.append(getTransferTimestamp()).append(",AnchorTxHash:");
        builder.append(getAnchorTxHash()).append(",AnchorTxHeightHint:");
        builder.append(getAnchorTxHeightHint()).append(",AnchorTxChainFees:");
        builder.append(getAnchorTxChainFees()).append(",DeviceID:");
        builder.append(getDeviceID()).append(",UserID:");
        builder.append(getUserID()).append(",Status:");
        builder.append(getStatus()).append(",}");
        return builder.toString();
    }

    /**
     * Allocates a new Go record and returns its handle; only the public constructor calls it.
     */
    private static native int __New();

    public final native long getAmount();

    public final native long getAnchorTxChainFees();

    public final native String getAnchorTxHash();

    public final native long getAnchorTxHeightHint();

    public final native String getAssetID();

    public final native String getDeviceID();

    public final native String getEncoded();

    public final native long getIndex();

    public final native String getInternalKey();

    public final native String getProofCourierAddr();

    public final native String getScriptKey();

    public final native long getStatus();

    public final native String getTaprootOutputKey();

    public final native long getTransferTimestamp();

    public final native long getTxTotalAmount();

    public final native String getTxid();

    public final native long getUserID();

    /**
     * Every setter writes to the Go record right away; changing a field alters equals and hashCode
     * results for this object from then on.
     */
    public final native void setAmount(long v);

    public final native void setAnchorTxChainFees(long v);

    public final native void setAnchorTxHash(String v);

    public final native void setAnchorTxHeightHint(long v);

    public final native void setAssetID(String v);

    public final native void setDeviceID(String v);

    public final native void setEncoded(String v);

    public final native void setIndex(long v);

    public final native void setInternalKey(String v);

    public final native void setProofCourierAddr(String v);

    public final native void setScriptKey(String v);

    public final native void setStatus(long v);

    public final native void setTaprootOutputKey(String v);

    public final native void setTransferTimestamp(long v);

    public final native void setTxTotalAmount(long v);

    public final native void setTxid(String v);

    public final native void setUserID(long v);
}
