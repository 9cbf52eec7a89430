/*
 * Holds one RPC-style response made of a decoded-transaction result, an error object and an ID,
 * all stored on the native side and reached through accessors keyed by refnum. equals and hashCode
 * delegate to the nested PostDecodeRawTransactionResult and BitcoindRpcResponseError proxies' own
 * equals and hashCode. As a result, two responses are compared by their contents rather than by
 * their handles.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class PostDecodeRawTransactionResponse implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    PostDecodeRawTransactionResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public PostDecodeRawTransactionResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();

    /**
     * The getter returns a proxy for the nested native result; equals accepts null here and
     * matches it only with null.
     */
    public final native PostDecodeRawTransactionResult getResult();
    public final native void setResult(PostDecodeRawTransactionResult v);

    public final native BitcoindRpcResponseError getError();
    public final native void setError(BitcoindRpcResponseError v);

    public final native String getID();
    public final native void setID(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PostDecodeRawTransactionResponse)) {
            return false;
        }
        PostDecodeRawTransactionResponse that = (PostDecodeRawTransactionResponse)o;
        // Nested objects are compared with their own equals, so for Result this recurses into the
        // seven fields of PostDecodeRawTransactionResult.
        PostDecodeRawTransactionResult thisResult = getResult();
        PostDecodeRawTransactionResult thatResult = that.getResult();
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
     * When all three getters return null the hash is 29791: it starts at 1 and each null element
     * turns h into 31*h, giving 31, 961, then 29791.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getResult(), getError(), getID()});
    }

    /**
     * Nested values are appended through their toString, so the Result section expands to
     * PostDecodeRawTransactionResult{...} and a null part prints as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PostDecodeRawTransactionResponse").append("{");
        b.append("Result:").append(getResult()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("ID:").append(getID()).append(",");
        return b.append("}").toString();
    }
}
