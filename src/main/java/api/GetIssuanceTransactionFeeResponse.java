/*
 * Java proxy for a Go-side record carrying a success flag, an error string and a long data value.
 * The Java object holds only a reference number, and each accessor is native, so values are read
 * from and written to the Go copy. equals, hashCode and toString are built from those three
 * getters, so two proxies with the same values compare equal.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetIssuanceTransactionFeeResponse implements Seq.Proxy {
    static {
        // Runs when the class first loads, so Api is initialised before any native method below is
        // called.
        Api.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetIssuanceTransactionFeeResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public  GetIssuanceTransactionFeeResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    public final native long getData();
    public final native void setData(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetIssuanceTransactionFeeResponse)) {
            return false;
        }
        GetIssuanceTransactionFeeResponse that = (GetIssuanceTransactionFeeResponse)o;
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
        // Boxes the three values and combines them. For example, success true, a null error and
        // data 0 give 31*(31*(31+1231)+0)+0 = 1212782.
        return Arrays.hashCode(new Object[] {getSuccess(), getError(), getData()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetIssuanceTransactionFeeResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        // Every field is followed by a comma, so the output reads like
        // GetIssuanceTransactionFeeResponse{Success:true,Error:null,Data:0,}.
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }
}
