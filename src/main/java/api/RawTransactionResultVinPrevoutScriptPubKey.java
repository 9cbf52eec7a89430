/*
 * Java proxy for a Go struct holding five strings: asm_, desc, hex, address and type. Each string
 * is read or written by a native call on the Go object named by refnum, with no copy kept in Java.
 * equals checks all five strings null-safely, hashCode hashes the same five, and toString lists
 * them in the same order. Every call re-reads the Go object, so the results follow the latest
 * setter.
 */
package api;

public final class RawTransactionResultVinPrevoutScriptPubKey implements go.Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle naming the Go struct this proxy reads and writes.
     */
    private final int refnum;
    
    /**
     * Adds a Go reference to the handle through go.Seq and returns the handle for passing into Go.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a Go object that already exists under refnum and tracks this proxy for it.
     */
    RawTransactionResultVinPrevoutScriptPubKey(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    // New creates a new Go struct of this type and returns
    // the reference to this class, which acts as a proxy.
    public RawTransactionResultVinPrevoutScriptPubKey() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    /**
     * Allocates a new Go struct for the public constructor and returns its refnum.
     */
    private static native int __New();

    public final native String getAsm_();
    public final native void setAsm_(String asm_);

    public final native String getDesc();
    public final native void setDesc(String desc);

    public final native String getHex();
    public final native void setHex(String hex);

    public final native String getAddress();
    public final native void setAddress(String address);

    public final native String getType();
    public final native void setType(String type);

    /**
     * Every field is a string, so each comparison treats two nulls as equal and a null on one side
     * only as a mismatch; the method stops at the first difference.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RawTransactionResultVinPrevoutScriptPubKey)) {
            return false;
        }
        RawTransactionResultVinPrevoutScriptPubKey that = (RawTransactionResultVinPrevoutScriptPubKey)o;
        String asm_1 = this.getAsm_();
        String asm_2 = that.getAsm_();
        if (asm_1 == null) {
            if (asm_2 != null)
                return false;
        } else if (!asm_1.equals(asm_2))
            return false;
        String desc1 = this.getDesc();
        String desc2 = that.getDesc();
        if (desc1 == null) {
            if (desc2 != null)
                return false;
        } else if (!desc1.equals(desc2))
            return false;
        String hex1 = this.getHex();
        String hex2 = that.getHex();
        if (hex1 == null) {
            if (hex2 != null)
                return false;
        } else if (!hex1.equals(hex2))
            return false;
        String address1 = this.getAddress();
        String address2 = that.getAddress();
        if (address1 == null) {
            if (address2 != null)
                return false;
        } else if (!address1.equals(address2))
            return false;
        // Type is checked last, so it is fetched only when the other four strings already match.
        String type1 = this.getType();
        String type2 = that.getType();
        if (type1 == null) {
            if (type2 != null)
                return false;
        } else if (!type1.equals(type2))
            return false;
        return true;
    }

    @Override public int hashCode() {
        // Hashes the five strings in declaration order, each null counting as 0 inside
        // Arrays.hashCode.
        return java.util.Arrays.hashCode(new Object[] {getAsm_(), getDesc(), getHex(), getAddress(), getType()});
    }

    /**
     * Labels keep the accessor names as written, so the first entry appears as Asm_:value, and
     * each entry, including the last, ends with a comma before the closing brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RawTransactionResultVinPrevoutScriptPubKey").append("{");
        b.append("Asm_:").append(getAsm_()).append(",");
        b.append("Desc:").append(getDesc()).append(",");
        b.append("Hex:").append(getHex()).append(",");
        b.append("Address:").append(getAddress()).append(",");
        b.append("Type:").append(getType()).append(",");
        return b.append("}").toString();
    }
}
