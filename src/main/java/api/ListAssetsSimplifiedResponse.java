/*
 * Holds six fields (AssetID, Name, AssetType, Amount, IsSpent and TweakedGroupKey), each stored in
 * a Go value reached through refnum. Getters and setters are native calls. The two constructors
 * either adopt a Go-supplied reference or allocate a new Go value, and both register it with
 * go.Seq. equals, hashCode and toString all go through the getters in one fixed field order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ListAssetsSimplifiedResponse implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    ListAssetsSimplifiedResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Public entry point for Java callers that need a new Go-side value to fill in with the
     * setters.
     */
    public ListAssetsSimplifiedResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getAssetID();
    public final native void setAssetID(String v);

    public final native String getName();
    public final native void setName(String v);

    public final native String getAssetType();
    public final native void setAssetType(String v);

    public final native long getAmount();
    public final native void setAmount(long v);

    public final native boolean getIsSpent();
    public final native void setIsSpent(boolean v);

    public final native String getTweakedGroupKey();
    public final native void setTweakedGroupKey(String v);

    /**
     * IsSpent and Amount are compared by value. Strings match when both are null or when equals
     * holds.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof ListAssetsSimplifiedResponse)) {
        return false;
      }
      ListAssetsSimplifiedResponse that = (ListAssetsSimplifiedResponse)o;
      { String x = getAssetID(); String y = that.getAssetID(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getName(); String y = that.getName(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getAssetType(); String y = that.getAssetType(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { long x = getAmount(); long y = that.getAmount(); if (x != y) { return false; } }
      { boolean x = getIsSpent(); boolean y = that.getIsSpent(); if (x != y) { return false; } }
      { String x = getTweakedGroupKey(); String y = that.getTweakedGroupKey(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      return true;
    }

    @Override
    public int hashCode() {
        // getAmount and getIsSpent are boxed to Long and Boolean so that all six values fit in one
        // Object array.
        return Arrays.hashCode(new Object[] {getAssetID(), getName(), getAssetType(), getAmount(), getIsSpent(), getTweakedGroupKey()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListAssetsSimplifiedResponse").append("{");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("IsSpent:").append(getIsSpent()).append(",");
        b.append("TweakedGroupKey:").append(getTweakedGroupKey()).append(",");
        // The closing brace follows a trailing comma after TweakedGroupKey.
        return b.append("}").toString();
    }
}
