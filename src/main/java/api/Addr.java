/*
 * Wraps a record held on the native side that is reached only through an integer reference number.
 * Every getter and setter is a native call on that record, so this Java object holds no copies of
 * the six fields. Both constructors register the number with Seq.trackGoRef. equals, hashCode and
 * toString read the current values through the getters each time they run.
 */
package api;

import go.Seq;

public final class Addr implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle to the native record. It stays fixed for the life of this proxy and is the number
     * passed to Seq on every registration and increment.
     */
    private final int refnum;
    
    /**
     * Raises the reference count for this handle before handing the number out, so the record
     * stays tied to another holder as well as to this proxy.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * Wraps a handle that already exists. refnum must be assigned before trackGoRef, so that the
     * tracker is given the real number.
     */
    Addr(int ref) { refnum = ref; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a fresh native record through __New and then tracks it the same way.
     */
    public Addr() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getName();
    public final native void setName(String v);
    
    public final native String getAddress();
    public final native void setAddress(String v);
    
    public final native long getBalance();
    public final native void setBalance(long v);
    
    public final native String getAddressType();
    public final native void setAddressType(String v);
    
    public final native String getDerivationPath();
    public final native void setDerivationPath(String v);
    
    public final native boolean getIsInternal();
    public final native void setIsInternal(boolean v);
    
    /**
     * Two distinct proxies are equal when all six current values match. Null strings on both sides
     * count as equal through Objects.equals.
     */
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof Addr)) {
            return false;
        }
        
        Addr other = (Addr) o;
        
        // Compare all fields
        if (!java.util.Objects.equals(getName(), other.getName())) return false;
        if (!java.util.Objects.equals(getAddress(), other.getAddress())) return false;
        if (getBalance() != other.getBalance()) return false;
        if (!java.util.Objects.equals(getAddressType(), other.getAddressType())) return false;
        if (!java.util.Objects.equals(getDerivationPath(), other.getDerivationPath())) return false;
        if (getIsInternal() != other.getIsInternal()) return false;
        
        return true;
    }
    
    /**
     * Uses the same six values as equals, so equal objects hash alike. Any setter call changes the
     * hash, so an instance should not be mutated while it is a key in a hash map or set.
     */
    @Override public int hashCode() {
        return java.util.Objects.hash(
            getName(),
            getAddress(),
            getBalance(),
            getAddressType(),
            getDerivationPath(),
            getIsInternal()
        );
    }
    
    /**
     * Every field is followed by a comma, including the last, e.g.
     * Addr{Name:a,Address:b,Balance:5,AddressType:c,DerivationPath:d,IsInternal:false,}.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Addr{");
        sb.append("Name:").append(getName()).append(",");
        sb.append("Address:").append(getAddress()).append(",");
        sb.append("Balance:").append(getBalance()).append(",");
        sb.append("AddressType:").append(getAddressType()).append(",");
        sb.append("DerivationPath:").append(getDerivationPath()).append(",");
        sb.append("IsInternal:").append(getIsInternal()).append(",");
        sb.append("}");
        return sb.toString();
    }
    
    private static native int __New();
}
