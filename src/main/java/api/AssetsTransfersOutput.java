/*
 * Java proxy for a Go record that describes one output of an asset transfer: whether its script
 * key is local, its amount, its output type and its asset version. Each accessor is a native call
 * on the Go value named by refnum, so the Java object stores nothing but that handle. Construction
 * registers the handle with Seq; incRefnum bumps the Go reference count before the handle is
 * passed out.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetsTransfersOutput implements Seq.Proxy {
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

    AssetsTransfersOutput(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public AssetsTransfersOutput() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Checks the two primitive fields first, which needs no null handling, and then the two
     * strings; any mismatch returns false at once, and null strings match only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof AssetsTransfersOutput) {
            AssetsTransfersOutput output = (AssetsTransfersOutput) o;
            if (getScriptKeyIsLocal() != output.getScriptKeyIsLocal()) {
                return false;
            }
            if (getAmount() != output.getAmount()) {
                return false;
            }
            String outputType = getOutputType();
            String outputType1 = output.getOutputType();
            if (outputType == null) {
                if (outputType1 != null) {
                    return false;
                }
            } else if (!outputType.equals(outputType1)) {
                return false;
            }
            String assetVersion = getAssetVersion();
            String assetVersion1 = output.getAssetVersion();
            if (assetVersion == null) {
                if (assetVersion1 != null) {
                    return false;
                }
            } else if (!assetVersion.equals(assetVersion1)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Boxes the boolean and the long so that Arrays.hashCode can mix them with the strings, in
        // the same order in which equals checks them, which keeps equal outputs at equal hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(getScriptKeyIsLocal()), Long.valueOf(getAmount()),
                getOutputType(), getAssetVersion()});
    }

    @Override
    public String toString() {
        // Writes the fields in the same order as equals, for example
        // AssetsTransfersOutput{ScriptKeyIsLocal:true,Amount:10,OutputType:t,AssetVersion:v,}.
        StringBuilder builder = new StringBuilder("AssetsTransfersOutput{ScriptKeyIsLocal:");
        builder.append(getScriptKeyIsLocal()).append(",Amount:");
        builder.append(getAmount()).append(",OutputType:");
        builder.append(getOutputType()).append(",AssetVersion:");
        builder.append(getAssetVersion()).append(",}");
        return builder.toString();
    }

    private static native int __New();

    public final native long getAmount();

    public final native String getAssetVersion();

    public final native String getOutputType();

    public final native boolean getScriptKeyIsLocal();

    public final native void setAmount(long v);

    public final native void setAssetVersion(String v);

    public final native void setOutputType(String v);

    public final native void setScriptKeyIsLocal(boolean v);
}
