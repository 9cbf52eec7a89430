package io.torvolio.model.entity;

import java.util.List;

/**
 * Invoices of the custody account. status follows InvoiceRecodeBean's state codes.
 */
public class ChannelInviocelListBean {
    private List<InvoicesBean> invoices;

    public List<InvoicesBean> getInvoices() {
        return invoices;
    }

    public static class InvoicesBean {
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
