/*
 * Proxy for a native store with three operations, each a native call that may throw Exception. The
 * object exposes no fields, so its value methods have nothing of the record to compare or print.
 */
package api;

import go.Seq;

public final class AddrStore implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    AddrStore(int ref) { refnum = ref; Seq.trackGoRef(refnum, this); }
    
    public AddrStore() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * The three operations work on the record named by refnum, and any error from the native side
     * surfaces as a checked Exception.
     */
    public native void createOrUpdateAddr(String name, Addr addrData) throws Exception;
    public native Addr readAddr(String userID, String address) throws Exception;
    public native void deleteAddr(String userID, String address) throws Exception;
    
    @Override public boolean equals(Object o) {
    	// Any two AddrStore instances are equal, whatever handles they hold.
    	if ((o == null) || !(o instanceof AddrStore)) {
    		return false;
    	}
    	AddrStore that = (AddrStore) o;
    	boolean _equal = true;
    	return _equal;
    }
    
    @Override public int hashCode() {
    	// Arrays.hashCode of an empty array is 1, so every instance hashes to 1.
    	return java.util.Arrays.hashCode(new Object[]{});
    }
    
    /**
     * Always returns AddrStore{}.
     */
    @Override public String toString() {
    	StringBuilder b = new StringBuilder();
    	b.append("AddrStore").append("{");
    	return b.append("}").toString();
    }
    
    private static native int __New();
}
