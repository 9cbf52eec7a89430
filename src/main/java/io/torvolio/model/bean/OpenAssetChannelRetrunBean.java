package io.torvolio.model.bean;

/**
 * Result of opening a channel: error is empty when it was opened.
 */
public class OpenAssetChannelRetrunBean {

    private String error;

    public String getError() {
        return error;
    }
}
