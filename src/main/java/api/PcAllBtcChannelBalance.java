/*
 * Wraps a Go-side balance record as a Java proxy that holds only a reference number, so every
 * getter and setter is a native call that reads or writes the Go value directly. Both constructors
 * register the proxy with Seq before any field is touched. equals, hashCode and toString are built
 * from the four native getters, so each call reflects whatever Go currently holds.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * PcAllBtcChannelBalance holds aggregated BTC balance information.
 */
@SuppressWarnings("all")
public final class PcAllBtcChannelBalance implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle of the Go object; every native accessor resolves through it, and it cannot change
     * after construction.
     */
    private final int refnum;
    
    /**
     * Bumps the Go-side reference count for this handle before returning it, so Go holds an extra
     * reference for the handle being passed across.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an object that already exists on the Go side; refnum must be assigned before
     * trackGoRef, which reads it.
     */
    PcAllBtcChannelBalance(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PcAllBtcChannelBalance() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native long getAllSatsBalance();
    public final native void setAllSatsBalance(long v);
    
    public final native long getRemoteAllSatsBalance();
    public final native void setRemoteAllSatsBalance(long v);
    
    public final native long getTotalCombinedSats();
    public final native void setTotalCombinedSats(long v);
    
    public final native long getRemoteTotalCombinedSats();
    public final native void setRemoteTotalCombinedSats(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PcAllBtcChannelBalance)) {
            return false;
        }
        PcAllBtcChannelBalance that = (PcAllBtcChannelBalance)o;
        if (this.getAllSatsBalance() != that.getAllSatsBalance()) {
            return false;
        }
        if (this.getRemoteAllSatsBalance() != that.getRemoteAllSatsBalance()) {
            return false;
        }
        if (this.getTotalCombinedSats() != that.getTotalCombinedSats()) {
            return false;
        }
        if (this.getRemoteTotalCombinedSats() != that.getRemoteTotalCombinedSats()) {
            return false;
        }
        return true;
    }
    
    /**
     * The longs are boxed to Long. For a record of zeros each element hashes to 0, so the fold
     * runs 1 → 31 → 961 → 29791 → 923521.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getAllSatsBalance(), this.getRemoteAllSatsBalance(), this.getTotalCombinedSats(), this.getRemoteTotalCombinedSats()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PcAllBtcChannelBalance").append("{");
        b.append("AllSatsBalance:").append(this.getAllSatsBalance()).append(",");
        b.append("RemoteAllSatsBalance:").append(this.getRemoteAllSatsBalance()).append(",");
        b.append("TotalCombinedSats:").append(this.getTotalCombinedSats()).append(",");
        // A comma follows every field, so the output ends ",}", e.g.
        // PcAllBtcChannelBalance{AllSatsBalance:0,...,RemoteTotalCombinedSats:0,}.
        b.append("RemoteTotalCombinedSats:").append(this.getRemoteTotalCombinedSats()).append(",");
        return b.append("}").toString();
    }
    
}
