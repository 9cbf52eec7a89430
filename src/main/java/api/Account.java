/*
 * Proxy for a Go-side object holding Name, AddressType, ExtendedPublicKey and DerivationPath
 * strings, which it reads and writes only through native getters and setters. The Java object
 * keeps no copy of those values, just the refnum handle. Both constructors register that handle
 * with Seq.trackGoRef, and incRefnum adds a Go reference whenever the proxy is handed back across
 * the boundary. equals, hashCode and toString call the getters each time they run, so they reflect
 * the Go object's current state rather than a snapshot.
 */
package api;

import go.Seq;

public final class Account implements Seq.Proxy {
    static {
        // Calling a static method of Api forces Api's class initialization to happen before this
        // class can be used.
        Api.touch();
    }
    
    /**
     * The only state held in Java: a final handle to the Go object, so every field value lives
     * behind this number.
     */
    private final int refnum;
    
    /**
     * Adds a Go reference for this proxy and returns the unchanged handle, so the Go side can keep
     * the object alive once it receives it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Package-private: wraps a handle to an object that already exists in Go and registers this
     * proxy so the reference is tracked for the proxy's lifetime.
     */
    Account(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Allocates a fresh Go object through __New and tracks its handle exactly as the wrapping
     * constructor does.
     */
    public Account() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getName();
    public final native void setName(String v);
    
    public final native String getAddressType();
    public final native void setAddressType(String v);
    
    public final native String getExtendedPublicKey();
    public final native void setExtendedPublicKey(String v);
    
    public final native String getDerivationPath();
    public final native void setDerivationPath(String v);
    
    /**
     * Compares the four strings in order and stops at the first mismatch; two nulls count as
     * equal, but a null against a non-null does not. Every check makes two native calls, one on
     * each object.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Account)) {
            return false;
        }
        Account that = (Account)o;
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        String thisAddressType = this.getAddressType();
        String thatAddressType = that.getAddressType();
        if (thisAddressType == null) {
            if (thatAddressType != null) {
                return false;
            }
        } else if (!thisAddressType.equals(thatAddressType)) {
            return false;
        }
        String thisExtendedPublicKey = this.getExtendedPublicKey();
        String thatExtendedPublicKey = that.getExtendedPublicKey();
        if (thisExtendedPublicKey == null) {
            if (thatExtendedPublicKey != null) {
                return false;
            }
        } else if (!thisExtendedPublicKey.equals(thatExtendedPublicKey)) {
            return false;
        }
        String thisDerivationPath = this.getDerivationPath();
        String thatDerivationPath = that.getDerivationPath();
        if (thisDerivationPath == null) {
            if (thatDerivationPath != null) {
                return false;
            }
        } else if (!thisDerivationPath.equals(thatDerivationPath)) {
            return false;
        }
        return true;
    }
    
    /**
     * Hashes the same four values that equals compares, which keeps the two consistent;
     * Arrays.hashCode maps a null element to 0. A setter call changes the hash, so don't mutate an
     * instance while it sits in a hash-based collection.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{getName(), getAddressType(), getExtendedPublicKey(), getDerivationPath()});
    }
    
    /**
     * Every field is followed by a comma, including the last, and a null prints as null, e.g.
     * Account{Name:a,AddressType:null,ExtendedPublicKey:x,DerivationPath:p,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Account").append("{");
        b.append("Name:").append(getName()).append(",");
        b.append("AddressType:").append(getAddressType()).append(",");
        b.append("ExtendedPublicKey:").append(getExtendedPublicKey()).append(",");
        b.append("DerivationPath:").append(getDerivationPath()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
