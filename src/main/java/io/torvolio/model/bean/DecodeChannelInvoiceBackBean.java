package io.torvolio.model.bean;

/** Decoded channel asset invoice; amount is decimal text. */
public class DecodeChannelInvoiceBackBean {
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
        private String amount;

        public String getAssetId() {
            return assetId;
        }

        public String getAmount() {
            return amount;
        }
    }
}
