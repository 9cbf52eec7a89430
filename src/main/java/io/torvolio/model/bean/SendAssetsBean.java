package io.torvolio.model.bean;

/**
 * Result of sending assets: data is the transfer's hash lock.
 */
public class SendAssetsBean {

    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
