package io.torvolio.model.bean;

/**
 * Request body that creates an on-chain sell order.
 */
public class SellOrderBean {

    private String asset_id;
    private long asset_num;
    /**
     * Total price in sats.
     */
    private int price;
    private String anchor_point;
    private String internal_key;
    private String signed_sell_order;

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public void setAsset_num(long asset_num) {
        this.asset_num = asset_num;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setAnchor_point(String anchor_point) {
        this.anchor_point = anchor_point;
    }

    public void setInternal_key(String internal_key) {
        this.internal_key = internal_key;
    }

    public void setSigned_sell_order(String signed_sell_order) {
        this.signed_sell_order = signed_sell_order;
    }
}
