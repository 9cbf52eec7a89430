/*
 * Proxy for a native address record with seven fields: six strings and the long Amount. Nothing is
 * cached in Java. Getters and setters operate on the record named by refnum, and the no-argument
 * constructor obtains that record from __New. equals, hashCode and toString all read the same
 * seven live values, so they agree with each other but move with any setter call.
 */
package api;

import go.Seq;

public final class AddrReceiveEventAddr implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Native handle that every accessor and every Seq call uses.
     */
    private final int refnum;
    
    /**
     * Registers one more reference to the record and returns its handle.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * Used when a handle already exists. The assignment must come before trackGoRef.
     */
    AddrReceiveEventAddr(int ref) { refnum = ref; Seq.trackGoRef(refnum, this); }
    
    public AddrReceiveEventAddr() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getEncoded();
    public final native void setEncoded(String v);
    
    public final native String getAssetID();
    public final native void setAssetID(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native String getScriptKey();
    public final native void setScriptKey(String v);
    
    public final native String getInternalKey();
    public final native void setInternalKey(String v);
    
    public final native String getTaprootOutputKey();
    public final native void setTaprootOutputKey(String v);
    
    public final native String getProofCourierAddr();
    public final native void setProofCourierAddr(String v);
    
    /**
     * Amount is the only field compared with !=. The other six strings go through Objects.equals
     * and tolerate null on both sides.
     */
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof AddrReceiveEventAddr)) {
            return false;
        }
        
        AddrReceiveEventAddr other = (AddrReceiveEventAddr) o;
        
        // Compare all fields
        if (!java.util.Objects.equals(getEncoded(), other.getEncoded())) return false;
        if (!java.util.Objects.equals(getAssetID(), other.getAssetID())) return false;
        if (getAmount() != other.getAmount()) return false;
        if (!java.util.Objects.equals(getScriptKey(), other.getScriptKey())) return false;
        if (!java.util.Objects.equals(getInternalKey(), other.getInternalKey())) return false;
        if (!java.util.Objects.equals(getTaprootOutputKey(), other.getTaprootOutputKey())) return false;
        if (!java.util.Objects.equals(getProofCourierAddr(), other.getProofCourierAddr())) return false;
        
        return true;
    }
    
    /**
     * Hashes the same seven values that equals checks. After a setter call, an instance already
     * stored in a hash set will hash differently.
     */
    @Override public int hashCode() {
        return java.util.Objects.hash(
            getEncoded(),
            getAssetID(),
            getAmount(),
            getScriptKey(),
            getInternalKey(),
            getTaprootOutputKey(),
            getProofCourierAddr()
        );
    }
    
    /**
     * Output keeps a comma after every field, e.g.
     * AddrReceiveEventAddr{Encoded:e,AssetID:a,Amount:3,...,ProofCourierAddr:p,}.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddrReceiveEventAddr{");
        sb.append("Encoded:").append(getEncoded()).append(",");
        sb.append("AssetID:").append(getAssetID()).append(",");
        sb.append("Amount:").append(getAmount()).append(",");
        sb.append("ScriptKey:").append(getScriptKey()).append(",");
        sb.append("InternalKey:").append(getInternalKey()).append(",");
        sb.append("TaprootOutputKey:").append(getTaprootOutputKey()).append(",");
        sb.append("ProofCourierAddr:").append(getProofCourierAddr()).append(",");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Creates the native record behind the public constructor.
     */
    private static native int __New();
}
