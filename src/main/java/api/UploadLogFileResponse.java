/*
 * Exposes a success flag and an error string stored in a native object tracked by go.Seq under
 * refnum; no value is cached in Java, so each getter or setter is a native call. equals, hashCode
 * and toString read both values through those getters whenever they run.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * UploadLogFileResponse is returned after uploading log file request is finished
 */
public final class UploadLogFileResponse implements Seq.Proxy {
    static {
        // Executes during class initialization, so it has run before either constructor or any
        // native method of this class.
        Api.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Takes an existing reference number and registers this proxy for it without creating a new
     * native object.
     */
    UploadLogFileResponse(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public UploadLogFileResponse() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof UploadLogFileResponse)) {
            return false;
        }
        UploadLogFileResponse that = (UploadLogFileResponse)o;
        { // Compare Success fields.
            boolean thisSuccess = this.getSuccess();
            boolean thatSuccess = that.getSuccess();
            if (thisSuccess != thatSuccess)
                return false;
        }
        { // Compare Error fields.
            String thisError = this.getError();
            String thatError = that.getError();
            // A null error equals only another null error; a non-null error is compared with
            // String.equals.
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
        return Arrays.hashCode(new Object[] {
            getSuccess(),
            getError(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UploadLogFileResponse").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }

    public final native boolean getSuccess();
    public final native void setSuccess(boolean Success);

    public final native String getError();
    public final native void setError(String Error);

}
