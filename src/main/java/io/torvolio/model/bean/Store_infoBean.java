package io.torvolio.model.bean;

/** Request body of ApplyNewStore: the ApplyNewStoreBean as a JSON string under store_info. */
public class Store_infoBean {
    private String store_info;

    public void setStore_info(String store_info) {
        this.store_info = store_info;
    }
}
