/*
 * Wraps a Go object that holds an Invoice string and an Error string, accessed only through native
 * getters and setters keyed by refnum. Both constructors register the handle with Seq, and
 * incRefnum adds a Go reference on hand-off. Equality, hashing and printing read both strings live
 * every time they run.
 */
package api;

import go.Seq;

public final class AccountBtcOnChainErr implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    /**
     * Final handle; all field data lives on the Go side.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Tracks a handle to a Go object that already exists; the public constructor creates one
     * through __New.
     */
    AccountBtcOnChainErr(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    public AccountBtcOnChainErr() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getInvoice();
    public final native void setInvoice(String v);
    
    public final native String getError();
    public final native void setError(String v);
    
    /**
     * Compares Invoice, then Error, each null-safely; it returns false at the first difference.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AccountBtcOnChainErr)) {
            return false;
        }
        AccountBtcOnChainErr that = (AccountBtcOnChainErr)o;
        String thisInvoice = this.getInvoice();
        String thatInvoice = that.getInvoice();
        if (thisInvoice == null) {
            if (thatInvoice != null) {
                return false;
            }
        } else if (!thisInvoice.equals(thatInvoice)) {
            return false;
        }
        String thisError = this.getError();
        String thatError = that.getError();
        if (thisError == null) {
            if (thatError != null) {
                return false;
            }
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // With both strings null the hash is (31 * 1 + 0) * 31 + 0 = 961, since null elements
        // contribute 0.
        return java.util.Arrays.hashCode(new Object[]{getInvoice(), getError()});
    }
    
    /**
     * Prints both fields, each followed by a comma, and shows a null as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AccountBtcOnChainErr").append("{");
        b.append("Invoice:").append(getInvoice()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
