package io.torvolio.model.bean;

import java.util.List;

/**
 * Operations on one pledge: stake, withdraw and redeem.
 */
public class PledgeControlsBean {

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

            private String op_at;
            /**
             * Decimal string.
             */
            private String op_amount;
            /**
             * "stake", "withdraw" or "redeem".
             */
            private String action;

            public String getOp_at() {
                return op_at;
            }

            public String getOp_amount() {
                return op_amount;
            }

            public String getAction() {
                return action;
            }
        }
    }
}
