/*
 * Proxy for a native invoice store that reads, creates or updates, and deletes Invoice records,
 * addressed by an invoiceStore string plus an invoice or invoice ID; the proxy has no fields and
 * carries only its refnum.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PhoneStore implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    PhoneStore(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public PhoneStore() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();

    /**
     * These calls declare Exception, so callers must handle failures reported from the native
     * side.
     */
    public native Invoice readInvoice(String invoiceStore, String invoiceId) throws Exception;

    public native void createOrUpdateInvoice(String invoiceStore, Invoice invoice) throws Exception;

    public native void deleteInvoice(String invoiceStore, String invoiceId) throws Exception;

    /**
     * With no fields to compare, any two PhoneStore proxies are equal, and each hashes to 1, the
     * result of Arrays.hashCode on an empty array.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PhoneStore)) {
            return false;
        }
        PhoneStore that = (PhoneStore)o;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PhoneStore").append("{");
        return b.append("}").toString();
    }
}
