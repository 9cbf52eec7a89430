/*
 * Models a response envelope with a success flag, error text and a code, plus a list of invoice
 * records held in DataBean. Field names use snake_case, so a name-based mapper such as Gson can
 * fill each field straight from the JSON key of the same name; renaming a field changes which key
 * it binds. The class only stores and returns values and does no conversion or checking.
 */
package io.torvolio.model;

import java.io.Serializable;
import java.util.List;

public class GetAssetChannelListInvoicesSettledBean implements Serializable {

    private boolean success;
    private String error;
    private int code;
    /**
     * Stays null until it is set, so a response with no list leaves getData returning null rather
     * than an empty list.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One invoice record. Its field order does not matter for name-based mapping, so value being
     * declared apart from the rest changes nothing.
     */
    public static class DataBean {
        private String memo;
        private int value;

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        /**
         * Stored as a long, so channel ids beyond the int range still fit.
         */
        private long chan_id;
        private int creation_date;
        private int settle_date;
        private String payment_request;
        private int expiry;
        private int add_index;
        private int settle_index;
        /**
         * Kept as a raw int; this class gives no meaning to particular state values.
         */
        private int state;
        private String payment_addr;
        /**
         * amount is a String while value is an int; the two are stored separately and never
         * converted into each other here.
         */
        private String amount;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public long getChan_id() {
            return chan_id;
        }

        public void setChan_id(long chan_id) {
            this.chan_id = chan_id;
        }

        public int getCreation_date() {
            return creation_date;
        }

        public void setCreation_date(int creation_date) {
            this.creation_date = creation_date;
        }

        public int getSettle_date() {
            return settle_date;
        }

        public void setSettle_date(int settle_date) {
            this.settle_date = settle_date;
        }

        public String getPayment_request() {
            return payment_request;
        }

        public void setPayment_request(String payment_request) {
            this.payment_request = payment_request;
        }

        public int getExpiry() {
            return expiry;
        }

        public void setExpiry(int expiry) {
            this.expiry = expiry;
        }

        public int getAdd_index() {
            return add_index;
        }

        public void setAdd_index(int add_index) {
            this.add_index = add_index;
        }

        public int getSettle_index() {
            return settle_index;
        }

        public void setSettle_index(int settle_index) {
            this.settle_index = settle_index;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getPayment_addr() {
            return payment_addr;
        }

        public void setPayment_addr(String payment_addr) {
            this.payment_addr = payment_addr;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }


    }
}
