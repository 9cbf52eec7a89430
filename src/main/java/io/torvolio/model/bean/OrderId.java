package io.torvolio.model.bean;

/**
 * Body that tells the server an on-chain sell order was published.
 */
public class OrderId {

    private int order_id;

    public OrderId(int order_id) {
        this.order_id = order_id;
    }
}
