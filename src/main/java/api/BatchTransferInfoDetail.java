/*
 * Wraps an object that lives on the native side of the Seq bridge and is reached through an
 * integer reference number; its three properties, an address string and two longs, are read and
 * written only through native accessors. The equals, hashCode and toString methods are built from
 * those getters, so two separate wrappers count as equal whenever their current field values
 * match.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class BatchTransferInfoDetail implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number of the native object. It is fixed for the life of this wrapper, and every
     * native accessor uses it to find its target.
     */
    private final int refnum;
    
    /**
     * Calls Seq.incGoRef with this wrapper before returning the number, so the bridge counts each
     * caller that takes the number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a native object that already exists under the given number, without creating a new
     * one, and registers this wrapper for it.
     */
    BatchTransferInfoDetail(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a fresh native object through __New, then registers this wrapper under the number it
     * returns.
     */
    public BatchTransferInfoDetail() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // Properties:
    public final native String getEncodedAddr();
    public final native void setEncodedAddr(String v);

    public final native long getAmount();
    public final native void setAmount(long v);

    public final native long getIndex();
    public final native void setIndex(long v);


    /**
     * Compares the fields in declaration order and returns false at the first difference. Each
     * getter is a native call, so a full match costs six calls.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BatchTransferInfoDetail)) {
            return false;
        }
        BatchTransferInfoDetail that = (BatchTransferInfoDetail)o;
        boolean eq;
        {
            String x = this.getEncodedAddr();
            String y = that.getEncodedAddr();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getAmount();
            long y = that.getAmount();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getIndex();
            long y = that.getIndex();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        return true;
    }

    @Override public int hashCode() {
        // Boxes all three values into one array, so objects that equals reports as equal get the
        // same hash.
        return Arrays.hashCode(new Object[] {getEncodedAddr(), getAmount(), getIndex()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BatchTransferInfoDetail").append("{");
        b.append("EncodedAddr:").append(getEncodedAddr()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("Index:").append(getIndex()).append(",");
        // The trailing comma before the brace is kept. For example, address "a", amount 5 and
        // index 2 give "BatchTransferInfoDetail{EncodedAddr:a,Amount:5,Index:2,}".
        return b.append("}").toString();
    }
}
