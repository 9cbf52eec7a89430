/*
 * Go-side response proxy, addressed by refnum, with a success flag, an error string and a long
 * value in data. The native accessors hold the state. This class only layers value comparison,
 * hashing and a text form over those three fields, and it registers the proxy with Seq when built.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAssetHolderBalancePageNumberByPageSizeResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * This is the sole Java field; every property lives in the Go object that it names.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetAssetHolderBalancePageNumberByPageSizeResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Public constructor: allocates a fresh Go object natively and immediately tracks the returned
     * handle.
     */
    public GetAssetHolderBalancePageNumberByPageSizeResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    public final native long getData();
    public final native void setData(long v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAssetHolderBalancePageNumberByPageSizeResponse)) {
        return false;
    }
    GetAssetHolderBalancePageNumberByPageSizeResponse that = (GetAssetHolderBalancePageNumberByPageSizeResponse)o;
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
        // The primitive long is compared directly; no null case applies.
        if (this.getData()!=that.getData())
        {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Example: success true, error null and data 3 hash to 1262*961+3 = 1212785.
        return Arrays.hashCode(new Object[] {getSuccess(),getError(),getData()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetHolderBalancePageNumberByPageSizeResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        // Output form, e.g.
        // GetAssetHolderBalancePageNumberByPageSizeResponse{Success:true,Error:null,Data:3,}.
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }
}
