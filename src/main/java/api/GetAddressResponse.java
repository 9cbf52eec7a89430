/*
 * Wraps a Go-side object holding one address string, reached through the handle refnum. The
 * constructors either adopt an existing handle or ask native code for a fresh one, and both
 * register the proxy with Seq.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAddressResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetAddressResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAddressResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAddress();
    public final native void setAddress(String v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAddressResponse)) {
        return false;
    }
    GetAddressResponse that = (GetAddressResponse)o;
        String thisAddress = this.getAddress();
        String thatAddress = that.getAddress();
        // A null address equals only another null address; otherwise String.equals decides.
        if (thisAddress == null) {
            if (thatAddress != null)
                return false;
        } else if (!thisAddress.equals(thatAddress)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getAddress()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAddressResponse").append("{");
        b.append("Address:").append(getAddress()).append(",");
        return b.append("}").toString();
    }
}
