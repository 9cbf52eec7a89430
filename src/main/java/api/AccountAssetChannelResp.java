/*
 * Holds a Success flag and an Error string in a Go object reached through refnum. Both
 * constructors track the handle with Seq, and equals, hashCode and toString read both values
 * through native getters every time they run.
 */
package api;

import go.Seq;

public final class AccountAssetChannelResp implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    private final int refnum;
    
    /**
     * Adds a Go reference and returns the same handle for the caller to pass into Go.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AccountAssetChannelResp(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    public AccountAssetChannelResp() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native String getError();
    public final native void setError(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AccountAssetChannelResp)) {
            return false;
        }
        AccountAssetChannelResp that = (AccountAssetChannelResp)o;
        // A differing flag returns false without making the native call to read Error.
        if (this.getSuccess() != that.getSuccess()) {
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
        // Boolean hashes are 1231 for true and 1237 for false, so Success true with a null Error
        // gives (31 + 1231) * 31 + 0 = 39122.
        return java.util.Arrays.hashCode(new Object[]{Boolean.valueOf(getSuccess()), getError()});
    }
    
    /**
     * Prints Success as true or false, with a trailing comma after each field.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AccountAssetChannelResp").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
