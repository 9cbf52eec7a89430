package io.torvolio.model.entity;

/** Result of StoreAddr; data is the stored address. */
public class DataBean {
    private boolean success;
    private String error;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public String getData() {
        return data;
    }
}
