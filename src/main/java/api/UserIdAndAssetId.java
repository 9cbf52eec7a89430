/*
 * Pairs a long user id with a String asset id inside a native object reached through go.Seq by
 * refnum; both values are read and written only through native accessors. equals and hashCode
 * cover both values, so equal pairs hash alike, and changing either value through a setter changes
 * the hash as well.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class UserIdAndAssetId implements Seq.Proxy {
    static {
        Api.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    UserIdAndAssetId(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public UserIdAndAssetId() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof UserIdAndAssetId)) {
            return false;
        }
        UserIdAndAssetId that = (UserIdAndAssetId)o;
        { // Compare UserId fields.
            long thisUserId = this.getUserId();
            long thatUserId = that.getUserId();
            // The long id is compared first with !=, so pairs with different ids are unequal
            // before the asset string is fetched.
            if (thisUserId != thatUserId)
                return false;
        }
        { // Compare AssetId fields.
            String thisAssetId = this.getAssetId();
            String thatAssetId = that.getAssetId();
            if (thisAssetId == null) {
                if (thatAssetId != null)
                    return false;
            } else if (!thisAssetId.equals(thatAssetId))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For UserId=5 and AssetId=null, Long 5 hashes to 5, so the result is (31+5)*31+0 = 1116.
        return Arrays.hashCode(new Object[] {
            getUserId(),
            getAssetId(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UserIdAndAssetId").append("{");
        b.append("UserId:").append(getUserId()).append(",");
        // Output looks like UserIdAndAssetId{UserId:5,AssetId:null,}.
        b.append("AssetId:").append(getAssetId()).append(",");
        return b.append("}").toString();
    }

    public final native long getUserId();
    public final native void setUserId(long UserId);

    public final native String getAssetId();
    public final native void setAssetId(String AssetId);

}
