/*
 * Pairs an anchor point with an internal key, both strings held in a native object behind a go.Seq
 * handle and compared, hashed and printed by value through native getters.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class EligibleCoin implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    /**
     * Increments the native reference count for refnum before returning it, which keeps the object
     * alive while the handle is passed out.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    EligibleCoin(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public EligibleCoin() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getAnchorPoint();
    public final native void setAnchorPoint(String v);
    
    public final native String getInternalKey();
    public final native void setInternalKey(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof EligibleCoin)) {
            return false;
        }
        // Both strings must match, with null equal only to null, so two proxies over separate
        // native objects can still be equal.
        EligibleCoin that = (EligibleCoin)o;
        String thisAnchorPoint = this.getAnchorPoint();
        String thatAnchorPoint = that.getAnchorPoint();
        if (thisAnchorPoint == null) {
            if (thatAnchorPoint != null) {
                return false;
            }
        } else if (!thisAnchorPoint.equals(thatAnchorPoint)) {
            return false;
        }
        String thisInternalKey = this.getInternalKey();
        String thatInternalKey = that.getInternalKey();
        if (thisInternalKey == null) {
            if (thatInternalKey != null) {
                return false;
            }
        } else if (!thisInternalKey.equals(thatInternalKey)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // With both fields null this gives 961, computed as 31*(31*1+0)+0.
        return Arrays.hashCode(new Object[] {getAnchorPoint(), getInternalKey()});
    }
    
    @Override public String toString() {
        // Example output when both fields are null:
        // EligibleCoin{AnchorPoint:null,InternalKey:null,}.
        StringBuilder b = new StringBuilder();
        b.append("EligibleCoin").append("{");
        b.append("AnchorPoint:").append(getAnchorPoint()).append(",");
        b.append("InternalKey:").append(getInternalKey()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
