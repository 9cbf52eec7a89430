package io.torvolio.model.entity;

/**
 * Decoded lightning invoice (DecodePayReq). amount is sats as text; timestamp and expiry are
 * seconds, their sum is the expiry time; description is the encoded Memo.
 */
public class DecodePayReqBean {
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
        private long timestamp;
        private long expiry;
        private String description;

        public String getAmount() {
            return amount;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public long getExpiry() {
            return expiry;
        }

        public String getDescription() {
            return description;
        }
    }
}
