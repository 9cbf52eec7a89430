/*
 * Holds four long balance figures with a getter and setter each. The class does no arithmetic, so
 * total_balance is not computed from the confirmed, unconfirmed and locked values and may disagree
 * with their sum.
 */
package io.torvolio.model.entity;

public class BtcBalaceBean {

    /**
     * All four fields default to 0, so a bean with no setters called reads as zero balances.
     */
    private long total_balance;
    private long confirmed_balance;
    private long unconfirmed_balance;
    private long locked_balance;

    public long getTotal_balance() {
        return total_balance;
    }

    public void setTotal_balance(long total_balance) {
        this.total_balance = total_balance;
    }

    public long getConfirmed_balance() {
        return confirmed_balance;
    }

    public void setConfirmed_balance(long confirmed_balance) {
        this.confirmed_balance = confirmed_balance;
    }

    public long getUnconfirmed_balance() {
        return unconfirmed_balance;
    }

    public void setUnconfirmed_balance(long unconfirmed_balance) {
        this.unconfirmed_balance = unconfirmed_balance;
    }

    public long getLocked_balance() {
        return locked_balance;
    }

    public void setLocked_balance(long locked_balance) {
        this.locked_balance = locked_balance;
    }
}
