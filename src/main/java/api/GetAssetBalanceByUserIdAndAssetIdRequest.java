/*
 * Request proxy carrying a numeric user id and a string asset id in a Go-side object reached
 * through the handle refnum. Callers can create it with the public constructor and fill both
 * fields with the native setters. The values live only in the Go object, and equals and hashCode
 * derive from those two fields.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class GetAssetBalanceByUserIdAndAssetIdRequest implements Seq.Proxy {
    static { Api.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetAssetBalanceByUserIdAndAssetIdRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAssetBalanceByUserIdAndAssetIdRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native long getUserId();
    public final native void setUserId(long v);
    
    public final native String getAssetId();
    public final native void setAssetId(String v);
    
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GetAssetBalanceByUserIdAndAssetIdRequest)) {
        return false;
    }
    GetAssetBalanceByUserIdAndAssetIdRequest that = (GetAssetBalanceByUserIdAndAssetIdRequest)o;
        // User ids are primitive longs, so plain != is exact here; the asset id needs the
        // null-safe check below.
        if (this.getUserId()!=that.getUserId())
        {
            return false;
        }
        String thisAssetId = this.getAssetId();
        String thatAssetId = that.getAssetId();
        if (thisAssetId == null) {
            if (thatAssetId != null)
                return false;
        } else if (!thisAssetId.equals(thatAssetId)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // getUserId is boxed to Long; e.g. user 5 and a null asset id hash to (31+5)*31+0 = 1116.
        return Arrays.hashCode(new Object[] {getUserId(),getAssetId()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAssetBalanceByUserIdAndAssetIdRequest").append("{");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("AssetId:").append(getAssetId()).append(",");
        return b.append("}").toString();
    }
}
