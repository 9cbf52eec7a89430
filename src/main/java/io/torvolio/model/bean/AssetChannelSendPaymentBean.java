package io.torvolio.model.bean;

/**
 * Result of a channel payment (AssetChannelSendPayment, SendPaymentV2); error is empty on success.
 */
public class AssetChannelSendPaymentBean {
    private String error;

    public String getError() {
        return error;
    }
}
