/*
 * Wraps a Go record of an asset's chain anchor behind a Java object that holds only an integer
 * handle. The record's fields are the anchor transaction, block hash, outpoint, internal key,
 * merkle root, tapscript sibling and block height. Every getter and setter is a native call that
 * reads or writes the Go value, so the Java side keeps no copy of the data. Both constructors
 * register the handle with Seq, and incRefnum is the step that hands the handle across to Go.
 * equals, hashCode and toString are built on the getters, so they show the Go values as they are
 * at the moment of the call.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetsListChainAnchor implements Seq.Proxy {
    /**
     * Handle naming the Go object; set once in a constructor and used by every native accessor to
     * find the value it acts on.
     */
    private final int refnum;

    // Makes sure the Go bindings are set up before any native call.
    static {
        Api.touch();
    }

    /**
     * Raises the Go-side reference count for this handle before returning it, so the Go object
     * stays reachable while Go code holds the handle.
     */
    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a handle that already exists on the Go side instead of allocating a new record.
     */
    AssetsListChainAnchor(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Asks Go for a fresh record through __New, then tracks the returned handle the same way the
     * wrapping constructor does.
     */
    public AssetsListChainAnchor() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Compares field values, not handles: proxies for two different Go objects are equal when all
     * seven fields match, and the first mismatch returns false without reading the remaining
     * fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof AssetsListChainAnchor) {
            AssetsListChainAnchor anchor = (AssetsListChainAnchor) o;
            String anchorTx = getAnchorTx();
            String anchorTx1 = anchor.getAnchorTx();
            // A null string matches only another null; null against a non-null string is a
            // mismatch, which keeps the test symmetric.
            if (anchorTx == null) {
                if (anchorTx1 != null) {
                    return false;
                }
            } else if (!anchorTx.equals(anchorTx1)) {
                return false;
            }
            String anchorBlockHash = getAnchorBlockHash();
            String anchorBlockHash1 = anchor.getAnchorBlockHash();
            if (anchorBlockHash == null) {
                if (anchorBlockHash1 != null) {
                    return false;
                }
            } else if (!anchorBlockHash.equals(anchorBlockHash1)) {
                return false;
            }
            String anchorOutpoint = getAnchorOutpoint();
            String anchorOutpoint1 = anchor.getAnchorOutpoint();
            if (anchorOutpoint == null) {
                if (anchorOutpoint1 != null) {
                    return false;
                }
            } else if (!anchorOutpoint.equals(anchorOutpoint1)) {
                return false;
            }
            String internalKey = getInternalKey();
            String internalKey1 = anchor.getInternalKey();
            if (internalKey == null) {
                if (internalKey1 != null) {
                    return false;
                }
            } else if (!internalKey.equals(internalKey1)) {
                return false;
            }
            String merkleRoot = getMerkleRoot();
            String merkleRoot1 = anchor.getMerkleRoot();
            if (merkleRoot == null) {
                if (merkleRoot1 != null) {
                    return false;
                }
            } else if (!merkleRoot.equals(merkleRoot1)) {
                return false;
            }
            String tapscriptSibling = getTapscriptSibling();
            String tapscriptSibling1 = anchor.getTapscriptSibling();
            if (tapscriptSibling == null) {
                if (tapscriptSibling1 != null) {
                    return false;
                }
            } else if (!tapscriptSibling.equals(tapscriptSibling1)) {
                return false;
            }
            return getBlockHeight() == anchor.getBlockHeight();
        }
        return false;
    }

    /**
     * Hashes the same seven values that equals compares, so equal anchors give equal hashes; since
     * setters change the Go values, an anchor changed after being added to a hash-based collection
     * can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{getAnchorTx(), getAnchorBlockHash(), getAnchorOutpoint(), getInternalKey(),
                getMerkleRoot(), getTapscriptSibling(), Long.valueOf(getBlockHeight())});
    }

    /**
     * Prints each field as Name:value followed by a comma, so the text ends in ",}"; a null string
     * field prints as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AssetsListChainAnchor{AnchorTx:");
        builder.append(getAnchorTx()).append(",AnchorBlockHash:");
        builder.append(getAnchorBlockHash()).append(",AnchorOutpoint:");
        builder.append(getAnchorOutpoint()).append(",InternalKey:");
        builder.append(getInternalKey()).append(",MerkleRoot:");
        builder.append(getMerkleRoot()).append(",TapscriptSibling:");
        builder.append(getTapscriptSibling()).append(",BlockHeight:");
        builder.append(getBlockHeight()).append(",}");
        return builder.toString();
    }

    private static native int __New();

    public final native String getAnchorBlockHash();

    public final native String getAnchorOutpoint();

    public final native String getAnchorTx();

    public final native long getBlockHeight();

    public final native String getInternalKey();

    public final native String getMerkleRoot();

    public final native String getTapscriptSibling();

    /**
     * Each setter writes straight into the Go record, and later calls to equals, hashCode and
     * toString see the new value.
     */
    public final native void setAnchorBlockHash(String v);

    public final native void setAnchorOutpoint(String v);

    public final native void setAnchorTx(String v);

    public final native void setBlockHeight(long v);

    public final native void setInternalKey(String v);

    public final native void setMerkleRoot(String v);

    public final native void setTapscriptSibling(String v);
}
