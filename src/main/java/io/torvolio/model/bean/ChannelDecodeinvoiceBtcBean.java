package io.torvolio.model.bean;

/** Decoded BTC lightning invoice; amount is sats as text, memo the encoded Memo. */
public class ChannelDecodeinvoiceBtcBean {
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
        private String amount;
        private String memo;

        public String getAmount() {
            return amount;
        }

        public String getMemo() {
            return memo;
        }
    }
}
