/*
 * Wraps a native object reached through go.Seq, exposing a transaction id, a transfer timestamp,
 * an anchor transaction hash, a height hint and chain fees as native getter and setter pairs. No
 * value is stored in Java: the only state is refnum, the number under which Seq tracks the native
 * object, and every accessor crosses into native code. Construction either adopts an existing
 * refnum or allocates a new native object, and both paths register the proxy with Seq. equals,
 * hashCode and toString read the values through the getters at call time, so their results follow
 * later setter calls.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class Transfer implements Seq.Proxy {
    static {
        // Runs once during class initialization, so it comes before any constructor or native call
        // on this class.
        Api.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts a reference number that already names a native object instead of allocating a new
     * one.
     */
    Transfer(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public Transfer() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Transfer)) {
            return false;
        }
        Transfer that = (Transfer)o;
        { // Compare Txid fields.
            String thisTxid = this.getTxid();
            String thatTxid = that.getTxid();
            if (thisTxid == null) {
                if (thatTxid != null)
                    return false;
            } else if (!thisTxid.equals(thatTxid))
                return false;
        }
        // Primitive long fields are compared with != directly; only the String fields need the
        // null-aware branch above.
        if (this.getTransferTimestamp() != that.getTransferTimestamp())
            return false;
        { // Compare AnchorTxHash fields.
            String thisAnchorTxHash = this.getAnchorTxHash();
            String thatAnchorTxHash = that.getAnchorTxHash();
            if (thisAnchorTxHash == null) {
                if (thatAnchorTxHash != null)
                    return false;
            } else if (!thisAnchorTxHash.equals(thatAnchorTxHash))
                return false;
        }
        if (this.getAnchorTxHeightHint() != that.getAnchorTxHeightHint())
            return false;
        if (this.getAnchorTxChainFees() != that.getAnchorTxChainFees())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getTxid(),
            getTransferTimestamp(),
            getAnchorTxHash(),
            getAnchorTxHeightHint(),
            getAnchorTxChainFees(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Transfer").append("{");
        b.append("Txid:").append(getTxid()).append(",");
        b.append("TransferTimestamp:").append(getTransferTimestamp()).append(",");
        b.append("AnchorTxHash:").append(getAnchorTxHash()).append(",");
        b.append("AnchorTxHeightHint:").append(getAnchorTxHeightHint()).append(",");
        b.append("AnchorTxChainFees:").append(getAnchorTxChainFees()).append(",");
        return b.append("}").toString();
    }

    public final native String getTxid();
    public final native void setTxid(String Txid);

    public final native long getTransferTimestamp();
    public final native void setTransferTimestamp(long TransferTimestamp);

    public final native String getAnchorTxHash();
    public final native void setAnchorTxHash(String AnchorTxHash);

    public final native long getAnchorTxHeightHint();
    public final native void setAnchorTxHeightHint(long AnchorTxHeightHint);

    public final native long getAnchorTxChainFees();
    public final native void setAnchorTxChainFees(long AnchorTxChainFees);

}
