/*
 * Wraps a native object, reached through the Seq bridge by reference number, that pairs a string
 * ID with a double price. Equality, hashing and text output read both values through native
 * getters each time they are called.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class BtcOrAssetsValue implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number of the native object. It does not change after construction.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts a native object that already exists under this number.
     */
    BtcOrAssetsValue(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a native object through __New and registers this wrapper for it.
     */
    public BtcOrAssetsValue() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // Properties:
    public final native String getID();
    public final native void setID(String v);

    public final native double getPrice();
    public final native void setPrice(double v);


    /**
     * The ID is compared first, with both null counting as equal. The price is checked only if the
     * IDs match.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BtcOrAssetsValue)) {
            return false;
        }
        BtcOrAssetsValue that = (BtcOrAssetsValue)o;
        boolean eq;
        {
            String x = this.getID();
            String y = that.getID();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            double x = this.getPrice();
            double y = that.getPrice();
            // Price compares as a primitive double with ==.
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        return true;
    }

    @Override public int hashCode() {
        // Boxes the price to Double next to the ID.
        return Arrays.hashCode(new Object[] {getID(), getPrice()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BtcOrAssetsValue").append("{");
        b.append("ID:").append(getID()).append(",");
        b.append("Price:").append(getPrice()).append(",");
        // For example, ID "x" with price 1.5 gives "BtcOrAssetsValue{ID:x,Price:1.5,}".
        return b.append("}").toString();
    }
}
