/*
 * Exposes a success flag and an error string held in a native object behind go.Seq; the refnum
 * field is the only Java-side state and all accessors are native. Both constructors register the
 * proxy with Seq, equals compares the two values read through the getters, and hashCode and
 * toString use the same pair.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * UploadBigFileResponse is returned after uploading big file request is finished
 */
public final class UploadBigFileResponse implements Seq.Proxy {
    static {
        Api.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    UploadBigFileResponse(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Allocates a new native object with __New and registers the proxy under the returned number.
     */
    public UploadBigFileResponse() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof UploadBigFileResponse)) {
            return false;
        }
        UploadBigFileResponse that = (UploadBigFileResponse)o;
        { // Compare Success fields.
            boolean thisSuccess = this.getSuccess();
            boolean thatSuccess = that.getSuccess();
            // Differing flags end the comparison before the error strings are fetched.
            if (thisSuccess != thatSuccess)
                return false;
        }
        { // Compare Error fields.
            String thisError = this.getError();
            String thatError = that.getError();
            if (thisError == null) {
                if (thatError != null)
                    return false;
            } else if (!thisError.equals(thatError))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With Success=true and Error=null the result is (31*1+1231)*31+0 = 39122.
        return Arrays.hashCode(new Object[] {
            getSuccess(),
            getError(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UploadBigFileResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        // Output keeps a trailing comma, e.g. UploadBigFileResponse{Success:true,Error:null,}.
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }

    public final native boolean getSuccess();
    public final native void setSuccess(boolean Success);

    public final native String getError();
    public final native void setError(String Error);

}
