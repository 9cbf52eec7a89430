/*
 * Proxy for a Go object holding four strings and an amount, reachable from Java only through
 * native getters and setters keyed by a reference number. The binding can wrap an existing number,
 * or callers can create a fresh Go object with the public constructor; both paths register with
 * Seq. equals compares the strings null-safely and the amount numerically, in field order, and
 * hashCode and toString use the same fields in the same order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class Inputs implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    /**
     * This is the only Java field and nothing else is cached, so each getter reads the live Go
     * value.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    Inputs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Gets a number from __New for a new Go object, then tracks it exactly as the other
     * constructor does.
     */
    public  Inputs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAnchorPoint();
    public final native void setAnchorPoint(String v);
    
    public final native String getAddress();
    public final native void setAddress(String v);
    
    public final native String getAssetID();
    public final native void setAssetID(String v);
    
    public final native String getScriptKey();
    public final native void setScriptKey(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Inputs)) {
            return false;
        }
        Inputs that = (Inputs)o;
        String thisAnchorPoint = this.getAnchorPoint();
        String thatAnchorPoint = that.getAnchorPoint();
        // Null equals only null here; a non-null value is compared with String.equals.
        if (thisAnchorPoint == null) {
            if (thatAnchorPoint != null) {
                return false;
            }
        } else if (!thisAnchorPoint.equals(thatAnchorPoint)) {
            return false;
        }
        String thisAddress = this.getAddress();
        String thatAddress = that.getAddress();
        if (thisAddress == null) {
            if (thatAddress != null) {
                return false;
            }
        } else if (!thisAddress.equals(thatAddress)) {
            return false;
        }
        String thisAssetID = this.getAssetID();
        String thatAssetID = that.getAssetID();
        if (thisAssetID == null) {
            if (thatAssetID != null) {
                return false;
            }
        } else if (!thisAssetID.equals(thatAssetID)) {
            return false;
        }
        String thisScriptKey = this.getScriptKey();
        String thatScriptKey = that.getScriptKey();
        if (thisScriptKey == null) {
            if (thatScriptKey != null) {
                return false;
            }
        } else if (!thisScriptKey.equals(thatScriptKey)) {
            return false;
        }
        // Amount is a primitive long, so != is an exact comparison.
        if (this.getAmount()!=that.getAmount()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // For example, with all strings null and an amount of 5, five rounds of 31*result+h give
        // 31^5 + 5 = 28629156.
        return Arrays.hashCode(new Object[] {getAnchorPoint(), getAddress(), getAssetID(), getScriptKey(), getAmount()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Inputs").append("{");
        b.append("AnchorPoint:").append(getAnchorPoint()).append(",");
        b.append("Address:").append(getAddress()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        return b.append("}").toString();
    }
}
