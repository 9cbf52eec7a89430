/*
 * Carries an invoice request for an asset channel (asset ID, amount, pubkey and memo), held on the
 * Go side behind a Seq reference number. Callers create it with the public constructor, fill it
 * through the native setters and pass it across. The package-private constructor instead wraps a
 * handle Go already owns. Value equality, hashing and printing are derived from the four getters.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * PcAssetChannelAddInvoiceReq holds the parameters for adding an asset channel invoice.
 */
@SuppressWarnings("all")
public final class PcAssetChannelAddInvoiceReq implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    PcAssetChannelAddInvoiceReq(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Asks Go to allocate a fresh object through __New and registers this proxy for the returned
     * handle.
     */
    public PcAssetChannelAddInvoiceReq() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAssetId();
    public final native void setAssetId(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native String getPubkey();
    public final native void setPubkey(String v);
    
    public final native String getMemo();
    public final native void setMemo(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PcAssetChannelAddInvoiceReq)) {
            return false;
        }
        PcAssetChannelAddInvoiceReq that = (PcAssetChannelAddInvoiceReq)o;
        // Null-safe string comparison: two nulls match, and a null against a non-null does not.
        // Otherwise String.equals decides, and the same pattern repeats for Pubkey and Memo.
        if (this.getAssetId() == null) {
            if (that.getAssetId() != null) {
                return false;
            }
        } else if (!this.getAssetId().equals(that.getAssetId())) {
            return false;
        }
        // Amount is a primitive long, so a plain != comparison is enough.
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        if (this.getPubkey() == null) {
            if (that.getPubkey() != null) {
                return false;
            }
        } else if (!this.getPubkey().equals(that.getPubkey())) {
            return false;
        }
        if (this.getMemo() == null) {
            if (that.getMemo() != null) {
                return false;
            }
        } else if (!this.getMemo().equals(that.getMemo())) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Each getter reads live Go state, so changing a field through a setter changes this hash.
        // Don't mutate an instance while it sits in a hash-based collection.
        return Arrays.hashCode(new Object[] {this.getAssetId(), this.getAmount(), this.getPubkey(), this.getMemo()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PcAssetChannelAddInvoiceReq").append("{");
        b.append("AssetId:").append(this.getAssetId()).append(",");
        b.append("Amount:").append(this.getAmount()).append(",");
        b.append("Pubkey:").append(this.getPubkey()).append(",");
        b.append("Memo:").append(this.getMemo()).append(",");
        return b.append("}").toString();
    }
    
}
