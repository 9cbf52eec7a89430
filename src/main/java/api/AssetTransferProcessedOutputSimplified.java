/*
 * Wraps a Go object that carries a shorter set of output fields: address, amount, anchor outpoint
 * and value, script key, its locality flag, output type and asset version. Java keeps only the
 * handle; native getters and setters reach the Go value on each call. Instances are made through
 * __New or by adopting a handle from native code, and both are tracked by Seq. Equality, hashing
 * and the text form all read the same eight getters.
 */
package api;

import go.Seq;

public final class AssetTransferProcessedOutputSimplified implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Final, so the proxy never switches to a different Go value after construction.
     */
    private final int refnum;
    
    /**
     * Registers one more Go-side reference for this handle and returns it, as Seq.Proxy requires.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Used when native code returns an existing Go value; the handle is adopted rather than a new
     * object allocated.
     */
    AssetTransferProcessedOutputSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AssetTransferProcessedOutputSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAddress();
    public final native void setAddress(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native String getAnchorOutpoint();
    public final native void setAnchorOutpoint(String v);
    
    public final native long getAnchorValue();
    public final native void setAnchorValue(long v);
    
    public final native String getScriptKey();
    public final native void setScriptKey(String v);
    
    /**
     * The boolean field; compared with != in equals and boxed to Boolean, hash 1231 or 1237, in
     * hashCode.
     */
    public final native boolean getScriptKeyIsLocal();
    public final native void setScriptKeyIsLocal(boolean v);
    
    public final native String getOutputType();
    public final native void setOutputType(String v);
    
    public final native String getAssetVersion();
    public final native void setAssetVersion(String v);
    
    /**
     * Compares the eight fields in order and stops at the first mismatch; five strings are
     * null-safe, two longs and the boolean are compared by value. The instanceof check keeps a
     * full output from ever equaling this type, even with the same shared values.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetTransferProcessedOutputSimplified)) {
            return false;
        }
        AssetTransferProcessedOutputSimplified that = (AssetTransferProcessedOutputSimplified)o;
        java.lang.String this_Address = this.getAddress();
        java.lang.String that_Address = that.getAddress();
        if (this_Address == null) {
            if (that_Address != null) {
                return false;
            }
        } else if (!this_Address.equals(that_Address)) {
            return false;
        }
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        java.lang.String this_AnchorOutpoint = this.getAnchorOutpoint();
        java.lang.String that_AnchorOutpoint = that.getAnchorOutpoint();
        if (this_AnchorOutpoint == null) {
            if (that_AnchorOutpoint != null) {
                return false;
            }
        } else if (!this_AnchorOutpoint.equals(that_AnchorOutpoint)) {
            return false;
        }
        if (this.getAnchorValue() != that.getAnchorValue()) {
            return false;
        }
        java.lang.String this_ScriptKey = this.getScriptKey();
        java.lang.String that_ScriptKey = that.getScriptKey();
        if (this_ScriptKey == null) {
            if (that_ScriptKey != null) {
                return false;
            }
        } else if (!this_ScriptKey.equals(that_ScriptKey)) {
            return false;
        }
        if (this.getScriptKeyIsLocal() != that.getScriptKeyIsLocal()) {
            return false;
        }
        java.lang.String this_OutputType = this.getOutputType();
        java.lang.String that_OutputType = that.getOutputType();
        if (this_OutputType == null) {
            if (that_OutputType != null) {
                return false;
            }
        } else if (!this_OutputType.equals(that_OutputType)) {
            return false;
        }
        java.lang.String this_AssetVersion = this.getAssetVersion();
        java.lang.String that_AssetVersion = that.getAssetVersion();
        if (this_AssetVersion == null) {
            if (that_AssetVersion != null) {
                return false;
            }
        } else if (!this_AssetVersion.equals(that_AssetVersion)) {
            return false;
        }
        return true;
    }
    
    /**
     * Combines the eight values with 31*h plus each element hash, starting from 1, null counting
     * as 0; since setters alter these values, a set after insertion into a hash-based collection
     * changes the hash.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{getAddress(), getAmount(), getAnchorOutpoint(), getAnchorValue(), getScriptKey(), getScriptKeyIsLocal(), getOutputType(), getAssetVersion()});
    }
    
    /**
     * Every field gets a trailing comma, the final one included, before the closing brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetTransferProcessedOutputSimplified").append("{");
        b.append("Address:").append(getAddress()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("AnchorOutpoint:").append(getAnchorOutpoint()).append(",");
        b.append("AnchorValue:").append(getAnchorValue()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("ScriptKeyIsLocal:").append(getScriptKeyIsLocal()).append(",");
        b.append("OutputType:").append(getOutputType()).append(",");
        b.append("AssetVersion:").append(getAssetVersion()).append(",");
        return b.append("}").toString();
    }
}
