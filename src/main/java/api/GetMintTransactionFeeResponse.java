/*
 * Proxy whose only Java state is a reference to a Go object with a success flag, an error string
 * and a long data value, all reached through native getters and setters. Instances come from the
 * binding through the package-private constructor or from __New through the public one, and both
 * paths register with Seq. Equality and hashing use the same three values in the same order, so
 * objects that are equal always hash alike.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetMintTransactionFeeResponse implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    private final int refnum;
    
    /**
     * Raises the Go-side count for this reference on each call and returns the number, so the
     * object can be passed into Go while this wrapper still holds it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetMintTransactionFeeResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public  GetMintTransactionFeeResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    public final native long getData();
    public final native void setData(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetMintTransactionFeeResponse)) {
            return false;
        }
        GetMintTransactionFeeResponse that = (GetMintTransactionFeeResponse)o;
        if (this.getSuccess()!=that.getSuccess()) {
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
        if (this.getData()!=that.getData()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getSuccess(), getError(), getData()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetMintTransactionFeeResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }
}
