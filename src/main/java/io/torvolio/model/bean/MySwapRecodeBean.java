package io.torvolio.model.bean;

import java.util.List;

/**
 * The user's swap records. token_in and token_out are an asset id or "sat"; amounts and fee
 * are decimal strings in base units.
 */
public class MySwapRecodeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Seconds since the epoch.
         */
        private long time;
        private String token_in;
        private String token_out;
        private String amount_in;
        private String amount_out;
        private String swap_fee;

        public long getTime() {
            return time;
        }

        public String getToken_in() {
            return token_in;
        }

        public String getToken_out() {
            return token_out;
        }

        public String getAmount_in() {
            return amount_in;
        }

        public String getAmount_out() {
            return amount_out;
        }

        public String getSwap_fee() {
            return swap_fee;
        }
    }
}
