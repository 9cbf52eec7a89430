/*
 * Wraps a script-public-key record whose five string fields live in a native object reached
 * through go.Seq, so every getter and setter crosses the native boundary instead of reading a Java
 * field. Each instance is bound to one native object by its refnum. The public constructor
 * allocates a fresh native object through __New, while the package-private constructor adopts a
 * handle that already exists. equals, hashCode and toString read the values back through the
 * getters, so they reflect the native state at the moment they are called.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class DecodeRawTransactionResultVoutScriptPubKey implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle naming the native object this proxy stands for; it is set once by a constructor and
     * never changes.
     */
    private final int refnum;
    
    /**
     * Bumps the native reference count for this handle and returns it, so the native object stays
     * alive while the handle is passed across.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DecodeRawTransactionResultVoutScriptPubKey(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DecodeRawTransactionResultVoutScriptPubKey() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getAsm_();
    public final native void setAsm_(String v);
    
    public final native String getDesc();
    public final native void setDesc(String v);
    
    public final native String getHex();
    public final native void setHex(String v);
    
    public final native String getAddress();
    public final native void setAddress(String v);
    
    public final native String getType();
    public final native void setType(String v);
    
    /**
     * Compares by value, not by handle: two proxies over different native objects are equal when
     * all five strings match, and a null string equals only another null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DecodeRawTransactionResultVoutScriptPubKey)) {
            return false;
        }
        DecodeRawTransactionResultVoutScriptPubKey that = (DecodeRawTransactionResultVoutScriptPubKey)o;
        String thisAsm_ = this.getAsm_();
        String thatAsm_ = that.getAsm_();
        if (thisAsm_ == null) {
            if (thatAsm_ != null) {
                return false;
            }
        } else if (!thisAsm_.equals(thatAsm_)) {
            return false;
        }
        String thisDesc = this.getDesc();
        String thatDesc = that.getDesc();
        if (thisDesc == null) {
            if (thatDesc != null) {
                return false;
            }
        } else if (!thisDesc.equals(thatDesc)) {
            return false;
        }
        String thisHex = this.getHex();
        String thatHex = that.getHex();
        if (thisHex == null) {
            if (thatHex != null) {
                return false;
            }
        } else if (!thisHex.equals(thatHex)) {
            return false;
        }
        String thisAddress = this.getAddress();
        String thatAddress = that.getAddress();
        if (thisAddress == null) {
            if (thatAddress != null) {
                return false;
            }
        } else if (!thisAddress.equals(thatAddress)) {
            return false;
        }
        String thisType = this.getType();
        String thatType = that.getType();
        if (thisType == null) {
            if (thatType != null) {
                return false;
            }
        } else if (!thisType.equals(thatType)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getAsm_(), getDesc(), getHex(), getAddress(), getType()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DecodeRawTransactionResultVoutScriptPubKey").append("{");
        b.append("Asm_:").append(getAsm_()).append(",");
        b.append("Desc:").append(getDesc()).append(",");
        b.append("Hex:").append(getHex()).append(",");
        b.append("Address:").append(getAddress()).append(",");
        b.append("Type:").append(getType()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
