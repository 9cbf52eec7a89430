/*
 * Proxy for a Go-side response, keyed by refnum, holding a success flag, an error string and an
 * AssetIdAndBalance payload. Fields are read and written only through native accessors, so every
 * equals, hashCode or toString call makes several native reads, one per field per object.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAssetHolderBalanceByAssetBalancesInfoResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Package-private constructor that adopts a handle made elsewhere and registers it with Seq
     * instead of creating a new Go object.
     */
    GetAssetHolderBalanceByAssetBalancesInfoResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAssetHolderBalanceByAssetBalancesInfoResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    /**
     * The payload is an object reference, and equals, hashCode and toString each handle a null
     * payload.
     */
    public final native AssetIdAndBalance getData();
    public final native void setData(AssetIdAndBalance v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAssetHolderBalanceByAssetBalancesInfoResponse)) {
        return false;
    }
    GetAssetHolderBalanceByAssetBalancesInfoResponse that = (GetAssetHolderBalanceByAssetBalancesInfoResponse)o;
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
        AssetIdAndBalance thisData = this.getData();
        AssetIdAndBalance thatData = that.getData();
        if (thisData == null) {
            // Once null is ruled out, payload equality defers to AssetIdAndBalance.equals.
            if (thatData != null)
                return false;
        } else if (!thisData.equals(thatData)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The payload's own hashCode feeds in last, or 0 when the payload is null.
        return Arrays.hashCode(new Object[] {getSuccess(),getError(),getData()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetHolderBalanceByAssetBalancesInfoResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }
}
