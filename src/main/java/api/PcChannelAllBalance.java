/*
 * Wraps a Go-side balance summary with local and remote totals for both sats and assets, all held
 * as longs. The proxy stores only the Go reference number, and each getter and setter crosses to
 * Go. equals, hashCode and toString call the four getters each time they run.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * PcChannelAllBalance holds aggregated sats and asset balances, local and remote.
 */
@SuppressWarnings("all")
public final class PcChannelAllBalance implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts a handle Go already created; the field assignment precedes trackGoRef because that
     * call reads refnum.
     */
    PcChannelAllBalance(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PcChannelAllBalance() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native long getAllSatsBalance();
    public final native void setAllSatsBalance(long v);
    
    /**
     * Asset totals sit beside the sats totals in the same record, and equals treats all four as
     * independent longs.
     */
    public final native long getAllAssetBalance();
    public final native void setAllAssetBalance(long v);
    
    public final native long getRemoteAllSatsBalance();
    public final native void setRemoteAllSatsBalance(long v);
    
    public final native long getRemoteAllAssetBalance();
    public final native void setRemoteAllAssetBalance(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PcChannelAllBalance)) {
            return false;
        }
        PcChannelAllBalance that = (PcChannelAllBalance)o;
        // Each comparison returns at the first mismatch, so later getters are not called once one
        // field differs.
        if (this.getAllSatsBalance() != that.getAllSatsBalance()) {
            return false;
        }
        if (this.getAllAssetBalance() != that.getAllAssetBalance()) {
            return false;
        }
        if (this.getRemoteAllSatsBalance() != that.getRemoteAllSatsBalance()) {
            return false;
        }
        if (this.getRemoteAllAssetBalance() != that.getRemoteAllAssetBalance()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // All four longs are boxed, so a record of zeros hashes to 31^4 = 923521.
        return Arrays.hashCode(new Object[] {this.getAllSatsBalance(), this.getAllAssetBalance(), this.getRemoteAllSatsBalance(), this.getRemoteAllAssetBalance()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PcChannelAllBalance").append("{");
        b.append("AllSatsBalance:").append(this.getAllSatsBalance()).append(",");
        b.append("AllAssetBalance:").append(this.getAllAssetBalance()).append(",");
        b.append("RemoteAllSatsBalance:").append(this.getRemoteAllSatsBalance()).append(",");
        b.append("RemoteAllAssetBalance:").append(this.getRemoteAllAssetBalance()).append(",");
        // The trailing comma before the closing brace is part of the format, e.g.
        // ...RemoteAllAssetBalance:0,}.
        return b.append("}").toString();
    }
    
}
