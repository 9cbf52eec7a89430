/*
 * Java handle for a simplified transfer record: an asset ID, a transaction ID, two longs and a
 * nested Transfer detail, all kept on the native side and reached through native accessors keyed
 * by refnum. equals, hashCode and toString read the current values and pass the detail to
 * Transfer's own equals, hashCode and toString.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetTransferSimplified implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    /**
     * Calls Seq.incGoRef with this proxy, then returns the refnum fixed at construction.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Wraps a native record that already exists; it is package-private.
     */
    AssetTransferSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetTransferSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();
    
    /**
     * 资产ID
     * */
     public final native String getAssetID();
     public final native void setAssetID(String value);
    
    /**
     * 交易ID
     * */
     public final native String getTxid();
     public final native void setTxid(String value);
    
    /**
     * 总金额
     * */
     public final native long getTotalAmount();
     public final native void setTotalAmount(long value);
    
    /**
     * 时间
     * */
     public final native long getTime();
     public final native void setTime(long value);
    
    /**
     * 交易详情
     * */
     public final native Transfer getDetail();
     public final native void setDetail(Transfer value);
    

    /**
     * Value equality independent of refnum; it returns at the first of the five fields that
     * differs, so later getters are skipped.
     */
    public boolean equals(Object o) {
         if ((o == null) || !(o instanceof AssetTransferSimplified)) {
           return false;
         }
         AssetTransferSimplified that = (AssetTransferSimplified)o;
         
         { // AssetID
             String x = this.getAssetID();
             String y = that.getAssetID();
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         { // Txid
             String x = this.getTxid();
             String y = that.getTxid();
             // Two null IDs match, a null against a value does not, and otherwise String.equals
             // decides.
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         { // TotalAmount
             long x = this.getTotalAmount();
             long y = that.getTotalAmount();
             if (x != y) { return false; }
         }
         
         { // Time
             long x = this.getTime();
             long y = that.getTime();
             if (x != y) { return false; }
         }
         
         { // Detail
             Transfer x = this.getDetail();
             Transfer y = that.getDetail();
             // A null detail matches only a null one; otherwise the result is whatever
             // Transfer.equals returns for the other side's detail, including a null one.
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         return true;
    }

    /**
     * Hashes the five values that equals compares, the detail through Transfer.hashCode and a null
     * as 0. Setters change these values, so do not change an instance held in a hash-based
     * collection.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                getAssetID(),
                getTxid(),
                getTotalAmount(),
                getTime(),
                getDetail()
        });
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetTransferSimplified").append("{");
        b.append("AssetID:");
        b.append(getAssetID());
        b.append(",").append("Txid:");
        b.append(getTxid());
        b.append(",").append("TotalAmount:");
        b.append(getTotalAmount());
        b.append(",").append("Time:");
        b.append(getTime());
        b.append(",").append("Detail:");
        b.append(getDetail());
        b.append(",");
        return b.append("}").toString();
    }

}
