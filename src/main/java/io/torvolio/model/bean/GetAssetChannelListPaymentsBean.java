package io.torvolio.model.bean;

import java.util.List;

/**
 * Payments of the unmanaged channel. asset_id "00" is BTC, paid value_sat; otherwise amount is
 * the asset amount as text. creation_time_ns is nanoseconds.
 */
public class GetAssetChannelListPaymentsBean {
    private String error;
    private List<DataBean> data;

    public String getError() {
        return error;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String asset_id;
        private String payment_request;
        private long value_sat;
        private String amount;
        private int status;
        private long creation_time_ns;

        public String getAsset_id() {
            return asset_id;
        }

        public String getPayment_request() {
            return payment_request;
        }

        public long getValue_sat() {
            return value_sat;
        }

        public String getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }

        public long getCreation_time_ns() {
            return creation_time_ns;
        }
    }
}
