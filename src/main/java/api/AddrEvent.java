/*
 * Proxy for a native event record with nine fields, one of which is a nested QueriedAddr proxy
 * rather than a plain value. Reads and writes go through native accessors on the record named by
 * refnum. The constructors pair __New or an existing handle with Seq.trackGoRef. The value methods
 * fetch every field fresh on each call, so their results follow later setter calls.
 */
package api;

import go.Seq;

public final class AddrEvent implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    /**
     * Counts one more reference to the handle before returning it, so a holder on the other side
     * keeps the record as well as this proxy.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * Adopts an existing handle. The field is set first because trackGoRef receives it.
     */
    AddrEvent(int ref) { refnum = ref; Seq.trackGoRef(refnum, this); }
    
    public AddrEvent() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native long getCreationTimeUnixSeconds();
    public final native void setCreationTimeUnixSeconds(long v);
    
    /**
     * Returns another proxy object, not a string. Its equality and text come from QueriedAddr's
     * own methods.
     */
    public final native QueriedAddr getAddr();
    public final native void setAddr(QueriedAddr v);
    
    public final native String getStatus();
    public final native void setStatus(String v);
    
    public final native String getOutpoint();
    public final native void setOutpoint(String v);
    
    public final native String getTxid();
    public final native void setTxid(String v);
    
    public final native long getUtxoAmtSat();
    public final native void setUtxoAmtSat(long v);
    
    public final native String getTaprootSibling();
    public final native void setTaprootSibling(String v);
    
    public final native long getConfirmationHeight();
    public final native void setConfirmationHeight(long v);
    
    public final native boolean getHasProof();
    public final native void setHasProof(boolean v);
    
    /**
     * Stops at the first mismatch among the nine fields. The nested address is compared with
     * Objects.equals, so two null addresses match and QueriedAddr.equals decides otherwise.
     */
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof AddrEvent)) {
            return false;
        }
        
        AddrEvent other = (AddrEvent) o;
        
        // Compare all fields
        if (getCreationTimeUnixSeconds() != other.getCreationTimeUnixSeconds()) return false;
        if (!java.util.Objects.equals(getAddr(), other.getAddr())) return false;
        if (!java.util.Objects.equals(getStatus(), other.getStatus())) return false;
        if (!java.util.Objects.equals(getOutpoint(), other.getOutpoint())) return false;
        if (!java.util.Objects.equals(getTxid(), other.getTxid())) return false;
        if (getUtxoAmtSat() != other.getUtxoAmtSat()) return false;
        if (!java.util.Objects.equals(getTaprootSibling(), other.getTaprootSibling())) return false;
        if (getConfirmationHeight() != other.getConfirmationHeight()) return false;
        if (getHasProof() != other.getHasProof()) return false;
        
        return true;
    }
    
    /**
     * Boxes the longs and the boolean and mixes in the nested address's hashCode. This keeps the
     * hash consistent with equals, but it changes after any setter call.
     */
    @Override public int hashCode() {
        return java.util.Objects.hash(
            getCreationTimeUnixSeconds(),
            getAddr(),
            getStatus(),
            getOutpoint(),
            getTxid(),
            getUtxoAmtSat(),
            getTaprootSibling(),
            getConfirmationHeight(),
            getHasProof()
        );
    }
    
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddrEvent{");
        sb.append("CreationTimeUnixSeconds:").append(getCreationTimeUnixSeconds()).append(",");
        // A null address is printed as the text null, because append(Object) goes through
        // String.valueOf.
        sb.append("Addr:").append(getAddr()).append(",");
        sb.append("Status:").append(getStatus()).append(",");
        sb.append("Outpoint:").append(getOutpoint()).append(",");
        sb.append("Txid:").append(getTxid()).append(",");
        sb.append("UtxoAmtSat:").append(getUtxoAmtSat()).append(",");
        sb.append("TaprootSibling:").append(getTaprootSibling()).append(",");
        sb.append("ConfirmationHeight:").append(getConfirmationHeight()).append(",");
        // The trailing comma after HasProof is kept, so the text ends with ",}".
        sb.append("HasProof:").append(getHasProof()).append(",");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Allocates a new empty native record and returns its handle for the public constructor.
     */
    private static native int __New();
}
