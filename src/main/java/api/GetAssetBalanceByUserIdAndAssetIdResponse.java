/*
 * Go-side response object, reached via refnum, holding a success flag, an error string and an
 * AssetBalance payload. Every field lives on the Go side behind native accessors. The Java class
 * adds value-style equals, hashCode and toString built from those three fields, and it registers
 * itself with Seq on construction.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAssetBalanceByUserIdAndAssetIdResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Takes over an existing handle; the caller must pass a valid refnum, since nothing here
     * checks it.
     */
    GetAssetBalanceByUserIdAndAssetIdResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAssetBalanceByUserIdAndAssetIdResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    public final native AssetBalance getData();
    public final native void setData(AssetBalance v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAssetBalanceByUserIdAndAssetIdResponse)) {
        return false;
    }
    GetAssetBalanceByUserIdAndAssetIdResponse that = (GetAssetBalanceByUserIdAndAssetIdResponse)o;
        // The boolean is compared first, so the native reads of the strings and the payload are
        // skipped when the success flags differ.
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
        AssetBalance thisData = this.getData();
        AssetBalance thatData = that.getData();
        // A null payload equals only null; otherwise the comparison is delegated to
        // AssetBalance.equals.
        if (thisData == null) {
            if (thatData != null)
                return false;
        } else if (!thisData.equals(thatData)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getSuccess(),getError(),getData()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetBalanceByUserIdAndAssetIdResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        // The payload is printed through its own toString, or as null.
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }
}
