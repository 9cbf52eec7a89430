/*
 * Wraps a native record holding an address string and a long value; the Java object keeps just
 * refnum, and each accessor calls into native code. Both constructors register the reference with
 * Seq. equals, hashCode and toString go through the getters, so they reflect the native values at
 * call time.
 */
package api;

import go.Seq;

public final class TransactionsSimplifiedVout implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
    }

    TransactionsSimplifiedVout(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public TransactionsSimplifiedVout() {
        super();
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getScriptpubkeyAddress();
    public final native void setScriptpubkeyAddress(String v);

    public final native long getValue();
    public final native void setValue(long v);

    /**
     * Two wrappers over distinct native objects are equal when their addresses match (both null,
     * or equal strings) and their values are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TransactionsSimplifiedVout)) {
            return false;
        }
        TransactionsSimplifiedVout that = (TransactionsSimplifiedVout)o;
        String thisScriptpubkeyAddress = this.getScriptpubkeyAddress();
        String thatScriptpubkeyAddress = that.getScriptpubkeyAddress();
        if (thisScriptpubkeyAddress == null) {
            if (thatScriptpubkeyAddress != null) {
                return false;
            }
        } else if (!thisScriptpubkeyAddress.equals(thatScriptpubkeyAddress)) {
            return false;
        }
        long thisValue = this.getValue();
        long thatValue = that.getValue();
        if (thisValue != thatValue) {
            return false;
        }
        return true;
    }

    /**
     * For a null address and value 2^32, Long's hash is 1 (high half 1 XOR low half 0), so h =
     * 31*1 + 0 = 31, then 31*31 + 1 = 962.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
            getScriptpubkeyAddress(),
            getValue()
        });
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TransactionsSimplifiedVout").append("{");
        b.append("ScriptpubkeyAddress:").append(getScriptpubkeyAddress()).append(",");
        b.append("Value:").append(getValue()).append(",");
        return b.append("}").toString();
    }
}
