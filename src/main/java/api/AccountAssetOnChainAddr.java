/*
 * Wraps a Go object that holds one Addr string, reached only through native getAddr and setAddr
 * via the refnum handle. Constructors register the handle with Seq, and equals, hashCode and
 * toString all read Addr live from Go.
 */
package api;

import go.Seq;

public final class AccountAssetOnChainAddr implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    /**
     * Final handle to the Go object; the Java side holds no field values.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AccountAssetOnChainAddr(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    public AccountAssetOnChainAddr() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getAddr();
    public final native void setAddr(String v);
    
    /**
     * Two nulls are equal, a null against a non-null is not, and otherwise the strings are
     * compared with String.equals.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AccountAssetOnChainAddr)) {
            return false;
        }
        AccountAssetOnChainAddr that = (AccountAssetOnChainAddr)o;
        String thisAddr = this.getAddr();
        String thatAddr = that.getAddr();
        if (thisAddr == null) {
            if (thatAddr != null) {
                return false;
            }
        } else if (!thisAddr.equals(thatAddr)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // A null Addr hashes to 31 + 0 = 31, since Arrays.hashCode starts at 1 and multiplies by
        // 31 before adding each element's hash.
        return java.util.Arrays.hashCode(new Object[]{getAddr()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AccountAssetOnChainAddr").append("{");
        // A null Addr prints as null, followed by the same trailing comma as every other field.
        b.append("Addr:").append(getAddr()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
