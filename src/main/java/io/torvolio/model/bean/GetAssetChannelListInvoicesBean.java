package io.torvolio.model.bean;

import java.util.List;

/** Invoices of the unmanaged asset channel. creation_date is seconds. */
public class GetAssetChannelListInvoicesBean {
    private String error;
    private List<DataBean> data;

    public String getError() {
        return error;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String payment_request;
        private String memo;
        private int state;
        private long creation_date;

        public String getPayment_request() {
            return payment_request;
        }

        public String getMemo() {
            return memo;
        }

        public int getState() {
            return state;
        }

        public long getCreation_date() {
            return creation_date;
        }
    }
}
