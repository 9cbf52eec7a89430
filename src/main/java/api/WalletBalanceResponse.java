/*
 * Reports four long balances (total, confirmed, unconfirmed and locked) held in a native object
 * that go.Seq tracks by refnum. The Java proxy stores none of them; each getter and setter is a
 * native call. equals compares the four values in that order and returns at the first difference,
 * while hashCode and toString read all four through the same getters, so results reflect the
 * values at call time. No relation among the four balances is enforced here; each is set
 * independently.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class WalletBalanceResponse implements Seq.Proxy {
    static {
        // The static initializer runs before any instance exists or any native accessor is called.
        Api.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    WalletBalanceResponse(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public WalletBalanceResponse() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof WalletBalanceResponse)) {
            return false;
        }
        WalletBalanceResponse that = (WalletBalanceResponse)o;
        { // Compare TotalBalance fields.
            long thisTotalBalance = this.getTotalBalance();
            long thatTotalBalance = that.getTotalBalance();
            // All four fields are primitive longs, so plain != suffices and no null case arises.
            if (thisTotalBalance != thatTotalBalance)
                return false;
        }
        { // Compare ConfirmedBalance fields.
            long thisConfirmedBalance = this.getConfirmedBalance();
            long thatConfirmedBalance = that.getConfirmedBalance();
            if (thisConfirmedBalance != thatConfirmedBalance)
                return false;
        }
        { // Compare UnconfirmedBalance fields.
            long thisUnconfirmedBalance = this.getUnconfirmedBalance();
            long thatUnconfirmedBalance = that.getUnconfirmedBalance();
            if (thisUnconfirmedBalance != thatUnconfirmedBalance)
                return false;
        }
        { // Compare LockedBalance fields.
            long thisLockedBalance = this.getLockedBalance();
            long thatLockedBalance = that.getLockedBalance();
            if (thisLockedBalance != thatLockedBalance)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each long is boxed and hashed as (int)(v ^ (v >>> 32)); for balances 10, 10, 0, 0 the
        // result is (((31+10)*31+10)*31)*31 = 1231041.
        return Arrays.hashCode(new Object[] {
            getTotalBalance(),
            getConfirmedBalance(),
            getUnconfirmedBalance(),
            getLockedBalance(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WalletBalanceResponse").append("{");
        b.append("TotalBalance:").append(getTotalBalance()).append(",");
        b.append("ConfirmedBalance:").append(getConfirmedBalance()).append(",");
        b.append("UnconfirmedBalance:").append(getUnconfirmedBalance()).append(",");
        // Every entry ends with a comma, including LockedBalance before the closing brace.
        b.append("LockedBalance:").append(getLockedBalance()).append(",");
        return b.append("}").toString();
    }

    public final native long getTotalBalance();
    public final native void setTotalBalance(long TotalBalance);

    public final native long getConfirmedBalance();
    public final native void setConfirmedBalance(long ConfirmedBalance);

    public final native long getUnconfirmedBalance();
    public final native void setUnconfirmedBalance(long UnconfirmedBalance);

    public final native long getLockedBalance();
    public final native void setLockedBalance(long LockedBalance);

}
