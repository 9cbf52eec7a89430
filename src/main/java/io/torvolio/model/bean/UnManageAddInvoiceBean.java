package io.torvolio.model.bean;

/**
 * A lightning invoice added for a channel; error is empty on success.
 */
public class UnManageAddInvoiceBean {

    private String error;
    private DataBean data;

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String payment_request;

        public String getPayment_request() {
            return payment_request;
        }
    }
}
