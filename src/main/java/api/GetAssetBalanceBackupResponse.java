/*
 * Proxy for a Go-side response with a success flag, an error string and a string payload, all
 * accessed natively through refnum. equals walks the fields in declaration order and stops at the
 * first difference; hashCode mixes the same three values, and toString lists them in that order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAssetBalanceBackupResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * This is the only Java-side state; two proxies with different handles still compare equal
     * when their fields match.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetAssetBalanceBackupResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAssetBalanceBackupResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    public final native String getData();
    public final native void setData(String v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAssetBalanceBackupResponse)) {
        return false;
    }
    GetAssetBalanceBackupResponse that = (GetAssetBalanceBackupResponse)o;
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
        // Data is a plain string here, compared with the same null-safe rule as the error message.
        String thisData = this.getData();
        String thatData = that.getData();
        if (thisData == null) {
            if (thatData != null)
                return false;
        } else if (!thisData.equals(thatData)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Example: success false, error null and data null give ((31+1237)*31+0)*31+0 = 1268*961 =
        // 1218548.
        return Arrays.hashCode(new Object[] {getSuccess(),getError(),getData()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetBalanceBackupResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }
}
