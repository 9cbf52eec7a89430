/*
 * Holds the asset id and balance of a history set request as a Java proxy over a Go-side value
 * addressed by an integer handle from go.Seq, with native getters and setters and value-based
 * equals, hashCode and toString.
 */
package api;

import go.Seq;

public final class AssetBalanceHistorySetRequest implements Seq.Proxy {
    static {
        // Forces Api to initialize before this class's native methods run.
        Api.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    AssetBalanceHistorySetRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetBalanceHistorySetRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getAssetId();
    public final native void setAssetId(String v);

    public final native long getBalance();
    public final native void setBalance(long v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetBalanceHistorySetRequest)) {
            return false;
        }
        AssetBalanceHistorySetRequest that = (AssetBalanceHistorySetRequest)o;
        String thisAssetId = this.getAssetId();
        String thatAssetId = that.getAssetId();
        if (thisAssetId == null) {
          if (thatAssetId != null) {
            return false;
          }
        } else if (!thisAssetId.equals(thatAssetId)) {
          return false;
        }
        // Balance is a primitive long, so != compares its value directly.
        if (this.getBalance() != that.getBalance()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // With AssetId null and Balance 0, Arrays.hashCode goes from 1 to 31 for the null string,
        // then to 961 for the boxed zero.
        return java.util.Arrays.hashCode(new Object[] {this.getAssetId(), this.getBalance()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // A null AssetId prints as null and a comma follows the last property, as in
        // AssetBalanceHistorySetRequest{AssetId:null,Balance:0,}.
        b.append("AssetBalanceHistorySetRequest").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("Balance:").append(getBalance()).append(",");
        return b.append("}").toString();
    }
}
