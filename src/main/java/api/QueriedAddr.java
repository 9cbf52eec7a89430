/*
 * Represents a queried address as a proxy for a Go struct with thirteen fields: eight strings and
 * five longs. Each accessor is a native call on the Go object named by refnum, so the Java object
 * carries nothing but that handle. equals, hashCode and toString each read every field again
 * through the getters, so their results track any change made with a setter, whether from Java or
 * on the Go side.
 */
package api;

public final class QueriedAddr implements go.Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle of the backing Go struct. It never changes, so setters mutate the shared Go object in
     * place rather than producing a new proxy.
     */
    private final int refnum;
    
    /**
     * Records an extra Go-side reference to this handle through go.Seq and returns it for passing
     * into Go.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a refnum that already names a Go object; no new struct is allocated here.
     */
    QueriedAddr(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    // New creates a new Go struct of this type and returns
    // the reference to this class, which acts as a proxy.
    public QueriedAddr() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    /**
     * Creates the Go struct for the public constructor and returns its refnum.
     */
    private static native int __New();

    /**
     * Getters and setters below go straight to native code. equals and toString allow for any
     * string getter returning null.
     */
    public final native String getEncoded();
    public final native void setEncoded(String encoded);

    public final native String getAssetId();
    public final native void setAssetId(String assetId);

    public final native long getAssetType();
    public final native void setAssetType(long assetType);

    public final native long getAmount();
    public final native void setAmount(long amount);

    public final native String getGroupKey();
    public final native void setGroupKey(String groupKey);

    public final native String getScriptKey();
    public final native void setScriptKey(String scriptKey);

    public final native String getInternalKey();
    public final native void setInternalKey(String internalKey);

    public final native String getTapscriptSibling();
    public final native void setTapscriptSibling(String tapscriptSibling);

    public final native String getTaprootOutputKey();
    public final native void setTaprootOutputKey(String taprootOutputKey);

    public final native String getProofCourierAddr();
    public final native void setProofCourierAddr(String proofCourierAddr);

    public final native long getAssetVersion();
    public final native void setAssetVersion(long assetVersion);

    public final native long getAddressVersion();
    public final native void setAddressVersion(long addressVersion);

    public final native long getReceiveNum();
    public final native void setReceiveNum(long receiveNum);

    /**
     * Visits fields in declaration order and returns false at the first mismatch, so later native
     * getters are skipped once a difference is found.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof QueriedAddr)) {
            return false;
        }
        QueriedAddr that = (QueriedAddr)o;
        // Strings match when both are null or when String.equals holds; a null on only one side is
        // a mismatch.
        String encoded1 = this.getEncoded();
        String encoded2 = that.getEncoded();
        if (encoded1 == null) {
            if (encoded2 != null)
                return false;
        } else if (!encoded1.equals(encoded2))
            return false;
        String assetId1 = this.getAssetId();
        String assetId2 = that.getAssetId();
        if (assetId1 == null) {
            if (assetId2 != null)
                return false;
        } else if (!assetId1.equals(assetId2))
            return false;
        // Long fields are compared exactly with ==, for example an Amount of 100 against 101 fails
        // here before any key field is read.
        if (this.getAssetType() != that.getAssetType())
            return false;
        if (this.getAmount() != that.getAmount())
            return false;
        String groupKey1 = this.getGroupKey();
        String groupKey2 = that.getGroupKey();
        if (groupKey1 == null) {
            if (groupKey2 != null)
                return false;
        } else if (!groupKey1.equals(groupKey2))
            return false;
        String scriptKey1 = this.getScriptKey();
        String scriptKey2 = that.getScriptKey();
        if (scriptKey1 == null) {
            if (scriptKey2 != null)
                return false;
        } else if (!scriptKey1.equals(scriptKey2))
            return false;
        String internalKey1 = this.getInternalKey();
        String internalKey2 = that.getInternalKey();
        if (internalKey1 == null) {
            if (internalKey2 != null)
                return false;
        } else if (!internalKey1.equals(internalKey2))
            return false;
        String tapscriptSibling1 = this.getTapscriptSibling();
        String tapscriptSibling2 = that.getTapscriptSibling();
        if (tapscriptSibling1 == null) {
            if (tapscriptSibling2 != null)
                return false;
        } else if (!tapscriptSibling1.equals(tapscriptSibling2))
            return false;
        String taprootOutputKey1 = this.getTaprootOutputKey();
        String taprootOutputKey2 = that.getTaprootOutputKey();
        if (taprootOutputKey1 == null) {
            if (taprootOutputKey2 != null)
                return false;
        } else if (!taprootOutputKey1.equals(taprootOutputKey2))
            return false;
        String proofCourierAddr1 = this.getProofCourierAddr();
        String proofCourierAddr2 = that.getProofCourierAddr();
        if (proofCourierAddr1 == null) {
            if (proofCourierAddr2 != null)
                return false;
        } else if (!proofCourierAddr1.equals(proofCourierAddr2))
            return false;
        // The three trailing long fields are checked last, after all string comparisons have
        // passed.
        if (this.getAssetVersion() != that.getAssetVersion())
            return false;
        if (this.getAddressVersion() != that.getAddressVersion())
            return false;
        if (this.getReceiveNum() != that.getReceiveNum())
            return false;
        return true;
    }

    @Override public int hashCode() {
        // Hashes the same thirteen values equals uses, in the same order, so equal objects hash
        // alike. Because setters change these values, a proxy mutated while it is a key in a
        // hash-based collection can no longer be found under its old hash.
        return java.util.Arrays.hashCode(new Object[] {getEncoded(), getAssetId(), getAssetType(), getAmount(), getGroupKey(), getScriptKey(), getInternalKey(), getTapscriptSibling(), getTaprootOutputKey(), getProofCourierAddr(), getAssetVersion(), getAddressVersion(), getReceiveNum()});
    }

    /**
     * Lists all thirteen fields as Name:value, each followed by a comma, including the last. For
     * example, Amount 5 appears as Amount:5, and the text ends with ",}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("QueriedAddr").append("{");
        b.append("Encoded:").append(getEncoded()).append(",");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("GroupKey:").append(getGroupKey()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("InternalKey:").append(getInternalKey()).append(",");
        b.append("TapscriptSibling:").append(getTapscriptSibling()).append(",");
        b.append("TaprootOutputKey:").append(getTaprootOutputKey()).append(",");
        b.append("ProofCourierAddr:").append(getProofCourierAddr()).append(",");
        b.append("AssetVersion:").append(getAssetVersion()).append(",");
        b.append("AddressVersion:").append(getAddressVersion()).append(",");
        b.append("ReceiveNum:").append(getReceiveNum()).append(",");
        return b.append("}").toString();
    }
}
