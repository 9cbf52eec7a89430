/*
 * Wraps a Go object that holds a single Invoice string; the Java side keeps only the refnum handle
 * and forwards getInvoice and setInvoice to native code. Either constructor registers the handle
 * with Seq, and equality, hashing and printing all read Invoice live.
 */
package api;

import go.Seq;

public final class AccountAssetChannelAddr implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    /**
     * Final handle naming the Go object that the native accessors act on.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AccountAssetChannelAddr(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    public AccountAssetChannelAddr() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getInvoice();
    public final native void setInvoice(String v);
    
    /**
     * Equal when both Invoices are null, or when both are non-null and equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AccountAssetChannelAddr)) {
            return false;
        }
        AccountAssetChannelAddr that = (AccountAssetChannelAddr)o;
        String thisInvoice = this.getInvoice();
        String thatInvoice = that.getInvoice();
        if (thisInvoice == null) {
            if (thatInvoice != null) {
                return false;
            }
        } else if (!thisInvoice.equals(thatInvoice)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // With one element, Arrays.hashCode yields 31 plus the string's hash, so a null Invoice
        // hashes to 31.
        return java.util.Arrays.hashCode(new Object[]{getInvoice()});
    }
    
    /**
     * The output looks like AccountAssetChannelAddr{Invoice:abc,}, and a null Invoice prints as
     * null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AccountAssetChannelAddr").append("{");
        b.append("Invoice:").append(getInvoice()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
