/*
 * Proxies a Go record holding a single channel point string; equals, hashCode and toString all
 * derive from that one native getter.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * PcChannelInfo identifies a channel by its channel point.
 */
@SuppressWarnings("all")
public final class PcChannelInfo implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    /**
     * Increments the Go-side count for this handle and returns it, the step taken when the proxy
     * is passed back into Go.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    PcChannelInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PcChannelInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getChannelPoint();
    public final native void setChannelPoint(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PcChannelInfo)) {
            return false;
        }
        PcChannelInfo that = (PcChannelInfo)o;
        if (this.getChannelPoint() == null) {
            if (that.getChannelPoint() != null) {
                return false;
            }
        } else if (!this.getChannelPoint().equals(that.getChannelPoint())) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // One element gives 31 + h: a null channel point hashes to 31, and otherwise the string's
        // hash is added with int overflow wrapping.
        return Arrays.hashCode(new Object[] {this.getChannelPoint()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PcChannelInfo").append("{");
        b.append("ChannelPoint:").append(this.getChannelPoint()).append(",");
        // A channel point of txid:0 prints as PcChannelInfo{ChannelPoint:txid:0,}.
        return b.append("}").toString();
    }
    
}
