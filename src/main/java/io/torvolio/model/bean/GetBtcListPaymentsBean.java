/*
 * Holds a reply listing payments: a success flag, error text and numeric code around a list of
 * DataBean entries, one per payment. Both the outer class and DataBean implement Serializable,
 * because Java serialization writes every object reachable from the list and throws
 * NotSerializableException on any element that is not serializable.
 */
package io.torvolio.model.bean;

import java.io.Serializable;
import java.util.List;

public class GetBtcListPaymentsBean implements Serializable {

    private boolean success;
    private String error;
    private int code;
    /**
     * The getter returns the stored list reference itself, so callers share it. It is null when
     * unset, so check it before iterating.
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

    public static class DataBean implements Serializable {

        private String payment_request;
        private String payment_hash;
        private long chan_id;
        private int value_sat;
        /**
         * Nanoseconds in a long: 1,500,000,000 ns is 1.5 s, and dividing by 1,000,000 gives
         * milliseconds. An int would overflow past about 2.1 s, while a long reaches roughly 292
         * years.
         */
        private long creation_time_ns;
        private int payment_index;
        /**
         * Status and failure_reason are bare ints that this class stores without giving any
         * meaning.
         */
        private int status;
        private int failure_reason;

        public String getPayment_request() {
            return payment_request;
        }

        public void setPayment_request(String payment_request) {
            this.payment_request = payment_request;
        }

        public String getPayment_hash() {
            return payment_hash;
        }

        public void setPayment_hash(String payment_hash) {
            this.payment_hash = payment_hash;
        }

        public long getChan_id() {
            return chan_id;
        }

        public void setChan_id(long chan_id) {
            this.chan_id = chan_id;
        }

        public int getValue_sat() {
            return value_sat;
        }

        public void setValue_sat(int value_sat) {
            this.value_sat = value_sat;
        }

        public long getCreation_time_ns() {
            return creation_time_ns;
        }

        public void setCreation_time_ns(long creation_time_ns) {
            this.creation_time_ns = creation_time_ns;
        }

        public int getPayment_index() {
            return payment_index;
        }

        public void setPayment_index(int payment_index) {
            this.payment_index = payment_index;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getFailure_reason() {
            return failure_reason;
        }

        public void setFailure_reason(int failure_reason) {
            this.failure_reason = failure_reason;
        }
    }
}
