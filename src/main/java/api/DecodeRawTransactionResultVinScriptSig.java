/*
 * Proxies a native script sig record with two strings, Asm_ and Hex, through go.Seq. Each accessor
 * crosses into native code. Value equality, hashing and the string form are built from those two
 * strings.
 */
package api;

import go.Seq;

import java.util.Arrays;

// DecodeRawTransactionResultVinScriptSig models the data of the script sig
// portion of a vin.
public final class DecodeRawTransactionResultVinScriptSig implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Number identifying the native script sig. It is final and tracked from the constructor on.
     */
    private final int refnum;
    
    /**
     * Adds one native reference for this record and returns the number for handing over.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing native object, identified by refnum, without allocating.
     */
    DecodeRawTransactionResultVinScriptSig(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DecodeRawTransactionResultVinScriptSig() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Asm_ is used as it stands. The getter and setter read and write that native field.
     */
    public native String getAsm_();
    public native void setAsm_(String v);
    
    public native String getHex();
    public native void setHex(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DecodeRawTransactionResultVinScriptSig)) {
            return false;
        }
        DecodeRawTransactionResultVinScriptSig that = (DecodeRawTransactionResultVinScriptSig)o;
        // Both strings are compared null-safely: two nulls count as equal, and one null against a
        // string does not.
        if (this.getAsm_() == null) {
            if (that.getAsm_() != null) {
                return false;
            }
        } else if (!this.getAsm_().equals(that.getAsm_())) {
            return false;
        }
        if (this.getHex() == null) {
            if (that.getHex() != null) {
                return false;
            }
        } else if (!this.getHex().equals(that.getHex())) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // Combines the two strings in order, with null allowed, matching the fields equals uses.
        return Arrays.hashCode(new Object[]{getAsm_(), getHex()});
    }
    /**
     * With both fields null the result is
     * DecodeRawTransactionResultVinScriptSig{Asm_:null,Hex:null,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DecodeRawTransactionResultVinScriptSig").append("{");
        b.append("Asm_:").append(getAsm_()).append(",");
        b.append("Hex:").append(getHex()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
