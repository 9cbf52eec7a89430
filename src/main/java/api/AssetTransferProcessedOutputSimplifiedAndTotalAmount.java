/*
 * Proxies a Go value holding a single long total amount, reached through an integer handle. The
 * handle comes either from __New or from native code and is registered with Seq; equality, hashing
 * and printing all use only that total.
 */
package api;

import go.Seq;

public final class AssetTransferProcessedOutputSimplifiedAndTotalAmount implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AssetTransferProcessedOutputSimplifiedAndTotalAmount(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Makes a fresh Go value through __New, then tracks it with Seq.
     */
    public AssetTransferProcessedOutputSimplifiedAndTotalAmount() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native long getTotalAmount();
    public final native void setTotalAmount(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetTransferProcessedOutputSimplifiedAndTotalAmount)) {
            return false;
        }
        AssetTransferProcessedOutputSimplifiedAndTotalAmount that = (AssetTransferProcessedOutputSimplifiedAndTotalAmount)o;
        // The only field, so two instances are equal exactly when their totals match.
        if (this.getTotalAmount() != that.getTotalAmount()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Worked example: a total of 5 hashes as 31*1 plus Long.hashCode(5), which is 36.
        return java.util.Arrays.hashCode(new Object[]{getTotalAmount()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetTransferProcessedOutputSimplifiedAndTotalAmount").append("{");
        // A total of 5 prints as
        // AssetTransferProcessedOutputSimplifiedAndTotalAmount{TotalAmount:5,}, trailing comma
        // included.
        b.append("TotalAmount:").append(getTotalAmount()).append(",");
        return b.append("}").toString();
    }
}
