/*
 * Holds the same two native strings as AssetKey, OpStr and ScriptKeyBytes, behind its own record
 * number refnum. Both constructors register that number with go.Seq, and each getter or setter
 * calls into native code. Equality, hashing and printing read both strings again on every call.
 */
package api;

import go.Seq;

public final class AssetKeys implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Handle for the native record; it never changes after construction.
     */
    private final int refnum;

    /**
     * Counts one more reference through Seq.incGoRef, then returns the handle.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    AssetKeys(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetKeys() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Only another AssetKeys can match, and then only when OpStr and ScriptKeyBytes each match or
     * are both null.
     */
    public boolean equals(java.lang.Object __obj) {
        if (__obj == null || !(__obj instanceof AssetKeys))
            return false;
        AssetKeys that = (AssetKeys)__obj;
        {
            String s = this.getOpStr();
            String s2 = that.getOpStr();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        {
            String s = this.getScriptKeyBytes();
            String s2 = that.getScriptKeyBytes();
            if (s == null ? s2 != null : !s.equals(s2)) 
                return false;
        }
        return true;
    }

    /**
     * With both strings null, the hash is 31 * (31 + 0) + 0 = 961.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(new java.lang.Object[] {getOpStr(), getScriptKeyBytes()});
    }

    /**
     * For example, prints "AssetKeys{OpStr:a,ScriptKeyBytes:b,}", trailing comma included.
     */
    public java.lang.String toString() {
        java.lang.StringBuilder b = new java.lang.StringBuilder();
        b.append("AssetKeys").append("{");
        b.append("OpStr:").append(getOpStr()).append(",");
        b.append("ScriptKeyBytes:").append(getScriptKeyBytes()).append(",");
        return b.append("}").toString();
    }

    public final native void setOpStr(String v);

    public final native String getOpStr();

    public final native void setScriptKeyBytes(String v);

    public final native String getScriptKeyBytes();

}
