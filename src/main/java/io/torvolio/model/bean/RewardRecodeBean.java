package io.torvolio.model.bean;

import java.util.List;

/**
 * The user's reward records, one page.
 */
public class RewardRecodeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One reward record.
     */
    public static class DataBean {
        private long time;
        private String username;
        private String amount;
        private String award_balance;

        public long getTime() {
            return time;
        }

        public String getUsername() {
            return username;
        }

        public String getAmount() {
            return amount;
        }

        public String getAward_balance() {
            return award_balance;
        }
    }
}
