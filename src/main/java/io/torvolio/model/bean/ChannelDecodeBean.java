package io.torvolio.model.bean;

/** Decoded channel asset address (deCode_channelAsset). */
public class ChannelDecodeBean {
    private boolean success;
    private String error;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String assetId;
        private double amount;

        public String getAssetId() {
            return assetId;
        }

        public double getAmount() {
            return amount;
        }
    }
}
