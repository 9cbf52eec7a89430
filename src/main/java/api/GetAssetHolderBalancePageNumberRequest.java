/*
 * Request proxy holding an asset id string and a long page size in a Go-side object reached
 * through refnum. Values are set and read through native accessors. equals checks the asset id
 * before the page size, and hashCode combines them in that same order.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAssetHolderBalancePageNumberRequest implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetAssetHolderBalancePageNumberRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAssetHolderBalancePageNumberRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAssetId();
    public final native void setAssetId(String v);
    
    public final native long getPageSize();
    /**
     * The page size is a raw long; nothing here checks that it is positive, so zero or negative
     * values go unchanged to the native setter.
     */
    public final native void setPageSize(long v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAssetHolderBalancePageNumberRequest)) {
        return false;
    }
    GetAssetHolderBalancePageNumberRequest that = (GetAssetHolderBalancePageNumberRequest)o;
        String thisAssetId = this.getAssetId();
        String thatAssetId = that.getAssetId();
        if (thisAssetId == null) {
            if (thatAssetId != null)
                return false;
        } else if (!thisAssetId.equals(thatAssetId)) {
            return false;
        }
        if (this.getPageSize()!=that.getPageSize())
        {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Example: a null asset id and a page size of 10 hash to (31+0)*31+10 = 971.
        return Arrays.hashCode(new Object[] {getAssetId(),getPageSize()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetHolderBalancePageNumberRequest").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        // The trailing comma is kept, e.g.
        // GetAssetHolderBalancePageNumberRequest{AssetId:null,PageSize:10,}.
        b.append("PageSize:").append(getPageSize()).append(",");
        return b.append("}").toString();
    }
}
