/*
 * Proxy for a Go object with an outpoint string and a flag, held in Java only as a reference
 * number and reached through native accessors. It is built either around a number supplied by the
 * binding or around a new Go object from __New, and it registers with Seq either way. Equality and
 * the hash use both values in the same order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetTransactionsPreviousOutpoints implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetTransactionsPreviousOutpoints(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public  GetTransactionsPreviousOutpoints() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getOutpoint();
    public final native void setOutpoint(String v);
    
    public final native boolean getIsOurOutput();
    public final native void setIsOurOutput(boolean v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetTransactionsPreviousOutpoints)) {
            return false;
        }
        GetTransactionsPreviousOutpoints that = (GetTransactionsPreviousOutpoints)o;
        String thisOutpoint = this.getOutpoint();
        String thatOutpoint = that.getOutpoint();
        // Two null outpoints match each other, but a null against a string does not.
        if (thisOutpoint == null) {
            if (thatOutpoint != null) {
                return false;
            }
        } else if (!thisOutpoint.equals(thatOutpoint)) {
            return false;
        }
        if (this.getIsOurOutput()!=that.getIsOurOutput()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // For example, a null outpoint and a true flag give 31*(31+0)+1231 = 2192.
        return Arrays.hashCode(new Object[] {getOutpoint(), getIsOurOutput()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetTransactionsPreviousOutpoints").append("{");
        b.append("Outpoint:").append(getOutpoint()).append(",");
        b.append("IsOurOutput:").append(getIsOurOutput()).append(",");
        // Prints, for example, GetTransactionsPreviousOutpoints{Outpoint:null,IsOurOutput:true,}.
        return b.append("}").toString();
    }
}
