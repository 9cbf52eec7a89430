/*
 * Proxies a native record that holds two strings, OpStr and ScriptKeyBytes, through the number in
 * refnum. Both constructors register that number with go.Seq, and every accessor is native.
 * Equality and hashing use both strings, read fresh on each call.
 */
package api;

import go.Seq;

public final class AssetKey implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Selects the native record; set once in a constructor.
     */
    private final int refnum;

    /**
     * Adds a reference for the caller before returning the handle.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    AssetKey(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetKey() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * The instanceof test accepts only AssetKey, so an AssetKeys proxy with the same two strings
     * is never equal to this one.
     */
    public boolean equals(java.lang.Object __obj) {
        if (__obj == null || !(__obj instanceof AssetKey))
            return false;
        AssetKey that = (AssetKey)__obj;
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
     * Hashes the pair the same way AssetKeys does, so equal strings in both classes give equal
     * hashes even though equals rejects the pair.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(new java.lang.Object[] {getOpStr(), getScriptKeyBytes()});
    }

    public java.lang.String toString() {
        java.lang.StringBuilder b = new java.lang.StringBuilder();
        b.append("AssetKey").append("{");
        b.append("OpStr:").append(getOpStr()).append(",");
        b.append("ScriptKeyBytes:").append(getScriptKeyBytes()).append(",");
        return b.append("}").toString();
    }

    public final native void setOpStr(String v);

    public final native String getOpStr();

    public final native void setScriptKeyBytes(String v);

    public final native String getScriptKeyBytes();

}
