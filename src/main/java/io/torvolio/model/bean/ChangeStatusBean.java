/*
 * Holds a single package-private int order_id, defaulting to 0, with accessors.
 */
package io.torvolio.model.bean;

public class ChangeStatusBean {
    int order_id;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
