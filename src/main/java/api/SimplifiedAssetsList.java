/*
 * Wraps a native record with eight fields: a version string, amount, lock time and lease expiry as
 * longs, a lease owner string, and three booleans for script key locality, spent and burn. The
 * Java side holds only refnum, and each accessor is a native call. New instances either allocate
 * through __New or adopt an existing reference, and both paths register with Seq. equals and
 * hashCode are computed from the getters, so two wrappers over different native objects compare
 * equal when all eight fields match.
 */
package api;

import go.Seq;

public final class SimplifiedAssetsList implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    /**
     * Raises Seq's count for refnum and then returns the number.
     */
    @Override public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
    }

    SimplifiedAssetsList(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a new native object and tracks it with Seq under the returned reference number.
     */
    public SimplifiedAssetsList() {
        super();
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getVersion();
    public final native void setVersion(String v);

    public final native long getAmount();
    public final native void setAmount(long v);

    public final native long getLockTime();
    public final native void setLockTime(long v);

    public final native boolean getScriptKeyIsLocal();
    public final native void setScriptKeyIsLocal(boolean v);

    public final native boolean getIsSpent();
    public final native void setIsSpent(boolean v);

    public final native String getLeaseOwner();
    public final native void setLeaseOwner(String v);

    public final native long getLeaseExpiry();
    public final native void setLeaseExpiry(long v);

    public final native boolean getIsBurn();
    public final native void setIsBurn(boolean v);

    /**
     * Returns false on the first differing field. Version and LeaseOwner are equal when both are
     * null or String.equals agrees; the long and boolean fields are compared by ==.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SimplifiedAssetsList)) {
            return false;
        }
        SimplifiedAssetsList that = (SimplifiedAssetsList)o;
        String thisVersion = this.getVersion();
        String thatVersion = that.getVersion();
        if (thisVersion == null) {
            if (thatVersion != null) {
                return false;
            }
        } else if (!thisVersion.equals(thatVersion)) {
            return false;
        }
        long thisAmount = this.getAmount();
        long thatAmount = that.getAmount();
        if (thisAmount != thatAmount) {
            return false;
        }
        long thisLockTime = this.getLockTime();
        long thatLockTime = that.getLockTime();
        if (thisLockTime != thatLockTime) {
            return false;
        }
        boolean thisScriptKeyIsLocal = this.getScriptKeyIsLocal();
        boolean thatScriptKeyIsLocal = that.getScriptKeyIsLocal();
        if (thisScriptKeyIsLocal != thatScriptKeyIsLocal) {
            return false;
        }
        boolean thisIsSpent = this.getIsSpent();
        boolean thatIsSpent = that.getIsSpent();
        if (thisIsSpent != thatIsSpent) {
            return false;
        }
        String thisLeaseOwner = this.getLeaseOwner();
        String thatLeaseOwner = that.getLeaseOwner();
        if (thisLeaseOwner == null) {
            if (thatLeaseOwner != null) {
                return false;
            }
        } else if (!thisLeaseOwner.equals(thatLeaseOwner)) {
            return false;
        }
        long thisLeaseExpiry = this.getLeaseExpiry();
        long thatLeaseExpiry = that.getLeaseExpiry();
        if (thisLeaseExpiry != thatLeaseExpiry) {
            return false;
        }
        boolean thisIsBurn = this.getIsBurn();
        boolean thatIsBurn = that.getIsBurn();
        if (thisIsBurn != thatIsBurn) {
            return false;
        }
        return true;
    }

    /**
     * Longs box to Long, whose hash XORs the value's high and low 32 bits, so an Amount of 5
     * contributes 5. Booleans contribute 1231 for true and 1237 for false. Each element is folded
     * as h = 31*h + elementHash, starting at h = 1.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
            getVersion(),
            getAmount(),
            getLockTime(),
            getScriptKeyIsLocal(),
            getIsSpent(),
            getLeaseOwner(),
            getLeaseExpiry(),
            getIsBurn()
        });
    }

    /**
     * Prints all eight fields in declaration order, each followed by a comma, so the output ends
     * like IsBurn:false,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SimplifiedAssetsList").append("{");
        b.append("Version:").append(getVersion()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("LockTime:").append(getLockTime()).append(",");
        b.append("ScriptKeyIsLocal:").append(getScriptKeyIsLocal()).append(",");
        b.append("IsSpent:").append(getIsSpent()).append(",");
        b.append("LeaseOwner:").append(getLeaseOwner()).append(",");
        b.append("LeaseExpiry:").append(getLeaseExpiry()).append(",");
        b.append("IsBurn:").append(getIsBurn()).append(",");
        return b.append("}").toString();
    }
}
