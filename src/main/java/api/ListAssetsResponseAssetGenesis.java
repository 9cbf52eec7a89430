/*
 * Holds seven fields of a Go value behind the go.Seq bridge, addressed by refnum, and every
 * accessor is a native call on that value. A proxy either wraps a reference that Go passes in, or
 * creates its own Go value through __New. trackGoRef ties the Go reference's lifetime to this Java
 * object. equals, hashCode and toString read the fields through the getters, so they reflect the
 * Go value's state at the time of the call.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ListAssetsResponseAssetGenesis implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            // Adds a Go-side reference before the number is handed to Go, so the value is not
            // released while Go uses it.
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    ListAssetsResponseAssetGenesis(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public ListAssetsResponseAssetGenesis() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getGenesisPoint();
    public final native void setGenesisPoint(String v);

    public final native String getName();
    public final native void setName(String v);

    public final native String getMetaHash();
    public final native void setMetaHash(String v);

    public final native String getAssetID();
    public final native void setAssetID(String v);

    public final native String getAssetType();
    public final native void setAssetType(String v);

    public final native long getOutputIndex();
    public final native void setOutputIndex(long v);

    public final native long getVersion();
    public final native void setVersion(long v);

    /**
     * Compares five Strings null-safely, where two nulls match, and two longs by value. The first
     * mismatch returns false without reading the remaining fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof ListAssetsResponseAssetGenesis)) {
        return false;
      }
      ListAssetsResponseAssetGenesis that = (ListAssetsResponseAssetGenesis)o;
      { String x = getGenesisPoint(); String y = that.getGenesisPoint(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getName(); String y = that.getName(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getMetaHash(); String y = that.getMetaHash(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getAssetID(); String y = that.getAssetID(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getAssetType(); String y = that.getAssetType(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { long x = getOutputIndex(); long y = that.getOutputIndex(); if (x != y) { return false; } }
      { long x = getVersion(); long y = that.getVersion(); if (x != y) { return false; } }
      return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode boxes OutputIndex and Version to Long and hashes null Strings as 0,
        // using the same fields that equals uses.
        return Arrays.hashCode(new Object[] {getGenesisPoint(), getName(), getMetaHash(), getAssetID(), getAssetType(), getOutputIndex(), getVersion()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListAssetsResponseAssetGenesis").append("{");
        b.append("GenesisPoint:").append(getGenesisPoint()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("MetaHash:").append(getMetaHash()).append(",");
        b.append("AssetID:").append(getAssetID()).append(",");
        b.append("AssetType:").append(getAssetType()).append(",");
        b.append("OutputIndex:").append(getOutputIndex()).append(",");
        // A trailing comma stays after the last field, before the closing brace.
        b.append("Version:").append(getVersion()).append(",");
        return b.append("}").toString();
    }
}
