/*
 * Represents a raw transaction result as a Java proxy for a Go struct. The int refnum names the
 * Go-side object, and every getter and setter is a native call that reads or writes that object;
 * no field values are kept in Java. The public constructor asks __New for a fresh struct, while
 * the package-private one wraps a refnum already held, and both register the proxy with
 * go.Seq.trackGoRef. equals, hashCode and toString read all thirteen fields through the native
 * getters, so each call crosses into Go and sees the struct's current values.
 */
package api;

public final class PostGetRawTransactionResultSat implements go.Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle of the Go-side struct, fixed once the proxy is built. Two proxies with different
     * refnums can still be equal, because equals compares field values, not handles.
     */
    private final int refnum;
    
    /**
     * Records one more reference to this handle through go.Seq, then returns the handle so it can
     * be passed on to Go.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object whose refnum was obtained elsewhere, instead of allocating a new
     * struct.
     */
    PostGetRawTransactionResultSat(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    // New creates a new Go struct of this type and returns
    // the reference to this class, which acts as a proxy.
    public PostGetRawTransactionResultSat() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    /**
     * Allocates the Go struct and returns its refnum; within this class only the public
     * constructor calls it.
     */
    private static native int __New();

    public final native String getTxid();
    public final native void setTxid(String txid);

    public final native String getHash();
    public final native void setHash(String hash);

    public final native long getVersion();
    public final native void setVersion(long version);

    public final native long getSize();
    public final native void setSize(long size);

    public final native long getVsize();
    public final native void setVsize(long vsize);

    public final native long getWeight();
    public final native void setWeight(long weight);

    public final native long getLocktime();
    public final native void setLocktime(long locktime);

    public final native long getFee();
    public final native void setFee(long fee);

    public final native String getHex();
    public final native void setHex(String hex);

    public final native String getBlockhash();
    public final native void setBlockhash(String blockhash);

    public final native long getConfirmations();
    public final native void setConfirmations(long confirmations);

    public final native long getTime();
    public final native void setTime(long time);

    public final native long getBlocktime();
    public final native void setBlocktime(long blocktime);

    /**
     * Compares field by field in declaration order and stops at the first difference. String
     * fields match when both are null or when String.equals holds, numeric fields match by ==.
     * Refnums are never compared, so two distinct Go structs holding identical values are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PostGetRawTransactionResultSat)) {
            return false;
        }
        PostGetRawTransactionResultSat that = (PostGetRawTransactionResultSat)o;
        String txid1 = this.getTxid();
        String txid2 = that.getTxid();
        if (txid1 == null) {
            if (txid2 != null)
                return false;
        } else if (!txid1.equals(txid2))
            return false;
        String hash1 = this.getHash();
        String hash2 = that.getHash();
        if (hash1 == null) {
            if (hash2 != null)
                return false;
        } else if (!hash1.equals(hash2))
            return false;
        if (this.getVersion() != that.getVersion())
            return false;
        if (this.getSize() != that.getSize())
            return false;
        if (this.getVsize() != that.getVsize())
            return false;
        if (this.getWeight() != that.getWeight())
            return false;
        if (this.getLocktime() != that.getLocktime())
            return false;
        if (this.getFee() != that.getFee())
            return false;
        String hex1 = this.getHex();
        String hex2 = that.getHex();
        if (hex1 == null) {
            if (hex2 != null)
                return false;
        } else if (!hex1.equals(hex2))
            return false;
        String blockhash1 = this.getBlockhash();
        String blockhash2 = that.getBlockhash();
        if (blockhash1 == null) {
            if (blockhash2 != null)
                return false;
        } else if (!blockhash1.equals(blockhash2))
            return false;
        if (this.getConfirmations() != that.getConfirmations())
            return false;
        if (this.getTime() != that.getTime())
            return false;
        if (this.getBlocktime() != that.getBlocktime())
            return false;
        return true;
    }

    @Override public int hashCode() {
        // Hashes the same thirteen values that equals compares, boxed into an array, so equal
        // objects get equal hashes. A null string contributes 0 inside Arrays.hashCode.
        return java.util.Arrays.hashCode(new Object[] {getTxid(), getHash(), getVersion(), getSize(), getVsize(), getWeight(), getLocktime(), getFee(), getHex(), getBlockhash(), getConfirmations(), getTime(), getBlocktime()});
    }

    /**
     * Writes every field as Name:value followed by a comma, including the last one, so the text
     * always ends with ",}". A null string prints as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PostGetRawTransactionResultSat").append("{");
        b.append("Txid:").append(getTxid()).append(",");
        b.append("Hash:").append(getHash()).append(",");
        b.append("Version:").append(getVersion()).append(",");
        b.append("Size:").append(getSize()).append(",");
        b.append("Vsize:").append(getVsize()).append(",");
        b.append("Weight:").append(getWeight()).append(",");
        b.append("Locktime:").append(getLocktime()).append(",");
        b.append("Fee:").append(getFee()).append(",");
        b.append("Hex:").append(getHex()).append(",");
        b.append("Blockhash:").append(getBlockhash()).append(",");
        b.append("Confirmations:").append(getConfirmations()).append(",");
        b.append("Time:").append(getTime()).append(",");
        b.append("Blocktime:").append(getBlocktime()).append(",");
        return b.append("}").toString();
    }
}
