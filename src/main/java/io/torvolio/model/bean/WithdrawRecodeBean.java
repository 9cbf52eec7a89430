package io.torvolio.model.bean;

import java.util.List;

/**
 * The user's pledge withdrawal records, one page.
 */
public class WithdrawRecodeBean {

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

            private int stake_id;
            private long value;
            private String btc_fee;
            private int round;
            private String created_at;

            public int getStake_id() {
                return stake_id;
            }

            public long getValue() {
                return value;
            }

            public String getBtc_fee() {
                return btc_fee;
            }

            public int getRound() {
                return round;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
