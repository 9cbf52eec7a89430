/*
 * Holds three strings, asset_id, receive_addr and device_id, with plain accessors. The first two
 * share their names with keys in BuyNftRecodeBean.DataBean.
 */
package io.torvolio.model.bean;

public class BuyNftBean {
    private String asset_id;
    private String receive_addr;
    /**
     * device_id stays null until it is set.
     */
    private String device_id;

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

}
