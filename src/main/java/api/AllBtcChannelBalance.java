/*
 * Proxy for a native record of four long sat amounts, reached only through the handle in refnum.
 * The constructors either adopt an existing handle or create one with __New, and both register it
 * with Seq.trackGoRef. The four values are read through native getters on every call, so equals,
 * hashCode and toString always reflect the latest setter calls.
 */
package api;

import go.Seq;

public final class AllBtcChannelBalance implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Native handle. It is never reassigned after construction.
     */
    private final int refnum;
    
    /**
     * Adds a native reference to this record and returns its handle.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * Wraps an existing handle. trackGoRef needs the field already set.
     */
    AllBtcChannelBalance(int ref) { refnum = ref; Seq.trackGoRef(refnum, this); }
    
    public AllBtcChannelBalance() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native long getAllSatsBalance();
    public final native void setAllSatsBalance(long v);
    
    public final native long getRemoteAllSatsBalance();
    public final native void setRemoteAllSatsBalance(long v);
    
    public final native long getTotalCombinedSats();
    public final native void setTotalCombinedSats(long v);
    
    public final native long getRemoteTotalCombinedSats();
    public final native void setRemoteTotalCombinedSats(long v);
    
    /**
     * All four fields are primitive longs, so plain != suffices and no null case arises.
     */
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof AllBtcChannelBalance)) {
            return false;
        }
        
        AllBtcChannelBalance other = (AllBtcChannelBalance) o;
        
        // Compare all fields
        if (getAllSatsBalance() != other.getAllSatsBalance()) return false;
        if (getRemoteAllSatsBalance() != other.getRemoteAllSatsBalance()) return false;
        if (getTotalCombinedSats() != other.getTotalCombinedSats()) return false;
        if (getRemoteTotalCombinedSats() != other.getRemoteTotalCombinedSats()) return false;
        
        return true;
    }
    
    /**
     * Each long is boxed by Objects.hash. The same four values as equals keep hashing consistent.
     */
    @Override public int hashCode() {
        return java.util.Objects.hash(
            getAllSatsBalance(),
            getRemoteAllSatsBalance(),
            getTotalCombinedSats(),
            getRemoteTotalCombinedSats()
        );
    }
    
    /**
     * Example:
     * AllBtcChannelBalance{AllSatsBalance:100,RemoteAllSatsBalance:50,TotalCombinedSats:100,RemoteTotalCombinedSats:50,},
     * trailing comma included.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AllBtcChannelBalance{");
        sb.append("AllSatsBalance:").append(getAllSatsBalance()).append(",");
        sb.append("RemoteAllSatsBalance:").append(getRemoteAllSatsBalance()).append(",");
        sb.append("TotalCombinedSats:").append(getTotalCombinedSats()).append(",");
        sb.append("RemoteTotalCombinedSats:").append(getRemoteTotalCombinedSats()).append(",");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Creates a new native record for the public constructor.
     */
    private static native int __New();
}
