package io.torvolio.model.bean;

import java.util.List;

/**
 * The user's submitted reviews.
 */
public class ListApplyReviewProposesBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The review itself, as ApplyReviewBean JSON.
         */
        private String data;
        private String memo;
        /**
         * 0: pending, 1: approved, 2: rejected.
         */
        private int status;

        public String getData() {
            return data;
        }

        public String getMemo() {
            return memo;
        }

        public int getStatus() {
            return status;
        }
    }
}
