/*
 * Holds one entry's address or encoded text, asset id, amount, status and time, and only time is
 * numeric.
 */
package io.torvolio.model.bean;

public class BtcInHistoryBean {
    /**
     * addressOrEncoded : 发票
     * assetId : 币的名称
     * amout : 转账的数额
     * time : 时间
     * status : 发票状态
     */

    private String addressOrEncoded;
    private String assetId;
    /**
     * amout is text, not a number, so sorting or summing needs parsing first.
     */
    private String amout;
    /**
     * time is a long that stays 0 when never set, and this class does not fix its unit.
     */
    private long time;
    private String status;

    public String getAddressOrEncoded() {
        return addressOrEncoded;
    }

    public void setAddressOrEncoded(String addressOrEncoded) {
        this.addressOrEncoded = addressOrEncoded;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getAmout() {
        return amout;
    }

    public void setAmout(String amout) {
        this.amout = amout;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
