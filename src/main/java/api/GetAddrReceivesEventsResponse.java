/*
 * Holds a success flag and an error message for a Go-side response object addressed by the integer
 * handle refnum. Every accessor is a native call, so reads and writes go straight to the Go object
 * and nothing is cached in Java.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAddrReceivesEventsResponse implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Handle for the Go object. It is fixed for the proxy's lifetime and is the only state kept on
     * the Java side.
     */
    private final int refnum;
    
    /**
     * Bumps the Go-side reference count for this handle through Seq before returning it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetAddrReceivesEventsResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAddrReceivesEventsResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAddrReceivesEventsResponse)) {
        return false;
    }
    GetAddrReceivesEventsResponse that = (GetAddrReceivesEventsResponse)o;
        // Equality is by field values, not by handle, so two proxies for different Go objects can
        // be equal.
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
        // Mixes the same two fields that equals compares; e.g. success true and a null error give
        // 31*(31+1231)+0 = 39122.
        return Arrays.hashCode(new Object[] {getSuccess(),getError()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAddrReceivesEventsResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
