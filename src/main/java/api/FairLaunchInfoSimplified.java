/*
 * Gives a reduced view of fair-launch information (id, name, reserve total, calculation expression
 * and asset id) kept in a native object behind a go.Seq handle. Reads and writes go through native
 * accessors. Equality, hashing and printing are computed from those values on each call rather
 * than from the handle.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class FairLaunchInfoSimplified implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Native handle set once by a constructor; equals and hashCode ignore it.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    FairLaunchInfoSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public FairLaunchInfoSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native long getID();
    public final native void setID(long v);
    
    public final native String getName();
    public final native void setName(String v);
    
    public final native long getReserveTotal();
    public final native void setReserveTotal(long v);
    
    /**
     * The calculation expression is stored and compared as a plain string; nothing here parses or
     * evaluates it.
     */
    public final native String getCalculationExpression();
    public final native void setCalculationExpression(String v);
    
    public final native String getAssetID();
    public final native void setAssetID(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FairLaunchInfoSimplified)) {
            return false;
        }
        FairLaunchInfoSimplified that = (FairLaunchInfoSimplified)o;
        // Primitive and string checks alternate in declaration order: longs compare with != and
        // strings with a null-safe equals, and the first difference returns false.
        if (this.getID() != that.getID()) {
            return false;
        }
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        if (this.getReserveTotal() != that.getReserveTotal()) {
            return false;
        }
        String thisCalculationExpression = this.getCalculationExpression();
        String thatCalculationExpression = that.getCalculationExpression();
        if (thisCalculationExpression == null) {
            if (thatCalculationExpression != null) {
                return false;
            }
        } else if (!thisCalculationExpression.equals(thatCalculationExpression)) {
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
        return true;
    }
    
    @Override public int hashCode() {
        // ID and ReserveTotal are boxed to Long. For id 1 and reserve 0 with every string null,
        // the steps are 32, 992, 30752, 953312 and finally 29552672.
        return Arrays.hashCode(new Object[]{getID(), getName(), getReserveTotal(), getCalculationExpression(), getAssetID()});
    }
    
    @Override public String toString() {
        // Null strings print as null, and every field, the last included, is followed by a comma
        // before the closing brace.
        StringBuilder b = new StringBuilder();
        b.append("FairLaunchInfoSimplified").append("{");
        b.append("ID:").append(getID()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("ReserveTotal:").append(getReserveTotal()).append(",");
        b.append("CalculationExpression:").append(getCalculationExpression()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
