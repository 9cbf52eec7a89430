package io.torvolio.model.bean;

/** Fee of publishing a channel order; data.amount is in sats. */
public class ChannelDealFreeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long amount;

        public long getAmount() {
            return amount;
        }
    }
}
