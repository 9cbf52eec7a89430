/*
 * Java proxy for a Go record that holds a single message string. The string lives on the Go side
 * and is read or written through native calls on the refnum handle, which the constructors
 * register with Seq.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AvailablePortResponse implements Seq.Proxy {
    private final int refnum;

    // Makes sure the Go bindings are set up before any native call.
    static {
        Api.touch();
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    AvailablePortResponse(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public AvailablePortResponse() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Equal when the two messages match, with a null message equal only to another null.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof AvailablePortResponse) {
            AvailablePortResponse response = (AvailablePortResponse) o;
            String msg = getMsg();
            String msg1 = response.getMsg();
            if (msg == null) {
                if (msg1 != null) {
                    return false;
                }
            } else if (!msg.equals(msg1)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null message hashes to 31*1+0 = 31.
        return Arrays.hashCode(new Object[]{getMsg()});
    }

    @Override
    public String toString() {
        // A message of "ok" prints as AvailablePortResponse{Msg:ok,}.
        StringBuilder builder = new StringBuilder("AvailablePortResponse{Msg:");
        builder.append(getMsg()).append(",}");
        return builder.toString();
    }

    private static native int __New();

    public final native String getMsg();

    public final native void setMsg(String v);
}
