package io.torvolio.model.bean;

/** A new channel asset receive address; data.addr is shown as QR code. */
public class CreateChannelAssetInvoiceRetrunBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String addr;

        public String getAddr() {
            return addr;
        }
    }
}
