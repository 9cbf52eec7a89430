/*
 * Wraps a native object, reached through the Seq bridge by reference number, that holds a success
 * flag, an error string and a long code. All three are read through native getters whenever
 * equals, hashCode or toString runs, so those results follow the current native state.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class BtcOrAssetsValueResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Reference number of the native object, fixed once either constructor has run.
     */
    private final int refnum;
    
    /**
     * Bumps the bridge's count for this number and returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing native object by its number.
     */
    BtcOrAssetsValueResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates the native object through __New before registering this wrapper.
     */
    public BtcOrAssetsValueResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // Properties:
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);

    public final native String getError();
    public final native void setError(String v);

    public final native long getCode();
    public final native void setCode(long v);


    /**
     * Compares success, then error, then code, and returns false at the first difference. Two null
     * errors count as equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BtcOrAssetsValueResponse)) {
            return false;
        }
        BtcOrAssetsValueResponse that = (BtcOrAssetsValueResponse)o;
        boolean eq;
        {
            boolean x = this.getSuccess();
            boolean y = that.getSuccess();
            // The booleans compare directly, so two failed responses can still be equal when their
            // error and code match.
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        {
            String x = this.getError();
            String y = that.getError();
            eq = (x == null) ? (y == null) : x.equals(y);
        }
        if (!eq) {
            return false;
        }
        
        {
            long x = this.getCode();
            long y = that.getCode();
            eq = (x == y);
        }
        if (!eq) {
            return false;
        }
        
        return true;
    }

    @Override public int hashCode() {
        // Boxes the flag to Boolean and the code to Long, so equal responses get the same hash.
        return Arrays.hashCode(new Object[] {getSuccess(), getError(), getCode()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BtcOrAssetsValueResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Code:").append(getCode()).append(",");
        // For example, a failure with error "e" and code 3 gives
        // "BtcOrAssetsValueResponse{Success:false,Error:e,Code:3,}".
        return b.append("}").toString();
    }
}
