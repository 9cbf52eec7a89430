/*
 * Records an asset balance for a user as a Java proxy over a Go-side value reached through an
 * integer handle from go.Seq. Its three properties are read and written by native calls, and
 * equality, hashing and the string form are computed from them.
 */
package api;

import go.Seq;

public final class AssetBalanceHistoryRecord implements Seq.Proxy {
    static {
        // Makes Api initialize before any native call from this class.
        Api.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    AssetBalanceHistoryRecord(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetBalanceHistoryRecord() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getAssetId();
    public final native void setAssetId(String v);

    public final native long getBalance();
    public final native void setBalance(long v);

    public final native String getUsername();
    public final native void setUsername(String v);

    /**
     * Equal when AssetId and Username match under the null-safe rule and Balance matches as a
     * long, whatever handles the two proxies wrap.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetBalanceHistoryRecord)) {
            return false;
        }
        AssetBalanceHistoryRecord that = (AssetBalanceHistoryRecord)o;
        String thisAssetId = this.getAssetId();
        String thatAssetId = that.getAssetId();
        if (thisAssetId == null) {
          if (thatAssetId != null) {
            return false;
          }
        } else if (!thisAssetId.equals(thatAssetId)) {
          return false;
        }
        if (this.getBalance() != that.getBalance()) {
            return false;
        }
        String thisUsername = this.getUsername();
        String thatUsername = that.getUsername();
        if (thisUsername == null) {
          if (thatUsername != null) {
            return false;
          }
        } else if (!thisUsername.equals(thatUsername)) {
          return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Hashes AssetId, Balance and Username in that order; with both strings null and Balance 0
        // the steps go 1, 31, 961, 29791.
        return java.util.Arrays.hashCode(new Object[] {this.getAssetId(), this.getBalance(), this.getUsername()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // A trailing comma follows Username, giving for example
        // AssetBalanceHistoryRecord{AssetId:null,Balance:0,Username:null,}.
        b.append("AssetBalanceHistoryRecord").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("Balance:").append(getBalance()).append(",");
        b.append("Username:").append(getUsername()).append(",");
        return b.append("}").toString();
    }
}
