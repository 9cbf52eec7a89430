/*
 * Wraps a native record of an address string and a long value. Java holds only refnum, every
 * accessor is a native call, and construction registers the reference with Seq. equals, hashCode
 * and toString read both fields through the getters.
 */
package api;

import go.Seq;

public final class TransactionsSimplifiedVin implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
    }

    TransactionsSimplifiedVin(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public TransactionsSimplifiedVin() {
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
     * Matches when both addresses are null or String.equals agrees, and the values are ==. The
     * value getter is skipped if the address already differs.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TransactionsSimplifiedVin)) {
            return false;
        }
        TransactionsSimplifiedVin that = (TransactionsSimplifiedVin)o;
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
     * With a null address and value 7: h = 31*1 + 0 = 31, then 31*31 + 7 = 968.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
            getScriptpubkeyAddress(),
            getValue()
        });
    }

    /**
     * Prints TransactionsSimplifiedVin{ScriptpubkeyAddress:null,Value:7,} for the record above.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TransactionsSimplifiedVin").append("{");
        b.append("ScriptpubkeyAddress:").append(getScriptpubkeyAddress()).append(",");
        b.append("Value:").append(getValue()).append(",");
        return b.append("}").toString();
    }
}
