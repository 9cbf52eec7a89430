/*
 * Java proxy for a Go record holding the anchor of a transfer output, made of an outpoint string
 * and a value. Reads and writes go through native calls on the handle in refnum; the constructors
 * register that handle with Seq, and incRefnum raises its Go reference count.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetsTransfersOutputAnchor implements Seq.Proxy {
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

    AssetsTransfersOutputAnchor(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public AssetsTransfersOutputAnchor() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Equal when the outpoints match, with null matching only null, and the values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof AssetsTransfersOutputAnchor) {
            AssetsTransfersOutputAnchor anchor = (AssetsTransfersOutputAnchor) o;
            String outpoint = getOutpoint();
            String outpoint1 = anchor.getOutpoint();
            if (outpoint == null) {
                if (outpoint1 != null) {
                    return false;
                }
            } else if (!outpoint.equals(outpoint1)) {
                return false;
            }
            return getValue() == anchor.getValue();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked case: a null outpoint and a value of 0 give 31*(31*1+0)+0 = 961.
        return Arrays.hashCode(new Object[]{getOutpoint(), Long.valueOf(getValue())});
    }

    @Override
    public String toString() {
        // An outpoint of "x" and a value of 7 print as
        // AssetsTransfersOutputAnchor{Outpoint:x,Value:7,}.
        StringBuilder builder = new StringBuilder("AssetsTransfersOutputAnchor{Outpoint:");
        builder.append(getOutpoint()).append(",Value:");
        builder.append(getValue()).append(",}");
        return builder.toString();
    }

    private static native int __New();

    public final native String getOutpoint();

    public final native long getValue();

    public final native void setOutpoint(String v);

    public final native void setValue(long v);
}
