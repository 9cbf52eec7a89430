/*
 * Proxy for a native receive-event record with seven fields: four strings or flags and three long
 * counts. The object only keeps the handle in refnum, and every accessor is a native call on that
 * handle. A new proxy is registered with Seq.trackGoRef whether it wraps an existing handle or one
 * made by __New. Equality, hashing and text are all derived from the live field values.
 */
package api;

import go.Seq;

public final class AddrReceiveEvent implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle to the native record. Being final, one proxy always refers to the same record.
     */
    private final int refnum;
    
    /**
     * Each call adds one reference on the native side and returns the same number.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * Wraps a handle from elsewhere and tracks it right after the field is set.
     */
    AddrReceiveEvent(int ref) { refnum = ref; Seq.trackGoRef(refnum, this); }
    
    public AddrReceiveEvent() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native long getCreationTimeUnixSeconds();
    public final native void setCreationTimeUnixSeconds(long v);
    
    public final native String getStatus();
    public final native void setStatus(String v);
    
    public final native String getOutpoint();
    public final native void setOutpoint(String v);
    
    public final native long getUtxoAmtSat();
    public final native void setUtxoAmtSat(long v);
    
    public final native long getConfirmationHeight();
    public final native void setConfirmationHeight(long v);
    
    public final native boolean getHasProof();
    public final native void setHasProof(boolean v);
    
    public final native String getDeviceID();
    public final native void setDeviceID(String v);
    
    /**
     * Seven fields are compared in declaration order, with DeviceID last. Strings use
     * Objects.equals, so null equals null.
     */
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof AddrReceiveEvent)) {
            return false;
        }
        
        AddrReceiveEvent other = (AddrReceiveEvent) o;
        
        // Compare all fields
        if (getCreationTimeUnixSeconds() != other.getCreationTimeUnixSeconds()) return false;
        if (!java.util.Objects.equals(getStatus(), other.getStatus())) return false;
        if (!java.util.Objects.equals(getOutpoint(), other.getOutpoint())) return false;
        if (getUtxoAmtSat() != other.getUtxoAmtSat()) return false;
        if (getConfirmationHeight() != other.getConfirmationHeight()) return false;
        if (getHasProof() != other.getHasProof()) return false;
        if (!java.util.Objects.equals(getDeviceID(), other.getDeviceID())) return false;
        
        return true;
    }
    
    /**
     * Objects.hash boxes the three longs and the boolean. The same seven values as equals keep
     * hash and equality consistent.
     */
    @Override public int hashCode() {
        return java.util.Objects.hash(
            getCreationTimeUnixSeconds(),
            getStatus(),
            getOutpoint(),
            getUtxoAmtSat(),
            getConfirmationHeight(),
            getHasProof(),
            getDeviceID()
        );
    }
    
    /**
     * Produces for example AddrReceiveEvent{CreationTimeUnixSeconds:10,Status:s,...,DeviceID:d,},
     * ending with a comma before the brace.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddrReceiveEvent{");
        sb.append("CreationTimeUnixSeconds:").append(getCreationTimeUnixSeconds()).append(",");
        sb.append("Status:").append(getStatus()).append(",");
        sb.append("Outpoint:").append(getOutpoint()).append(",");
        sb.append("UtxoAmtSat:").append(getUtxoAmtSat()).append(",");
        sb.append("ConfirmationHeight:").append(getConfirmationHeight()).append(",");
        sb.append("HasProof:").append(getHasProof()).append(",");
        sb.append("DeviceID:").append(getDeviceID()).append(",");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Makes a new native record and returns its handle.
     */
    private static native int __New();
}
