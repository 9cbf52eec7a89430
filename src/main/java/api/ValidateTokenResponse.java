/*
 * Wraps a native object with a single error string, reached through go.Seq by refnum; the getter
 * and setter are native and the Java side keeps only the reference number.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ValidateTokenResponse implements Seq.Proxy {
    static {
        Api.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    ValidateTokenResponse(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Allocates through __New, then registers the proxy under that number.
     */
    public ValidateTokenResponse() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ValidateTokenResponse)) {
            return false;
        }
        ValidateTokenResponse that = (ValidateTokenResponse)o;
        { // Compare Error fields.
            String thisError = this.getError();
            String thatError = that.getError();
            // Equality depends on the error string alone: two nulls are equal, otherwise
            // String.equals decides.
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
        // A null error gives 31*1+0 = 31; a non-null one gives 31 plus its String hash.
        return Arrays.hashCode(new Object[] {
            getError(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ValidateTokenResponse").append("{");
        b.append("Error:").append(getError()).append(",");
        // Prints ValidateTokenResponse{Error:null,} when the error is null.
        return b.append("}").toString();
    }

    public final native String getError();
    public final native void setError(String Error);

}
