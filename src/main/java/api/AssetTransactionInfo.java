/*
 * Holds nine values behind an integer handle, reached only through native accessors: anchor
 * transaction, destination, name, asset id, amount, block time, fee rate, confirmation count and a
 * spent flag. It is the only one of these proxies with a double field, FeeRate; the other numbers
 * are longs. Construction and handle registration work as in the other proxies, and equals,
 * hashCode and toString all use these nine values.
 */
package api;

import go.Seq;

public final class AssetTransactionInfo implements Seq.Proxy {
    static {
        Api.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, AssetTransactionInfo.this);
        return refnum;
    }
    
    AssetTransactionInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AssetTransactionInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAnchorTransaction();
    public final native void setAnchorTransaction(String v);
    
    public final native String getTo();
    public final native void setTo(String v);
    
    public final native String getName();
    public final native void setName(String v);
    
    public final native String getAssetId();
    public final native void setAssetId(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native long getBlockTime();
    public final native void setBlockTime(long v);
    
    /**
     * FeeRate is a double, unlike the long counters beside it; setFeeRate hands its value to the
     * native setter with no Java-side rounding or checks.
     */
    public final native double getFeeRate();
    public final native void setFeeRate(double v);
    
    public final native long getConfirmedBlocks();
    public final native void setConfirmedBlocks(long v);
    
    public final native boolean getIsSpent();
    public final native void setIsSpent(boolean v);

    /**
     * Compares the four strings null-safely, then the numbers and the flag as primitives, stopping
     * at the first difference; refnum takes no part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetTransactionInfo)) {
            return false;
        }
        AssetTransactionInfo that = (AssetTransactionInfo) o;
        
        {
            java.lang.String thiz = this.getAnchorTransaction();
            java.lang.String that2 = that.getAnchorTransaction();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getTo();
            java.lang.String that2 = that.getTo();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getName();
            java.lang.String that2 = that.getName();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        {
            java.lang.String thiz = this.getAssetId();
            java.lang.String that2 = that.getAssetId();
            if (thiz == null) {
                if (that2 != null) return false;
            } else if (!thiz.equals(that2)) {
                return false;
            }
        }
        
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        
        if (this.getBlockTime() != that.getBlockTime()) {
            return false;
        }
        
        // Compared as primitive doubles with no tolerance, so 1.5 matches 1.5 but not 1.5000001.
        if (this.getFeeRate() != that.getFeeRate()) {
            return false;
        }
        
        if (this.getConfirmedBlocks() != that.getConfirmedBlocks()) {
            return false;
        }
        
        if (this.getIsSpent() != that.getIsSpent()) {
            return false;
        }

    return true;
    }

    @Override
    public int hashCode() {
        // The fee rate is boxed as a Double, whose hash comes from its 64-bit bit pattern with the
        // halves XORed; the longs use their value halves the same way.
        return java.util.Arrays.hashCode(new Object[] {getAnchorTransaction(), getTo(), getName(), getAssetId(), getAmount(), getBlockTime(), getFeeRate(), getConfirmedBlocks(), getIsSpent()});
    }
    
    @Override
    public String toString() {
        // FeeRate prints in Java's double form, so a rate of 2 appears as 2.0; the text ends in
        // ",}".
        StringBuilder b = new StringBuilder();
        b.append("AssetTransactionInfo").append("{");
        b.append("AnchorTransaction:");
        b.append(getAnchorTransaction()).append(",");
        b.append("To:");
        b.append(getTo()).append(",");
        b.append("Name:");
        b.append(getName()).append(",");
        b.append("AssetId:");
        b.append(getAssetId()).append(",");
        b.append("Amount:");
        b.append(getAmount()).append(",");
        b.append("BlockTime:");
        b.append(getBlockTime()).append(",");
        b.append("FeeRate:");
        b.append(getFeeRate()).append(",");
        b.append("ConfirmedBlocks:");
        b.append(getConfirmedBlocks()).append(",");
        b.append("IsSpent:");
        b.append(getIsSpent()).append(",");
        b.append("}");
        return b.toString();
    }
    
    
    
}
