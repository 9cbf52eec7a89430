/*
 * Java handle for a group balance, a string key and a long amount kept on the native side behind
 * refnum and accessed through native getters and setters; equals, hashCode and toString read those
 * live values.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class AssetsBalanceGroupBalance implements Seq.Proxy {
    static { Api.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    AssetsBalanceGroupBalance(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AssetsBalanceGroupBalance() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();
    
    /**
     * 分组键
     * */
     public final native String getGroupKey();
     public final native void setGroupKey(String value);
    
    /**
     * 组余额
     * */
     public final native long getBalance();
     public final native void setBalance(long value);
    

    /**
     * Equal when the keys match null-safely and the balances match exactly; refnums are not
     * compared.
     */
    public boolean equals(Object o) {
         if ((o == null) || !(o instanceof AssetsBalanceGroupBalance)) {
           return false;
         }
         AssetsBalanceGroupBalance that = (AssetsBalanceGroupBalance)o;
         
         { // GroupKey
             String x = this.getGroupKey();
             String y = that.getGroupKey();
             if (x == null) {
               if (y != null) { return false; }
             } else if (!x.equals(y)) { return false; }
         }
         
         { // Balance
             long x = this.getBalance();
             long y = that.getBalance();
             if (x != y) { return false; }
         }
         
         return true;
    }

    /**
     * Arrays.hashCode starts at 1 and applies 31 * result + h for each element: a null key and
     * balance 0 give 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                getGroupKey(),
                getBalance()
        });
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AssetsBalanceGroupBalance").append("{");
        b.append("GroupKey:");
        b.append(getGroupKey());
        b.append(",").append("Balance:");
        b.append(getBalance());
        // A comma follows Balance too, so key k with balance 5 renders as
        // AssetsBalanceGroupBalance{GroupKey:k,Balance:5,}.
        b.append(",");
        return b.append("}").toString();
    }

}
