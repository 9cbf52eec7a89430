/*
 * Wraps a Go value with three String fields, which are reachable only through native getters and
 * setters keyed by refnum. Its lifecycle, equality and printing follow the same pattern as the
 * other ListAssets proxies here. Go references are tracked per Java object, and comparisons use
 * field contents.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ListAssetsResponseAssetGroup implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Used when Go supplies the reference. Later reads and writes go through that same reference
     * rather than a Java-side copy.
     */
    ListAssetsResponseAssetGroup(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public ListAssetsResponseAssetGroup() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getRawGroupKey();
    public final native void setRawGroupKey(String v);

    public final native String getTweakedGroupKey();
    public final native void setTweakedGroupKey(String v);

    public final native String getAssetWitness();
    public final native void setAssetWitness(String v);

    /**
     * Returns false at the first differing field. A null field equals only another null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof ListAssetsResponseAssetGroup)) {
        return false;
      }
      ListAssetsResponseAssetGroup that = (ListAssetsResponseAssetGroup)o;
      { String x = getRawGroupKey(); String y = that.getRawGroupKey(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getTweakedGroupKey(); String y = that.getTweakedGroupKey(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getAssetWitness(); String y = that.getAssetWitness(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      return true;
    }

    @Override
    public int hashCode() {
        // With all three fields null, Arrays.hashCode gives ((1*31+0)*31+0)*31+0 = 29791.
        return Arrays.hashCode(new Object[] {getRawGroupKey(), getTweakedGroupKey(), getAssetWitness()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListAssetsResponseAssetGroup").append("{");
        b.append("RawGroupKey:").append(getRawGroupKey()).append(",");
        b.append("TweakedGroupKey:").append(getTweakedGroupKey()).append(",");
        b.append("AssetWitness:").append(getAssetWitness()).append(",");
        return b.append("}").toString();
    }
}
