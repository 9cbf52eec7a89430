/*
 * Pairs a fair_launch_info_id with a minted_number and stores both as given.
 */
package io.torvolio.model.entity;

public class CastRateBean {

    private int fair_launch_info_id;
    private long minted_number;

    /**
     * Returns the int field widened to long, so 42 set through setFair_launch_info_id comes back
     * as 42L. The setter only accepts an int.
     */
    public long getFair_launch_info_id() {
        return fair_launch_info_id;
    }

    public void setFair_launch_info_id(int fair_launch_info_id) {
        this.fair_launch_info_id = fair_launch_info_id;
    }

    public long getMinted_number() {
        return minted_number;
    }

    public void setMinted_number(long minted_number) {
        this.minted_number = minted_number;
    }
}
