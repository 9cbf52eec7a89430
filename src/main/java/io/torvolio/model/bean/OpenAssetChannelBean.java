package io.torvolio.model.bean;

/**
 * State of a channel: data is the state name (ACTIVE, INACTIVE, PENDING_OPEN,
 * WAITING_CLOSE_CHANNELS, CLOSED), error is empty on success.
 */
public class OpenAssetChannelBean {

    private String error;
    private String data;

    public String getError() {
        return error;
    }

    public String getData() {
        return data;
    }
}
