/*
 * Holds total, unlocked and locked balances as strings, with plain accessors.
 */
package io.torvolio.model.bean;

public class ChannelBackBean {

    /**
     * totalBalance : 711180
     * unlockedBalance : 692768
     * lockedBalance : 0
     */

    private String totalBalance;
    /**
     * Nothing ties the three together: in the sample, total 711180 exceeds unlocked 692768 plus
     * locked 0 by 18412, so don't derive one from the others.
     */
    private String unlockedBalance;
    private String lockedBalance;

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getUnlockedBalance() {
        return unlockedBalance;
    }

    public void setUnlockedBalance(String unlockedBalance) {
        this.unlockedBalance = unlockedBalance;
    }

    public String getLockedBalance() {
        return lockedBalance;
    }

    public void setLockedBalance(String lockedBalance) {
        this.lockedBalance = lockedBalance;
    }
}
