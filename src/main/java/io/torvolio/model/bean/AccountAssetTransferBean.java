package io.torvolio.model.bean;

/** Channel asset transfer records; DataBean is one record of the data list. */
public class AccountAssetTransferBean {

    /**
     * time : unix seconds as text
     * away : AWAY_IN or AWAY_OUT
     * amount : whole number as text
     */
    public static class DataBean {
        private String username;
        private String time;
        private String away;
        private String amount;
        private String server_fee;
        private String invoice;

        public String getUsername() {
            return username;
        }

        public String getTime() {
            return time;
        }

        public String getAway() {
            return away;
        }

        public String getAmount() {
            return amount;
        }

        public String getServer_fee() {
            return server_fee;
        }

        public String getInvoice() {
            return invoice;
        }
    }
}
