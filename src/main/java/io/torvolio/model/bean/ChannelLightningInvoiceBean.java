package io.torvolio.model.bean;

import java.util.List;

/** Lightning invoices of the custody account for one asset. */
public class ChannelLightningInvoiceBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String invoice;
        private long amount;
        private int status;

        public String getInvoice() {
            return invoice;
        }

        public long getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }
    }
}
