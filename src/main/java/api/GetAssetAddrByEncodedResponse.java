/*
 * Response proxy for a Go-side object holding a success flag, an error string and an AssetAddr
 * payload, reached via the refnum handle. Getters and setters are native, and equals, hashCode and
 * toString read the three fields afresh on every call, so their results reflect the Go object at
 * that moment.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAssetAddrByEncodedResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetAssetAddrByEncodedResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAssetAddrByEncodedResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    /**
     * The payload is an object reference; equals, hashCode and toString each handle a null
     * payload.
     */
    public final native AssetAddr getData();
    public final native void setData(AssetAddr v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAssetAddrByEncodedResponse)) {
        return false;
    }
    GetAssetAddrByEncodedResponse that = (GetAssetAddrByEncodedResponse)o;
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
        AssetAddr thisData = this.getData();
        AssetAddr thatData = that.getData();
        // A null payload matches only null; otherwise AssetAddr's own equals decides, so payload
        // equality is whatever that class defines.
        if (thisData == null) {
            if (thatData != null)
                return false;
        } else if (!thisData.equals(thatData)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order; a null payload
        // contributes 0.
        return Arrays.hashCode(new Object[] {getSuccess(),getError(),getData()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetAddrByEncodedResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }
}
