/*
 * Proxies a Go object carrying the same four input fields as the non-simplified input type:
 * address, amount, anchor point and script key. The Java side stores only a handle; each accessor
 * is a native call into Go, so reads always reflect the current Go value. The package-private
 * constructor adopts a handle from native code, while the public one makes a new Go value via
 * __New, and both register the proxy with Seq. equals, hashCode and toString use the same four
 * getters.
 */
package api;

import go.Seq;

public final class AssetTransferProcessedInputSimplified implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Stays fixed after construction, tying this proxy to a single Go value.
     */
    private final int refnum;
    
    /**
     * Increments the Go reference count for this handle through Seq, then returns it for use on
     * the Go side.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AssetTransferProcessedInputSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AssetTransferProcessedInputSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAddress();
    public final native void setAddress(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native String getAnchorPoint();
    public final native void setAnchorPoint(String v);
    
    public final native String getScriptKey();
    public final native void setScriptKey(String v);
    
    /**
     * Because of the instanceof check, an AssetTransferProcessedInput with identical field values
     * is never equal to this type. Fields are compared in order, strings null-safely, Amount by
     * value.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetTransferProcessedInputSimplified)) {
            return false;
        }
        AssetTransferProcessedInputSimplified that = (AssetTransferProcessedInputSimplified)o;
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
        java.lang.String this_AnchorPoint = this.getAnchorPoint();
        java.lang.String that_AnchorPoint = that.getAnchorPoint();
        if (this_AnchorPoint == null) {
            if (that_AnchorPoint != null) {
                return false;
            }
        } else if (!this_AnchorPoint.equals(that_AnchorPoint)) {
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
        return true;
    }
    
    /**
     * Uses the same fields as equals, so equal objects share a hash; a set after insertion into a
     * hash-based collection changes the hash.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{getAddress(), getAmount(), getAnchorPoint(), getScriptKey()});
    }
    
    /**
     * Each field is followed by a comma, including the final one, before the closing brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetTransferProcessedInputSimplified").append("{");
        b.append("Address:").append(getAddress()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("AnchorPoint:").append(getAnchorPoint()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        return b.append("}").toString();
    }
}
