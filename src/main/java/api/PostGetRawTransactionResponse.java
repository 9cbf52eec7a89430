/*
 * Carries a raw-transaction RPC response as three native-held parts: a
 * PostGetRawTransactionResult, a BitcoindRpcResponseError and a string ID. Accessors reach the
 * native side using refnum. equals and hashCode read the same three parts and delegate to the
 * nested objects' own equals and hashCode, so two responses with separate handles can still
 * compare equal.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PostGetRawTransactionResponse implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Handle for the native response; it is fixed at construction and returned by incRefnum after
     * Seq counts it.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing handle; the public constructor below instead creates one through __New.
     */
    PostGetRawTransactionResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public PostGetRawTransactionResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();

    public final native PostGetRawTransactionResult getResult();
    public final native void setResult(PostGetRawTransactionResult v);

    public final native BitcoindRpcResponseError getError();
    public final native void setError(BitcoindRpcResponseError v);

    public final native String getID();
    public final native void setID(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PostGetRawTransactionResponse)) {
            return false;
        }
        PostGetRawTransactionResponse that = (PostGetRawTransactionResponse)o;
        // Result is matched through PostGetRawTransactionResult.equals, which checks its thirteen
        // fields; null matches only null.
        PostGetRawTransactionResult thisResult = getResult();
        PostGetRawTransactionResult thatResult = that.getResult();
        if (thisResult == null) {
            if (thatResult != null) {
                return false;
            }
        } else if (!thisResult.equals(thatResult)) {
            return false;
        }
        BitcoindRpcResponseError thisError = getError();
        BitcoindRpcResponseError thatError = that.getError();
        if (thisError == null) {
            if (thatError != null) {
                return false;
            }
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        String thisID = getID();
        String thatID = that.getID();
        if (thisID == null) {
            if (thatID != null) {
                return false;
            }
        } else if (!thisID.equals(thatID)) {
            return false;
        }
        return true;
    }

    /**
     * If only the ID is set, say to "1", the hash is 31*961 + 49 = 29840, because the two null
     * parts add 0 and "1".hashCode() is 49.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getResult(), getError(), getID()});
    }

    /**
     * Nested parts print through their own toString, and each part is followed by a comma,
     * including the last.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PostGetRawTransactionResponse").append("{");
        b.append("Result:").append(getResult()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("ID:").append(getID()).append(",");
        return b.append("}").toString();
    }
}
