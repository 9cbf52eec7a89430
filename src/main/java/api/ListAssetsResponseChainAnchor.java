/*
 * Carries seven fields, six Strings and a long BlockHeight, all stored in a Go value named by
 * refnum. Setters push values into Go and getters fetch them on each call, so the proxy holds no
 * Java copy of the data. Construction registers the reference with go.Seq. incRefnum adds a
 * Go-side hold whenever the proxy crosses back into Go.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class ListAssetsResponseChainAnchor implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Never reassigned. equals ignores it, so the identity of the Go value plays no part in
     * comparisons.
     */
    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    ListAssetsResponseChainAnchor(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * __New must return before trackGoRef runs, because the reference has to exist before it can
     * be tracked.
     */
    public ListAssetsResponseChainAnchor() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getAnchorTx();
    public final native void setAnchorTx(String v);

    public final native String getAnchorBlockHash();
    public final native void setAnchorBlockHash(String v);

    public final native String getAnchorOutpoint();
    public final native void setAnchorOutpoint(String v);

    public final native String getInternalKey();
    public final native void setInternalKey(String v);

    public final native String getMerkleRoot();
    public final native void setMerkleRoot(String v);

    public final native String getTapscriptSibling();
    public final native void setTapscriptSibling(String v);

    public final native long getBlockHeight();
    public final native void setBlockHeight(long v);

    /**
     * Each of the seven getters is called on both objects until a mismatch is found. A full match
     * therefore costs fourteen native calls.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof ListAssetsResponseChainAnchor)) {
        return false;
      }
      ListAssetsResponseChainAnchor that = (ListAssetsResponseChainAnchor)o;
      { String x = getAnchorTx(); String y = that.getAnchorTx(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getAnchorBlockHash(); String y = that.getAnchorBlockHash(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getAnchorOutpoint(); String y = that.getAnchorOutpoint(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getInternalKey(); String y = that.getInternalKey(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getMerkleRoot(); String y = that.getMerkleRoot(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { String x = getTapscriptSibling(); String y = that.getTapscriptSibling(); if (x == null) { if (y != null) { return false; } } else if (!x.equals(y)) { return false; } }
      { long x = getBlockHeight(); long y = that.getBlockHeight(); if (x != y) { return false; } }
      return true;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals. BlockHeight is boxed to Long before hashing.
        return Arrays.hashCode(new Object[] {getAnchorTx(), getAnchorBlockHash(), getAnchorOutpoint(), getInternalKey(), getMerkleRoot(), getTapscriptSibling(), getBlockHeight()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListAssetsResponseChainAnchor").append("{");
        b.append("AnchorTx:").append(getAnchorTx()).append(",");
        b.append("AnchorBlockHash:").append(getAnchorBlockHash()).append(",");
        b.append("AnchorOutpoint:").append(getAnchorOutpoint()).append(",");
        b.append("InternalKey:").append(getInternalKey()).append(",");
        b.append("MerkleRoot:").append(getMerkleRoot()).append(",");
        b.append("TapscriptSibling:").append(getTapscriptSibling()).append(",");
        // BlockHeight prints as a decimal long, and null Strings above it print as null.
        b.append("BlockHeight:").append(getBlockHeight()).append(",");
        return b.append("}").toString();
    }
}
