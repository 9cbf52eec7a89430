/*
 * Response proxy for a Go-side object, keyed by refnum, holding a success flag, an error string
 * and a long amount in data. All reads and writes are native calls. equals compares the three
 * values in order and exits at the first mismatch, and hashCode and toString use the same three
 * values.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAssetBurnTotalAmountByAssetIdResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle to the Go object. It is final, so a proxy is bound to one Go object for its whole
     * life.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetAssetBurnTotalAmountByAssetIdResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAssetBurnTotalAmountByAssetIdResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    /**
     * Data is a primitive long, so it can never be null and is compared with != in equals.
     */
    public final native long getData();
    public final native void setData(long v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAssetBurnTotalAmountByAssetIdResponse)) {
        return false;
    }
    GetAssetBurnTotalAmountByAssetIdResponse that = (GetAssetBurnTotalAmountByAssetIdResponse)o;
        if (this.getSuccess()!=that.getSuccess())
        {
            return false;
        }
        String thisError = this.getError();
        String thatError = that.getError();
        if (thisError == null) {
            if (thatError != null)
                return false;
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        if (this.getData()!=that.getData())
        {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Example: success true, error null and data 100 give ((31+1231)*31+0)*31+100 =
        // 1262*961+100 = 1212882.
        return Arrays.hashCode(new Object[] {getSuccess(),getError(),getData()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetBurnTotalAmountByAssetIdResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        // The amount prints as a decimal long, e.g. Data:100,.
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }
}
