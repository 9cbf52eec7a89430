/*
 * Carries four string identifiers (asset id, group key, script key and outpoint) in a native
 * object reached through a go.Seq handle. The accessors are native calls, and equals, hashCode and
 * toString rebuild their results from those calls each time.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class DeliverProofNeedInfo implements Seq.Proxy {
    static { Api.touch(); }
    
    /**
     * Native handle; both constructors set it once and register it with Seq.trackGoRef.
     */
    private final int refnum;
    
    /**
     * Raises the native-side reference count before the handle leaves Java, so the object is not
     * released while the other side holds it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DeliverProofNeedInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DeliverProofNeedInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getAssetId();
    public final native void setAssetId(String v);
    
    public final native String getGroupKey();
    public final native void setGroupKey(String v);
    
    public final native String getScriptKey();
    public final native void setScriptKey(String v);
    
    public final native String getOutpoint();
    public final native void setOutpoint(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeliverProofNeedInfo)) {
            return false;
        }
        // All four strings must match, each compared null-safely; the first difference returns
        // false without reading the remaining fields.
        DeliverProofNeedInfo that = (DeliverProofNeedInfo)o;
        String thisAssetId = this.getAssetId();
        String thatAssetId = that.getAssetId();
        if (thisAssetId == null) {
            if (thatAssetId != null) {
                return false;
            }
        } else if (!thisAssetId.equals(thatAssetId)) {
            return false;
        }
        String thisGroupKey = this.getGroupKey();
        String thatGroupKey = that.getGroupKey();
        if (thisGroupKey == null) {
            if (thatGroupKey != null) {
                return false;
            }
        } else if (!thisGroupKey.equals(thatGroupKey)) {
            return false;
        }
        String thisScriptKey = this.getScriptKey();
        String thatScriptKey = that.getScriptKey();
        if (thisScriptKey == null) {
            if (thatScriptKey != null) {
                return false;
            }
        } else if (!thisScriptKey.equals(thatScriptKey)) {
            return false;
        }
        String thisOutpoint = this.getOutpoint();
        String thatOutpoint = that.getOutpoint();
        if (thisOutpoint == null) {
            if (thatOutpoint != null) {
                return false;
            }
        } else if (!thisOutpoint.equals(thatOutpoint)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The array order must match equals so that equal objects hash alike. With all four fields
        // null the result is 923521, which is 31 to the fourth power.
        return Arrays.hashCode(new Object[] {getAssetId(), getGroupKey(), getScriptKey(), getOutpoint()});
    }
    
    @Override public String toString() {
        // Prints as DeliverProofNeedInfo{AssetId:...,GroupKey:...,ScriptKey:...,Outpoint:...,},
        // with null fields shown as null.
        StringBuilder b = new StringBuilder();
        b.append("DeliverProofNeedInfo").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("GroupKey:").append(getGroupKey()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        b.append("Outpoint:").append(getOutpoint()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
