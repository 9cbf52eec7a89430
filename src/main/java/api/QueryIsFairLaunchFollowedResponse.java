/*
 * Java proxy for a Go response struct with a success flag, an error string and a boolean data
 * flag. Every accessor is native and works on the Go object named by refnum; equals, hashCode and
 * toString read the three values through those accessors.
 */
package api;

public final class QueryIsFairLaunchFollowedResponse implements go.Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    /**
     * Adds a Go-side reference for this handle via go.Seq and returns the handle.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object by its refnum and tracks this proxy for it.
     */
    QueryIsFairLaunchFollowedResponse(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    // New creates a new Go struct of this type and returns
    // the reference to this class, which acts as a proxy.
    public QueryIsFairLaunchFollowedResponse() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    private static native int __New();

    public final native boolean getSuccess();
    public final native void setSuccess(boolean success);

    public final native String getError();
    public final native void setError(String error);

    public final native boolean getData();
    public final native void setData(boolean data);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof QueryIsFairLaunchFollowedResponse)) {
            return false;
        }
        // Checks success, then error, then data, stopping at the first mismatch. A null error
        // matches only another null error.
        QueryIsFairLaunchFollowedResponse that = (QueryIsFairLaunchFollowedResponse)o;
        if (this.getSuccess() != that.getSuccess())
            return false;
        String error1 = this.getError();
        String error2 = that.getError();
        if (error1 == null) {
            if (error2 != null)
                return false;
        } else if (!error1.equals(error2))
            return false;
        if (this.getData() != that.getData())
            return false;
        return true;
    }

    @Override public int hashCode() {
        // Worked example: with success true, a null error and data false, Arrays.hashCode yields
        // 31*(31*(31+1231)+0)+1237, which is 1214019.
        return java.util.Arrays.hashCode(new Object[] {getSuccess(), getError(), getData()});
    }

    /**
     * Example output: QueryIsFairLaunchFollowedResponse{Success:true,Error:null,Data:false,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("QueryIsFairLaunchFollowedResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }
}
