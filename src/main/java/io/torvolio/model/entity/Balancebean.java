package io.torvolio.model.entity;

/**
 * On-chain wallet balance (getWalletBalance), in sats.
 * data : {"total_balance":1500,"confirmed_balance":1000,"unconfirmed_balance":500,"locked_balance":0}
 */
public class Balancebean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long total_balance;
        private long confirmed_balance;
        private long unconfirmed_balance;
        private long locked_balance;

        public long getTotal_balance() {
            return total_balance;
        }

        public long getConfirmed_balance() {
            return confirmed_balance;
        }

        public long getUnconfirmed_balance() {
            return unconfirmed_balance;
        }

        public long getLocked_balance() {
            return locked_balance;
        }
    }
}
