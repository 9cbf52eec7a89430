/*
 * Proxy for a Go object that exposes a success flag and an error string through native getters and
 * setters, with only a reference number stored in Java. Either constructor ends by registering the
 * wrapper with Seq, so Seq can tie the Go reference to this wrapper. The value methods fetch both
 * fields on every call, so the hash can change after a setter runs.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetTimesByOutpointSliceResponse implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetTimesByOutpointSliceResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public  GetTimesByOutpointSliceResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetTimesByOutpointSliceResponse)) {
            return false;
        }
        GetTimesByOutpointSliceResponse that = (GetTimesByOutpointSliceResponse)o;
        if (this.getSuccess()!=that.getSuccess()) {
            return false;
        }
        String thisError = this.getError();
        String thatError = that.getError();
        // A null error equals only another null; otherwise String.equals decides.
        if (thisError == null) {
            if (thatError != null) {
                return false;
            }
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getSuccess(), getError()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetTimesByOutpointSliceResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        // The closing brace follows a trailing comma, for example {Success:true,Error:null,}.
        return b.append("}").toString();
    }
}
