/*
 * Java side of a Go object carrying a success flag and an error string, identified by a reference
 * number that is the class's only field. Accessors are native, so reads and writes go straight to
 * the Go copy. Construction registers the wrapper with Seq, either around a number supplied by the
 * binding or around a new object from __New. The value methods derive their results from the two
 * getters each time they run.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetOwnFairLaunchInfoIssuedSimplifiedResponse implements Seq.Proxy {
    static {
        // Loading this class first initialises Api, before any native method here runs.
        Api.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetOwnFairLaunchInfoIssuedSimplifiedResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public  GetOwnFairLaunchInfoIssuedSimplifiedResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetOwnFairLaunchInfoIssuedSimplifiedResponse)) {
            return false;
        }
        GetOwnFairLaunchInfoIssuedSimplifiedResponse that = (GetOwnFairLaunchInfoIssuedSimplifiedResponse)o;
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
        return true;
    }
    
    @Override public int hashCode() {
        // Stays consistent with equals by hashing exactly the fields that equals compares.
        return Arrays.hashCode(new Object[] {getSuccess(), getError()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetOwnFairLaunchInfoIssuedSimplifiedResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
