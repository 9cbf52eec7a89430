/*
 * Holds four values, minted_number, encoded_addr, fair_launch_info_id and
 * minted_fee_rate_sat_per_kw, and each is stored and returned unchanged without validation.
 */
package io.torvolio.model.entity;

public class CastBean {

    private long minted_number;
    private String encoded_addr;
    /**
     * fair_launch_info_id is a long here, while CastRateBean and CastRecodeRetrunBean.DataBean
     * both store it as an int.
     */
    private long fair_launch_info_id;
    private long minted_fee_rate_sat_per_kw;

    public long getFair_launch_info_id() {
        return fair_launch_info_id;
    }

    public void setFair_launch_info_id(long fair_launch_info_id) {
        this.fair_launch_info_id = fair_launch_info_id;
    }

    public long getMinted_number() {
        return minted_number;
    }

    public void setMinted_number(long minted_number) {
        this.minted_number = minted_number;
    }


    public String getEncoded_addr() {
        return encoded_addr;
    }

    public void setEncoded_addr(String encoded_addr) {
        this.encoded_addr = encoded_addr;
    }

    public long getMinted_fee_rate_sat_per_kw() {
        return minted_fee_rate_sat_per_kw;
    }

    public void setMinted_fee_rate_sat_per_kw(long minted_fee_rate_sat_per_kw) {
        this.minted_fee_rate_sat_per_kw = minted_fee_rate_sat_per_kw;
    }
}
