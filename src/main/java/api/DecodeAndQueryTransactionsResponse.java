/*
 * Proxies a native result record holding a success flag, an error string and a long code through
 * go.Seq. Each accessor is a native call. equals, hashCode and toString compare and print those
 * three values in that order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class DecodeAndQueryTransactionsResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Number of the native record this proxy stands for. It is final and tracked from construction
     * onward.
     */
    private final int refnum;
    
    /**
     * Registers one more native reference and returns the number for use in native calls.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Attaches to a native record that already exists, identified by refnum.
     */
    DecodeAndQueryTransactionsResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DecodeAndQueryTransactionsResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public native boolean getSuccess();
    public native void setSuccess(boolean v);
    
    public native String getError();
    public native void setError(String v);
    
    public native long getCode();
    public native void setCode(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DecodeAndQueryTransactionsResponse)) {
            return false;
        }
        DecodeAndQueryTransactionsResponse that = (DecodeAndQueryTransactionsResponse)o;
        // Success and code are primitives compared with !=. Only the error string needs the null
        // check.
        if (this.getSuccess() != that.getSuccess()) {
            return false;
        }
        if (this.getError() == null) {
            if (that.getError() != null) {
                return false;
            }
        } else if (!this.getError().equals(that.getError())) {
            return false;
        }
        if (this.getCode() != that.getCode()) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // The boolean and the long are boxed to Boolean and Long before Arrays.hashCode combines
        // them with the error string.
        return Arrays.hashCode(new Object[]{getSuccess(), getError(), getCode()});
    }
    /**
     * For example, success false, error e and code 2 give
     * DecodeAndQueryTransactionsResponse{Success:false,Error:e,Code:2,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DecodeAndQueryTransactionsResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Code:").append(getCode()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
