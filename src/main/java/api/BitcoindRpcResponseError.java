/*
 * Wraps a native object that holds an error code and a message, behind a reference number from the
 * Seq bridge. Equality, hashing and text output all read the two values through their native
 * getters.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class BitcoindRpcResponseError implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number of the native object, set once in either constructor.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing native object by number and registers this wrapper for it.
     */
    BitcoindRpcResponseError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new native object and registers under its number.
     */
    public BitcoindRpcResponseError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // Properties:
    public final native long getCode();
    public final native void setCode(long v);

    public final native String getMessage();
    public final native void setMessage(String v);


    /**
     * The code is compared first and the message only if the codes match. Two null messages count
     * as equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BitcoindRpcResponseError)) {
            return false;
        }
        BitcoindRpcResponseError that = (BitcoindRpcResponseError)o;
        boolean eq;
        {
            long x = this.getCode();
            long y = that.getCode();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            String x = this.getMessage();
            String y = that.getMessage();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        return true;
    }

    @Override public int hashCode() {
        // The code is boxed to Long next to the message, so equal objects hash the same.
        return Arrays.hashCode(new Object[] {getCode(), getMessage()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BitcoindRpcResponseError").append("{");
        b.append("Code:").append(getCode()).append(",");
        b.append("Message:").append(getMessage()).append(",");
        // For example, code -1 with a null message gives
        // "BitcoindRpcResponseError{Code:-1,Message:null,}".
        return b.append("}").toString();
    }
}
