package io.torvolio.model.entity;

import java.util.List;

/**
 * The taproot asset addresses (invoices) made for an asset.
 */
public class TokenInvoiceBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String encoded;
        private long amount;

        public String getEncoded() {
            return encoded;
        }

        public long getAmount() {
            return amount;
        }
    }
}
