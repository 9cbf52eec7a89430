package io.torvolio.model.bean;

import java.util.List;

/**
 * The user's pledge records, one page. Reward amounts are decimal strings.
 */
public class PlegdRecodeBean {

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

            private long id;
            private long pid;
            private int number;
            private int round;
            private long stake_amount;
            private String stake_at;
            private String rewards;
            private String total_withdraw;
            private String rewards_balance;
            private boolean can_withdraw;
            private String can_withdraw_date;
            private int status;
            private String rate;

            public long getId() {
                return id;
            }

            public long getPid() {
                return pid;
            }

            public int getNumber() {
                return number;
            }

            public int getRound() {
                return round;
            }

            public long getStake_amount() {
                return stake_amount;
            }

            public String getStake_at() {
                return stake_at;
            }

            public String getRewards() {
                return rewards;
            }

            public String getTotal_withdraw() {
                return total_withdraw;
            }

            public String getRewards_balance() {
                return rewards_balance;
            }

            public boolean isCan_withdraw() {
                return can_withdraw;
            }

            public String getCan_withdraw_date() {
                return can_withdraw_date;
            }

            public int getStatus() {
                return status;
            }

            public String getRate() {
                return rate;
            }
        }
    }
}
