package io.torvolio.model.bean;

import java.util.List;

/**
 * Settled BTC invoices of the unmanaged channel; value is sats, creation_date seconds.
 */
public class GetBtcChannelListInvoicesSettledBean {
    private String error;
    private List<DataBean> data;

    public String getError() {
        return error;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long creation_date;
        private String payment_request;
        private long value;
        private int state;

        public long getCreation_date() {
            return creation_date;
        }

        public String getPayment_request() {
            return payment_request;
        }

        public long getValue() {
            return value;
        }

        public int getState() {
            return state;
        }
    }
}
