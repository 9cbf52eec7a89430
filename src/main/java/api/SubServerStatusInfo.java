/*
 * Wraps a native object that exposes no fields to Java, only its reference number, which is
 * registered with Seq on construction.
 */
package api;

import go.Seq;

public final class SubServerStatusInfo implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
    }

    SubServerStatusInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public SubServerStatusInfo() {
        super();
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    /**
     * With no fields to compare, every SubServerStatusInfo equals every other, whatever native
     * object each refers to.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SubServerStatusInfo)) {
            return false;
        }
        SubServerStatusInfo that = (SubServerStatusInfo)o;
        return true;
    }

    /**
     * Arrays.hashCode of an empty array is 1, so all instances hash to 1, matching equals.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
        });
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SubServerStatusInfo").append("{");
        return b.append("}").toString();
    }
}
