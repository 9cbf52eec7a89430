/*
 * Holds a success flag, an error string and a numeric code for a response, stored natively behind
 * a go.Seq handle and read through native getters. Value equality, hashing and printing all go
 * through those getters in the same field order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class DecodeRawTransactionsResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DecodeRawTransactionsResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DecodeRawTransactionsResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    public final native long getCode();
    public final native void setCode(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DecodeRawTransactionsResponse)) {
            return false;
        }
        DecodeRawTransactionsResponse that = (DecodeRawTransactionsResponse)o;
        // Fields are checked in order, and the first mismatch returns false, so the later getters
        // are not called.
        if (this.getSuccess() != that.getSuccess()) {
            return false;
        }
        String thisError = this.getError();
        String thatError = that.getError();
        if (thisError == null) {
            if (thatError != null) {
                return false;
            }
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        if (this.getCode() != that.getCode()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Each field is boxed before hashing. For success true, error null and code 0 this yields
        // 1212782, because Boolean true hashes to 1231 and null hashes to 0.
        return Arrays.hashCode(new Object[]{getSuccess(), getError(), getCode()});
    }
    
    /**
     * Prints null fields as the word null and leaves a comma before the closing brace, for example
     * DecodeRawTransactionsResponse{Success:false,Error:null,Code:0,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DecodeRawTransactionsResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Code:").append(getCode()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
