/*
 * Java handle for a transfer request of seven fields, four strings and three longs, stored on the
 * native side behind refnum; each getter and setter is a native call and nothing is kept in Java.
 * A new instance either takes a refnum from __New or wraps a given one, and registers with Seq in
 * both cases. equals, hashCode and toString walk the fields in declaration order using the live
 * getter values.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetTransferSetRequest implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Names the native request object; it is final, so a proxy stays bound to one object for its
     * lifetime.
     */
    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    AssetTransferSetRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a new native request through __New; Seq.trackGoRef runs only after refnum holds the
     * returned number.
     */
    public AssetTransferSetRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();
    
    /**
     * 资产ID
     * */
     public final native String getAssetID();
     public final native void setAssetID(String value);
    
    /**
     * 转出地址
     * */
     public final native String getAssetAddressFrom();
     public final native void setAssetAddressFrom(String value);
    
    /**
     * 转入地址
     * */
     public final native String getAssetAddressTo();
     public final native void setAssetAddressTo(String value);
    
    /**
     * 交易金额
     * */
     public final native long getAmount();
     public final native void setAmount(long value);
    
    /**
     * 交易ID
     * */
     public final native String getTransactionID();
     public final native void setTransactionID(String value);
    
    /**
     * 转移时间戳
     * */
     public final native long getTransferTimestamp();
     public final native void setTransferTimestamp(long value);
    
    /**
     * 锚定交易的链上手续费
     * */
     public final native long getAnchorTxChainFees();
     public final native void setAnchorTxChainFees(long value);
    

    /**
     * Field-by-field equality that ignores refnum, stopping at the first difference. For two
     * requests alike except for Amount 100 against 101, the three address and ID strings are read,
     * Amount fails, and TransactionID and the later getters are never called.
     */
    public boolean equals(Object o) {
         if ((o == null) || !(o instanceof AssetTransferSetRequest)) {
           return false;
         }
         AssetTransferSetRequest that = (AssetTransferSetRequest)o;
         
         { // AssetID
             String x = this.getAssetID();
             String y = that.getAssetID();
             // Null equals only null, and a non-null value is compared with String.equals; every
             // string field below uses the same rule.
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         { // AssetAddressFrom
             String x = this.getAssetAddressFrom();
             String y = that.getAssetAddressFrom();
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         { // AssetAddressTo
             String x = this.getAssetAddressTo();
             String y = that.getAssetAddressTo();
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         { // Amount
             // Amounts must match exactly; no tolerance is applied.
             long x = this.getAmount();
             long y = that.getAmount();
             if (x != y) { return false; }
         }
         
         { // TransactionID
             String x = this.getTransactionID();
             String y = that.getTransactionID();
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         { // TransferTimestamp
             long x = this.getTransferTimestamp();
             long y = that.getTransferTimestamp();
             if (x != y) { return false; }
         }
         
         { // AnchorTxChainFees
             long x = this.getAnchorTxChainFees();
             long y = that.getAnchorTxChainFees();
             if (x != y) { return false; }
         }
         
         return true;
    }

    /**
     * Uses the seven values that equals compares, so equal requests hash alike. Each long is
     * boxed, and Long hashes v as (int)(v ^ (v >>> 32)), so Amount 1 and Amount 4294967296 both
     * add the term 1; equals still tells them apart.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                getAssetID(),
                getAssetAddressFrom(),
                getAssetAddressTo(),
                getAmount(),
                getTransactionID(),
                getTransferTimestamp(),
                getAnchorTxChainFees()
        });
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetTransferSetRequest").append("{");
        b.append("AssetID:");
        b.append(getAssetID());
        b.append(",").append("AssetAddressFrom:");
        b.append(getAssetAddressFrom());
        b.append(",").append("AssetAddressTo:");
        b.append(getAssetAddressTo());
        b.append(",").append("Amount:");
        b.append(getAmount());
        b.append(",").append("TransactionID:");
        b.append(getTransactionID());
        b.append(",").append("TransferTimestamp:");
        b.append(getTransferTimestamp());
        b.append(",").append("AnchorTxChainFees:");
        b.append(getAnchorTxChainFees());
        // A comma follows AnchorTxChainFees too, so the text ends ...,AnchorTxChainFees:5,}.
        b.append(",");
        return b.append("}").toString();
    }

}
