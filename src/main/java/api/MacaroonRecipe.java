/*
 * Wraps a native object behind a Seq reference number without exposing any fields, so every
 * MacaroonRecipe compares equal to every other, hashes alike and prints as MacaroonRecipe{}.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class MacaroonRecipe implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    MacaroonRecipe(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public MacaroonRecipe() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof MacaroonRecipe)) {
            return false;
        }
        MacaroonRecipe that = (MacaroonRecipe)o;
        // With no fields to check, any MacaroonRecipe compares equal, even one holding a different
        // native object.
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode of an empty array is 1, so every instance returns 1.
        return Arrays.hashCode(new Object[]{  });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MacaroonRecipe").append("{");
        return b.append("}").toString();
    }
}
