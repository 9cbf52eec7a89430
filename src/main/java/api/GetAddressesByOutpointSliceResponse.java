/*
 * Carries only a success flag and an error string for a Go-side response, accessed by native
 * getters and setters through the handle refnum. Equality, hashing and text form are all computed
 * from those two fields, not from the handle.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAddressesByOutpointSliceResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetAddressesByOutpointSliceResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Asks native code for a new Go object and takes its handle; trackGoRef follows at once so the
     * proxy is tracked from construction.
     */
    public GetAddressesByOutpointSliceResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAddressesByOutpointSliceResponse)) {
        return false;
    }
    GetAddressesByOutpointSliceResponse that = (GetAddressesByOutpointSliceResponse)o;
        // Each side's getter is a separate native read, so the two objects are sampled one field
        // at a time.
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
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getSuccess(),getError()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAddressesByOutpointSliceResponse").append("{");
        // The output keeps a trailing comma, e.g.
        // GetAddressesByOutpointSliceResponse{Success:false,Error:null,}.
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
