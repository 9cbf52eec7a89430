/*
 * Wraps a native object, reached through the Seq bridge by reference number, that holds fifteen
 * transfer properties. Nine are strings: an encoded value, asset ID, script, internal and taproot
 * output keys, proof courier address, txid, anchor transaction hash and device ID. Six are longs:
 * amount, total amount, index, timestamp, anchor height hint and chain fees. No field data is
 * stored in this Java object, so equals, hashCode and toString each call the getters again and
 * reflect the native state at the moment they run.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class BatchTransferRequest implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number that ties this wrapper to its native object. It never changes after
     * construction.
     */
    private final int refnum;
    
    /**
     * Counts one more holder of this number with the bridge before returning it. The Seq.Proxy
     * contract has the bridge call this when it passes the object across.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Package-private constructor that adopts a native object the bridge already holds under this
     * number. It only registers the wrapper and allocates nothing.
     */
    BatchTransferRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Public constructor that asks the native side for a new object through __New and registers
     * this wrapper under the returned number.
     */
    public BatchTransferRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Returns the reference number of a newly allocated native object.
     */
    private static native int __New();
    
    
    // Properties:
    public final native String getEncoded();
    /**
     * Each setter writes straight through to the native object, and the next getter call sees the
     * new value, because there is no Java copy to update.
     */
    public final native void setEncoded(String v);

    public final native String getAssetID();
    public final native void setAssetID(String v);

    public final native long getAmount();
    public final native void setAmount(long v);

    public final native String getScriptKey();
    public final native void setScriptKey(String v);

    public final native String getInternalKey();
    public final native void setInternalKey(String v);

    public final native String getTaprootOutputKey();
    public final native void setTaprootOutputKey(String v);

    public final native String getProofCourierAddr();
    public final native void setProofCourierAddr(String v);

    public final native String getTxid();
    public final native void setTxid(String v);

    public final native long getTxTotalAmount();
    public final native void setTxTotalAmount(long v);

    public final native long getIndex();
    public final native void setIndex(long v);

    public final native long getTransferTimestamp();
    public final native void setTransferTimestamp(long v);

    public final native String getAnchorTxHash();
    public final native void setAnchorTxHash(String v);

    public final native long getAnchorTxHeightHint();
    public final native void setAnchorTxHeightHint(long v);

    public final native long getAnchorTxChainFees();
    public final native void setAnchorTxChainFees(long v);

    public final native String getDeviceID();
    public final native void setDeviceID(String v);


    /**
     * Walks all fifteen properties in declaration order and stops at the first mismatch. A full
     * match means thirty native getter calls, fifteen on each side.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BatchTransferRequest)) {
            return false;
        }
        BatchTransferRequest that = (BatchTransferRequest)o;
        boolean eq;
        {
            // String properties compare with null handling: both null counts as equal, and only
            // one null counts as a difference.
            String x = this.getEncoded();
            String y = that.getEncoded();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            String x = this.getAssetID();
            String y = that.getAssetID();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            // Long properties compare by value with ==.
            long x = this.getAmount();
            long y = that.getAmount();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            String x = this.getScriptKey();
            String y = that.getScriptKey();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            String x = this.getInternalKey();
            String y = that.getInternalKey();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            String x = this.getTaprootOutputKey();
            String y = that.getTaprootOutputKey();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            String x = this.getProofCourierAddr();
            String y = that.getProofCourierAddr();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            String x = this.getTxid();
            String y = that.getTxid();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getTxTotalAmount();
            long y = that.getTxTotalAmount();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getIndex();
            long y = that.getIndex();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getTransferTimestamp();
            long y = that.getTransferTimestamp();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            String x = this.getAnchorTxHash();
            String y = that.getAnchorTxHash();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getAnchorTxHeightHint();
            long y = that.getAnchorTxHeightHint();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getAnchorTxChainFees();
            long y = that.getAnchorTxChainFees();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            String x = this.getDeviceID();
            String y = that.getDeviceID();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        // Reached only when all fifteen properties matched.
        return true;
    }

    /**
     * Hashes the same fifteen values that equals compares, in the same order, with the longs boxed
     * to Long. Objects that are equal therefore get equal hashes.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getEncoded(), getAssetID(), getAmount(), getScriptKey(),
                getInternalKey(), getTaprootOutputKey(), getProofCourierAddr(), getTxid(),
                getTxTotalAmount(), getIndex(), getTransferTimestamp(),
                getAnchorTxHash(), getAnchorTxHeightHint(), getAnchorTxChainFees(),
                getDeviceID()});
    }

    /**
     * Lists every property as Name:value in declaration order, and null strings print as "null".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BatchTransferRequest").append("{");
        b.append("Encoded:").append(getEncoded()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("InternalKey:").append(getInternalKey()).append(",");
        b.append("TaprootOutputKey:").append(getTaprootOutputKey()).append(",");
        b.append("ProofCourierAddr:").append(getProofCourierAddr()).append(",");
        b.append("Txid:").append(getTxid()).append(",");
        b.append("TxTotalAmount:").append(getTxTotalAmount()).append(",");
        b.append("Index:").append(getIndex()).append(",");
        b.append("TransferTimestamp:").append(getTransferTimestamp()).append(",");
        b.append("AnchorTxHash:").append(getAnchorTxHash()).append(",");
        b.append("AnchorTxHeightHint:").append(getAnchorTxHeightHint()).append(",");
        b.append("AnchorTxChainFees:").append(getAnchorTxChainFees()).append(",");
        b.append("DeviceID:").append(getDeviceID()).append(",");
        // The comma after the last property stays, for example "...DeviceID:d1,}".
        return b.append("}").toString();
    }
}
