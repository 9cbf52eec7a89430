/*
 * Wraps a native object with a single Message string, read and written through native calls keyed
 * by refnum; equals, hashCode and toString all read that one field.
 */
package api;

import go.Seq;

public final class SignMessage implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Wraps an existing reference number instead of allocating a new native object.
     */
    SignMessage(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public SignMessage() {
        super();
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getMessage();
    public final native void setMessage(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SignMessage)) {
            return false;
        }
        SignMessage that = (SignMessage)o;
        String thisMessage = this.getMessage();
        String thatMessage = that.getMessage();
        if (thisMessage == null) {
            if (thatMessage != null) {
                return false;
            }
        } else if (!thisMessage.equals(thatMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Arrays.hashCode over one element: a null message gives 31*1 + 0 = 31, otherwise 31 plus the
     * string's hash.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
            getMessage()
        });
    }

    /**
     * A null message prints as SignMessage{Message:null,}, trailing comma included.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SignMessage").append("{");
        b.append("Message:").append(getMessage()).append(",");
        return b.append("}").toString();
    }
}
