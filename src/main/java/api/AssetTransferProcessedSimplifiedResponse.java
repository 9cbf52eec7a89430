/*
 * Java handle for a response record with two strings, two longs and a nested
 * AssetTransferProcessedSimplified detail, all held on the native side and read or written through
 * native accessors tied to refnum. equals, hashCode and toString use the current getter values and
 * hand the detail to that class's own methods, so its six fields take part too.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetTransferProcessedSimplifiedResponse implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    /**
     * Calls Seq.incGoRef with this proxy before returning the unchanged refnum.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Wraps a refnum that already names a native response object; only code in package api can
     * call it.
     */
    AssetTransferProcessedSimplifiedResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetTransferProcessedSimplifiedResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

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
     public final native AssetTransferProcessedSimplified getDetail();
     public final native void setDetail(AssetTransferProcessedSimplified value);
    

    /**
     * Equal when all five values match, whatever the refnums; a response is never equal to a bare
     * AssetTransferProcessedSimplified, even when the IDs match.
     */
    public boolean equals(Object o) {
         if ((o == null) || !(o instanceof AssetTransferProcessedSimplifiedResponse)) {
           return false;
         }
         AssetTransferProcessedSimplifiedResponse that = (AssetTransferProcessedSimplifiedResponse)o;
         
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
             AssetTransferProcessedSimplified x = this.getDetail();
             AssetTransferProcessedSimplified y = that.getDetail();
             // Detail is compared by AssetTransferProcessedSimplified.equals, which checks its
             // field values; two null details count as a match.
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         return true;
    }

    /**
     * The detail hashes through its own hashCode, which covers the same fields as its equals, so
     * hashing stays consistent with equals across the nesting.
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
        b.append("AssetTransferProcessedSimplifiedResponse").append("{");
        b.append("AssetID:");
        b.append(getAssetID());
        b.append(",").append("Txid:");
        b.append(getTxid());
        b.append(",").append("TotalAmount:");
        b.append(getTotalAmount());
        b.append(",").append("Time:");
        b.append(getTime());
        b.append(",").append("Detail:");
        // Embeds the detail's own text, AssetTransferProcessedSimplified{...,}, or null when there
        // is none.
        b.append(getDetail());
        b.append(",");
        return b.append("}").toString();
    }

}
