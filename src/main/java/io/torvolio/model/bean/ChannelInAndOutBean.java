package io.torvolio.model.bean;

import java.util.List;

/** Channel asset payments, one page (custodyAccount/Asset/querypayments). */
public class ChannelInAndOutBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PaymentsBean> payments;

        public List<PaymentsBean> getPayments() {
            return payments;
        }

        /** away : 0 in, 1 out. */
        public static class PaymentsBean {
            private String asset_id;
            private String target;
            private long amount;
            private long timestamp;
            private int state;
            private long fee;
            private String bill_type;
            private int away;
            private String payment_hash;

            public String getAsset_id() {
                return asset_id;
            }

            public String getTarget() {
                return target;
            }

            public long getAmount() {
                return amount;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public int getState() {
                return state;
            }

            public long getFee() {
                return fee;
            }

            public String getBill_type() {
                return bill_type;
            }

            public int getAway() {
                return away;
            }

            public String getPayment_hash() {
                return payment_hash;
            }
        }
    }
}
