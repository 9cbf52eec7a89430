/*
 * Java handle for a transfer record whose six fields live on the native side: each getter and
 * setter is a native call on the object named by refnum, and no values are cached in Java. equals,
 * hashCode and toString read only through those getters, so they reflect the native values at the
 * moment they run.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetTransferProcessedSimplified implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    /**
     * Passes this proxy and its refnum to Seq.incGoRef, then returns that refnum, which is fixed
     * at construction.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Binds to a native object that already exists; it is package-private, so only package api can
     * wrap a raw refnum.
     */
    AssetTransferProcessedSimplified(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Gets a new native object from __New and registers it with Seq once refnum is stored.
     */
    public AssetTransferProcessedSimplified() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();
    
    /**
     * 交易ID
     * */
     public final native String getTxid();
     public final native void setTxid(String value);
    
    /**
     * 资产ID
     * */
     public final native String getAssetID();
     public final native void setAssetID(String value);
    
    /**
     * 转移时间戳
     * */
     public final native long getTransferTimestamp();
     public final native void setTransferTimestamp(long value);
    
    /**
     * 锚定交易的高度提示
     * */
     public final native long getAnchorTxHeightHint();
     public final native void setAnchorTxHeightHint(long value);
    
    /**
     * 锚定交易的链上手续费
     * */
     public final native long getAnchorTxChainFees();
     public final native void setAnchorTxChainFees(long value);
    
    /**
     * 设备ID
     * */
     public final native String getDeviceID();
     public final native void setDeviceID(String value);
    

    /**
     * Compares field values, not refnums, so proxies over two different native objects are equal
     * when all six getters agree; it returns at the first mismatch without calling later getters.
     */
    public boolean equals(Object o) {
         if ((o == null) || !(o instanceof AssetTransferProcessedSimplified)) {
           return false;
         }
         AssetTransferProcessedSimplified that = (AssetTransferProcessedSimplified)o;
         
         { // Txid
             String x = this.getTxid();
             String y = that.getTxid();
             // Two nulls count as equal, a null against a value does not, and otherwise
             // String.equals decides.
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         { // AssetID
             String x = this.getAssetID();
             String y = that.getAssetID();
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         { // TransferTimestamp
             long x = this.getTransferTimestamp();
             long y = that.getTransferTimestamp();
             if (x != y) { return false; }
         }
         
         { // AnchorTxHeightHint
             long x = this.getAnchorTxHeightHint();
             long y = that.getAnchorTxHeightHint();
             if (x != y) { return false; }
         }
         
         { // AnchorTxChainFees
             long x = this.getAnchorTxChainFees();
             long y = that.getAnchorTxChainFees();
             if (x != y) { return false; }
         }
         
         { // DeviceID
             String x = this.getDeviceID();
             String y = that.getDeviceID();
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         return true;
    }

    /**
     * Hashes the six values that equals compares, so equal objects hash alike; Arrays.hashCode
     * boxes longs to Long and counts null as 0. A setter call changes the hash, so an instance
     * must not be changed while it sits in a hash-based collection.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                getTxid(),
                getAssetID(),
                getTransferTimestamp(),
                getAnchorTxHeightHint(),
                getAnchorTxChainFees(),
                getDeviceID()
        });
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetTransferProcessedSimplified").append("{");
        b.append("Txid:");
        b.append(getTxid());
        b.append(",").append("AssetID:");
        b.append(getAssetID());
        b.append(",").append("TransferTimestamp:");
        b.append(getTransferTimestamp());
        b.append(",").append("AnchorTxHeightHint:");
        b.append(getAnchorTxHeightHint());
        b.append(",").append("AnchorTxChainFees:");
        b.append(getAnchorTxChainFees());
        b.append(",").append("DeviceID:");
        b.append(getDeviceID());
        // The last field also gets a trailing comma, so the text ends like ...,DeviceID:d1,}.
        b.append(",");
        return b.append("}").toString();
    }

}
