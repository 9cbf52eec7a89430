package io.torvolio.model.bean;

import java.util.List;

/**
 * All pledge (staking) records, one page.
 */
public class PledgeAllRecodeBean {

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
            /**
             * Issue number of the product.
             */
            private int number;
            /**
             * Term in days.
             */
            private int round;
            private String stake_at;
            /**
             * 0 to 2: staked; 3: finished.
             */
            private int status;
            private long stake_amount;
            private String npub_key;
            private String rate;
            private String expired;
            private String rewards;

            public int getId() {
                return id;
            }

            public int getNumber() {
                return number;
            }

            public int getRound() {
                return round;
            }

            public String getStake_at() {
                return stake_at;
            }

            public int getStatus() {
                return status;
            }

            public long getStake_amount() {
                return stake_amount;
            }

            public String getNpub_key() {
                return npub_key;
            }

            public String getRate() {
                return rate;
            }

            public String getExpired() {
                return expired;
            }

            public String getRewards() {
                return rewards;
            }
        }
    }
}
