/*
 * Wraps a native asset-ID and balance pair behind a Seq reference number and compares, hashes and
 * prints it by reading both fields through native getters.
 */
package api;

import go.Seq;

import java.util.Arrays;

/**
 * ListBalanceSimpleInfo is a simple balance information to show
 */
public final class ListBalanceSimpleInfo implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    ListBalanceSimpleInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ListBalanceSimpleInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getAssetID();
    public final native void setAssetID(String v);
    
    public final native long getBalance();
    public final native void setBalance(long v);
    
    
    /**
     * Two instances are equal when their asset IDs match, with two nulls counting as a match, and
     * their balances are the same.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ListBalanceSimpleInfo)) {
            return false;
        }
        ListBalanceSimpleInfo that = (ListBalanceSimpleInfo)o;
        { String _this = this.getAssetID(), _that = that.getAssetID();
            if (_this == null) {
                if (_that != null) { return false; }
            } else if (!_this.equals(_that)) { return false; } }
        if (this.getBalance() != that.getBalance()) { return false; }
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode gives 31*(31+h(assetID))+h(balance); with a null asset ID (hash 0) and a
        // balance of 5 that is 31*31+5 = 966.
        return Arrays.hashCode(new Object[]{ getAssetID(), getBalance() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListBalanceSimpleInfo").append("{");
        b.append("AssetID:").append(getAssetID()).append(",");
        // A zero balance with a null ID prints as ListBalanceSimpleInfo{AssetID:null,Balance:0,}.
        b.append("Balance:").append(getBalance()).append(",");
        return b.append("}").toString();
    }
}
