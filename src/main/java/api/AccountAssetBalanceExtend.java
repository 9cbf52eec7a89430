/*
 * Proxy for a Go-side record with an AssetId string, Amount and UserID longs, and a Username
 * string, all accessed through native getters and setters addressed by refnum. Both constructors
 * register the handle with Seq.trackGoRef, and incRefnum adds a reference when the object is
 * passed back to Go. Equality, hashing and printing all read the live values through those
 * getters.
 */
package api;

import go.Seq;

public final class AccountAssetBalanceExtend implements Seq.Proxy {
    static {
        // Forces Api's class initialization before this class is first used.
        Api.touch();
    }
    
    /**
     * Final handle to the Go object; the Java side keeps no other state.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go handle and registers the proxy so its reference is tracked.
     */
    AccountAssetBalanceExtend(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    public AccountAssetBalanceExtend() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getAssetId();
    public final native void setAssetId(String v);
    
    public final native long getAmount();
    public final native void setAmount(long v);
    
    public final native long getUserID();
    public final native void setUserID(long v);
    
    public final native String getUsername();
    public final native void setUsername(String v);
    
    /**
     * Checks AssetId, then the two longs by value, then Username, returning false at the first
     * difference; the string checks treat two nulls as equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AccountAssetBalanceExtend)) {
            return false;
        }
        AccountAssetBalanceExtend that = (AccountAssetBalanceExtend)o;
        String thisAssetId = this.getAssetId();
        String thatAssetId = that.getAssetId();
        if (thisAssetId == null) {
            if (thatAssetId != null) {
                return false;
            }
        } else if (!thisAssetId.equals(thatAssetId)) {
            return false;
        }
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        if (this.getUserID() != that.getUserID()) {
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
        // The longs are boxed, so Arrays.hashCode uses Long.hashCode, which for a non-negative
        // value below 2^32 is the value itself; an Amount of 500 contributes 500.
        return java.util.Arrays.hashCode(new Object[]{getAssetId(), Long.valueOf(getAmount()), Long.valueOf(getUserID()), getUsername()});
    }
    
    /**
     * Longs print as decimal digits and the output ends with a trailing comma before the closing
     * brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AccountAssetBalanceExtend").append("{");
        b.append("AssetId:").append(getAssetId()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("UserID:").append(getUserID()).append(",");
        b.append("Username:").append(getUsername()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
