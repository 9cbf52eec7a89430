/*
 * Wraps a native object, reached by reference number through the Seq bridge, that holds an ids
 * string and a long count named numbers. Both values are read and written only through native
 * accessors, and equals, hashCode and toString are built from them.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class BtcOrAssetsValueRequest implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number that ties this wrapper to one native object.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Takes over a native object that already exists under the given number.
     */
    BtcOrAssetsValueRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new native object and tracks this wrapper under its number.
     */
    public BtcOrAssetsValueRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // Properties:
    public final native String getIds();
    public final native void setIds(String v);

    public final native long getNumbers();
    public final native void setNumbers(long v);


    /**
     * The ids string is compared first, with both null counting as equal. The numbers value is
     * compared only when the ids match.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BtcOrAssetsValueRequest)) {
            return false;
        }
        BtcOrAssetsValueRequest that = (BtcOrAssetsValueRequest)o;
        boolean eq;
        {
            String x = this.getIds();
            String y = that.getIds();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getNumbers();
            long y = that.getNumbers();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        return true;
    }

    @Override public int hashCode() {
        // Boxes numbers to Long next to ids, so equal objects hash alike.
        return Arrays.hashCode(new Object[] {getIds(), getNumbers()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BtcOrAssetsValueRequest").append("{");
        b.append("Ids:").append(getIds()).append(",");
        b.append("Numbers:").append(getNumbers()).append(",");
        // For example, ids "a,b" with numbers 2 gives
        // "BtcOrAssetsValueRequest{Ids:a,b,Numbers:2,}"; the commas inside the value are not
        // escaped.
        return b.append("}").toString();
    }
}
