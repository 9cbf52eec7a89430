/*
 * Carries an asset id and an encoded address for a MintReserved request as two strings on a
 * Go-side object reached through native accessors by refnum; equals, hashCode and toString are
 * built from those two values.
 */
package api;

import go.Seq;

import java.util.Arrays;

// MintReservedRequest carries the payload for MintReserved.
public final class MintReservedRequest implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle on the Go-side request; fixed after construction.
     */
    private final int refnum;
    
    /**
     * Adds a Seq reference for refnum and returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go-side request by refnum.
     */
    MintReservedRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new Go-side request through __New, then registers the proxy.
     */
    public MintReservedRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAssetID();
    
    public final native void setAssetID(String assetID);
    
    public final native String getEncodedAddr();
    
    public final native void setEncodedAddr(String encodedAddr);
    
    /**
     * Equal when both asset id and encoded address match, checked in that order.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof MintReservedRequest)) return false;
        MintReservedRequest that = (MintReservedRequest)o;
        boolean eq;
        eq = java.util.Objects.equals(this.getAssetID(), that.getAssetID());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getEncodedAddr(), that.getEncodedAddr());
        if (!eq) return false;
        return true;
    }
    
    /**
     * Hashes the same two values in the same order as equals.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getAssetID(), this.getEncodedAddr()});
    }
    
    /**
     * Prints e.g. MintReservedRequest{AssetID:x,EncodedAddr:y,} with a trailing comma.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MintReservedRequest").append("{");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("EncodedAddr:").append(getEncodedAddr()).append(",");
        return b.append("}").toString();
    }
}
