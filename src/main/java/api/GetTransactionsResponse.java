/*
 * Wraps a Go object describing one transaction through four string values and five long values.
 * The Java side keeps only a reference number, and all nine values are read and written through
 * native accessors. Either constructor registers the wrapper with Seq. equals, hashCode and
 * toString each use all nine getters in the same declared order, so equal objects hash alike, and
 * each call to them makes several native round trips.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetTransactionsResponse implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    /**
     * Set once per instance. equals ignores it, so wrappers of two different Go objects can still
     * be equal.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing Go object's number instead of creating a new object.
     */
    GetTransactionsResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * __New allocates the Go object, and its number is then registered like any other.
     */
    public  GetTransactionsResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getTxHash();
    public final native void setTxHash(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native long getNumConfirmations();
    public final native void setNumConfirmations(long v);
    
    public final native String getBlockHash();
    public final native void setBlockHash(String v);
    
    public final native long getBlockHeight();
    public final native void setBlockHeight(long v);
    
    public final native long getTimeStamp();
    public final native void setTimeStamp(long v);
    
    public final native long getTotalFees();
    public final native void setTotalFees(long v);
    
    public final native String getRawTxHex();
    public final native void setRawTxHex(String v);
    
    public final native String getLabel();
    public final native void setLabel(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetTransactionsResponse)) {
            return false;
        }
        GetTransactionsResponse that = (GetTransactionsResponse)o;
        // Checks stop at the first mismatch, so later getters are not called once a field differs.
        String thisTxHash = this.getTxHash();
        String thatTxHash = that.getTxHash();
        if (thisTxHash == null) {
            if (thatTxHash != null) {
                return false;
            }
        } else if (!thisTxHash.equals(thatTxHash)) {
            return false;
        }
        // Numeric fields are primitive longs and compare with !=.
        if (this.getAmount()!=that.getAmount()) {
            return false;
        }
        if (this.getNumConfirmations()!=that.getNumConfirmations()) {
            return false;
        }
        String thisBlockHash = this.getBlockHash();
        String thatBlockHash = that.getBlockHash();
        if (thisBlockHash == null) {
            if (thatBlockHash != null) {
                return false;
            }
        } else if (!thisBlockHash.equals(thatBlockHash)) {
            return false;
        }
        if (this.getBlockHeight()!=that.getBlockHeight()) {
            return false;
        }
        if (this.getTimeStamp()!=that.getTimeStamp()) {
            return false;
        }
        if (this.getTotalFees()!=that.getTotalFees()) {
            return false;
        }
        String thisRawTxHex = this.getRawTxHex();
        String thatRawTxHex = that.getRawTxHex();
        // The check is null-safe: two nulls count as equal.
        if (thisRawTxHex == null) {
            if (thatRawTxHex != null) {
                return false;
            }
        } else if (!thisRawTxHex.equals(thatRawTxHex)) {
            return false;
        }
        String thisLabel = this.getLabel();
        String thatLabel = that.getLabel();
        if (thisLabel == null) {
            if (thatLabel != null) {
                return false;
            }
        } else if (!thisLabel.equals(thatLabel)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The five long values box to Long, whose hash folds the high and low 32 bits together,
        // and null strings add 0.
        return Arrays.hashCode(new Object[] {getTxHash(), getAmount(), getNumConfirmations(), getBlockHash(), getBlockHeight(), getTimeStamp(), getTotalFees(), getRawTxHex(), getLabel()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetTransactionsResponse").append("{");
        b.append("TxHash:").append(getTxHash()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("NumConfirmations:").append(getNumConfirmations()).append(",");
        b.append("BlockHash:").append(getBlockHash()).append(",");
        b.append("BlockHeight:").append(getBlockHeight()).append(",");
        b.append("TimeStamp:").append(getTimeStamp()).append(",");
        b.append("TotalFees:").append(getTotalFees()).append(",");
        b.append("RawTxHex:").append(getRawTxHex()).append(",");
        // Label ends with a comma too, so the output closes as ...,Label:x,}.
        b.append("Label:").append(getLabel()).append(",");
        return b.append("}").toString();
    }
}
