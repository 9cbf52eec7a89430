/*
 * Holds three String fields and a long amount for a Go value addressed by refnum, read and written
 * only through native accessors. The usual go.Seq handling applies: trackGoRef at construction,
 * and incRefnum when the proxy is passed to Go. Equality and hashing use the four fields, not the
 * reference.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ListAssetsResponsePrevWitnessesPrevID implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    /**
     * Returns refnum unchanged. The effect that matters is the extra Go reference.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    ListAssetsResponsePrevWitnessesPrevID(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public ListAssetsResponsePrevWitnessesPrevID() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getAnchorPoint();
    public final native void setAnchorPoint(String v);

    public final native String getAssetID();
    public final native void setAssetID(String v);

    public final native String getScriptKey();
    public final native void setScriptKey(String v);

    public final native long getAmount();
    public final native void setAmount(long v);

    /**
     * Amount is compared as a primitive long. The three Strings tolerate null on either side.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof ListAssetsResponsePrevWitnessesPrevID)) {
        return false;
      }
      ListAssetsResponsePrevWitnessesPrevID that = (ListAssetsResponsePrevWitnessesPrevID)o;
      { String x = getAnchorPoint(); String y = that.getAnchorPoint(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getAssetID(); String y = that.getAssetID(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getScriptKey(); String y = that.getScriptKey(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { long x = getAmount(); long y = that.getAmount(); if (x != y) { return false; } }
      return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the four values as 31*h plus each element's hash, starting from 1.
        return Arrays.hashCode(new Object[] {getAnchorPoint(), getAssetID(), getScriptKey(), getAmount()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListAssetsResponsePrevWitnessesPrevID").append("{");
        b.append("AnchorPoint:").append(getAnchorPoint()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("ScriptKey:").append(getScriptKey()).append(",");
        // A proxy with all Strings null and Amount 0 prints
        // ListAssetsResponsePrevWitnessesPrevID{AnchorPoint:null,AssetID:null,ScriptKey:null,Amount:0,}.
        b.append("Amount:").append(getAmount()).append(",");
        return b.append("}").toString();
    }
}
