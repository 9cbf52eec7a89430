/*
 * Java handle for an asset genesis entry of five strings and two longs, held on the native side
 * behind refnum, with every getter and setter a native call. Its fields match those of
 * AssetsBalanceAssetGenesis, yet the two are distinct final types and are never equal to each
 * other. equals, hashCode and toString read the current values in declaration order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetsListAssetGenesis implements Seq.Proxy {
    static { Api.touch(); }

    /**
     * Names the native genesis object; it is final, so the proxy stays bound to one object for its
     * whole life.
     */
    private final int refnum;

    /**
     * Calls Seq.incGoRef with this proxy, then returns the refnum set at construction.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    AssetsListAssetGenesis(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a new native object through __New; Seq.trackGoRef runs only after refnum holds the
     * result.
     */
    public AssetsListAssetGenesis() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();
    
    /**
     * 源交易
     * */
     public final native String getGenesisPoint();
     public final native void setGenesisPoint(String value);
    
    /**
     * 名称
     * */
     public final native String getName();
     public final native void setName(String value);
    
    /**
     * 元数据哈希
     * */
     public final native String getMetaHash();
     public final native void setMetaHash(String value);
    
    /**
     * 资产ID
     * */
     public final native String getAssetID();
     public final native void setAssetID(String value);
    
    /**
     * 资产类型
     * */
     public final native String getAssetType();
     public final native void setAssetType(String value);
    
    /**
     * 输出索引
     * */
     public final native long getOutputIndex();
     public final native void setOutputIndex(long value);
    
    /**
     * 版本
     * */
     public final native long getVersion();
     public final native void setVersion(long value);
    

    /**
     * Field-value equality that ignores refnum; the checks stop at the first mismatch, so getters
     * after it are never called.
     */
    public boolean equals(Object o) {
         if ((o == null) || !(o instanceof AssetsListAssetGenesis)) {
           return false;
         }
         AssetsListAssetGenesis that = (AssetsListAssetGenesis)o;
         
         { // GenesisPoint
             String x = this.getGenesisPoint();
             String y = that.getGenesisPoint();
             // Two nulls match, a null against a value does not, and otherwise String.equals
             // decides; the other string fields follow the same rule.
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         { // Name
             String x = this.getName();
             String y = that.getName();
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         { // MetaHash
             String x = this.getMetaHash();
             String y = that.getMetaHash();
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
         
         { // AssetType
             String x = this.getAssetType();
             String y = that.getAssetType();
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         { // OutputIndex
             long x = this.getOutputIndex();
             long y = that.getOutputIndex();
             // Output index and version must match exactly as longs.
             if (x != y) { return false; }
         }
         
         { // Version
             long x = this.getVersion();
             long y = that.getVersion();
             if (x != y) { return false; }
         }
         
         return true;
    }

    /**
     * Hashes the values that equals compares, boxing longs to Long. Long hashes v as (int)(v ^ (v
     * >>> 32)), so Version 1 and Version 4294967296 give the same term, while equals still
     * separates them. Changing a field through a setter changes the hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                getGenesisPoint(),
                getName(),
                getMetaHash(),
                getAssetID(),
                getAssetType(),
                getOutputIndex(),
                getVersion()
        });
    }

    /**
     * Renders the current values; a null string prints as null, and every field, Version included,
     * is followed by a comma, giving ...,Version:1,}.
     */
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetsListAssetGenesis").append("{");
        b.append("GenesisPoint:");
        b.append(getGenesisPoint());
        b.append(",").append("Name:");
        b.append(getName());
        b.append(",").append("MetaHash:");
        b.append(getMetaHash());
        b.append(",").append("AssetID:");
        b.append(getAssetID());
        b.append(",").append("AssetType:");
        b.append(getAssetType());
        b.append(",").append("OutputIndex:");
        b.append(getOutputIndex());
        b.append(",").append("Version:");
        b.append(getVersion());
        b.append(",");
        return b.append("}").toString();
    }

}
