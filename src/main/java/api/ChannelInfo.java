/*
 * Holds a native record of a remote pubkey string and a channel point string behind a go.Seq
 * reference number. The accessors call native code. Equality, hashing and the string form come
 * only from those two fields.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ChannelInfo implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Native object number. It is fixed for the life of the proxy.
     */
    private final int refnum;
    
    /**
     * Bumps the native reference count and returns the number for passing across.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    ChannelInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ChannelInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public native String getRemotePubkey();
    public native void setRemotePubkey(String v);
    
    public native String getChannelPoint();
    public native void setChannelPoint(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo that = (ChannelInfo)o;
        // Null-safe comparison: two null pubkeys match, and one null pubkey never matches a
        // non-null one.
        if (this.getRemotePubkey() == null) {
            if (that.getRemotePubkey() != null) {
                return false;
            }
        } else if (!this.getRemotePubkey().equals(that.getRemotePubkey())) {
            return false;
        }
        if (this.getChannelPoint() == null) {
            if (that.getChannelPoint() != null) {
                return false;
            }
        } else if (!this.getChannelPoint().equals(that.getChannelPoint())) {
            return false;
        }
        return true;
    }
    /**
     * Hashes the two strings in the order equals checks them, which keeps it consistent with
     * equals.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getRemotePubkey(), getChannelPoint()});
    }
    /**
     * With both fields null this prints ChannelInfo{RemotePubkey:null,ChannelPoint:null,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ChannelInfo").append("{");
        b.append("RemotePubkey:").append(getRemotePubkey()).append(",");
        b.append("ChannelPoint:").append(getChannelPoint()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
