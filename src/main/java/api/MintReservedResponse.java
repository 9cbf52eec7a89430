/*
 * Carries the outcome of a MintReserved call, a success flag and an error string, on a Go-side
 * object read and written through native accessors by refnum; equals, hashCode and toString are
 * built from those two values.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class MintReservedResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle on the Go-side response; final and outside equality.
     */
    private final int refnum;
    
    /**
     * Adds a Seq reference for refnum and returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a response that already exists on the Go side.
     */
    MintReservedResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go-side response via __New, then registers the proxy.
     */
    public MintReservedResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    
    public final native void setSuccess(boolean success);
    
    public final native String getError();
    
    public final native void setError(String error);
    
    /**
     * Success is autoboxed, so true and true match; the error strings are compared only if the
     * flags agree.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof MintReservedResponse)) return false;
        MintReservedResponse that = (MintReservedResponse)o;
        boolean eq;
        eq = java.util.Objects.equals(this.getSuccess(), that.getSuccess());
        if (!eq) return false;
        eq = java.util.Objects.equals(this.getError(), that.getError());
        if (!eq) return false;
        return true;
    }
    
    /**
     * Hashes the flag and error in the same order equals uses.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getSuccess(), this.getError()});
    }
    
    /**
     * Prints e.g. MintReservedResponse{Success:false,Error:e,} with a trailing comma.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MintReservedResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
