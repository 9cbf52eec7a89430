package io.torvolio.model.bean;

/**
 * Body of a purchase of an on-chain sell order: the order id, the fee rate chosen and the
 * buyer-signed order.
 */
public class OrderRequest {

    private int order_id;
    private long bought_fee_rate;
    private String signed_bought_s_order;

    public OrderRequest(int order_id, long bought_fee_rate, String signed_bought_s_order) {
        this.order_id = order_id;
        this.bought_fee_rate = bought_fee_rate;
        this.signed_bought_s_order = signed_bought_s_order;
    }
}
