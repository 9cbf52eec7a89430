package io.torvolio.model.bean;

/**
 * Sum of the wallet's bitcoin channel balances, in sats (integer strings).
 */
public class SumAllBtcChannelBalancesBean {

    private String error;
    private DataBean data;

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total_combined_sats;
        private String remote_total_combined_sats;

        public String getTotal_combined_sats() {
            return total_combined_sats;
        }

        public String getRemote_total_combined_sats() {
            return remote_total_combined_sats;
        }
    }
}
