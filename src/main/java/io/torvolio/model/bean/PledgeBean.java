package io.torvolio.model.bean;

import java.util.List;

/**
 * Pledge (staking) products with the user's totals in each.
 */
public class PledgeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private int number;
            /**
             * Term in days; 0 is the current (demand) product.
             */
            private int round;
            private String rate;
            private long total;
            private long balance;
            private String current_user_total_stake;
            private String current_user_total_redeem;

            public int getId() {
                return id;
            }

            public int getNumber() {
                return number;
            }

            public int getRound() {
                return round;
            }

            public String getRate() {
                return rate;
            }

            public long getTotal() {
                return total;
            }

            public long getBalance() {
                return balance;
            }

            public String getCurrent_user_total_stake() {
                return current_user_total_stake;
            }

            public String getCurrent_user_total_redeem() {
                return current_user_total_redeem;
            }
        }
    }
}
