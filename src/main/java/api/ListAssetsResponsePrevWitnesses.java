/*
 * Wraps a Go value that exposes no fields to Java, so only its reference and lifetime are handled
 * here.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ListAssetsResponsePrevWitnesses implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    ListAssetsResponsePrevWitnesses(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public ListAssetsResponsePrevWitnesses() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * With no fields to compare, any two instances of this type are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof ListAssetsResponsePrevWitnesses)) {
        return false;
      }
      ListAssetsResponsePrevWitnesses that = (ListAssetsResponsePrevWitnesses)o;
      return true;
    }

    @Override
    public int hashCode() {
        // Hashing an empty array gives 1, so every instance shares that hash, which is consistent
        // with equals.
        return Arrays.hashCode(new Object[] {});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Always prints ListAssetsResponsePrevWitnesses{}.
        b.append("ListAssetsResponsePrevWitnesses").append("{");
        return b.append("}").toString();
    }
}
