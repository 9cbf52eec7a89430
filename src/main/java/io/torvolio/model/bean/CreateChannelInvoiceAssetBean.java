package io.torvolio.model.bean;

/** A new channel asset invoice. */
public class CreateChannelInvoiceAssetBean {
    private boolean success;
    private String error;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String invoice;

        public String getInvoice() {
            return invoice;
        }
    }
}
