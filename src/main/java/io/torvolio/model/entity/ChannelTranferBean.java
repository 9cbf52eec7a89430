package io.torvolio.model.entity;

/** Request body of a channel invoice payment. */
public class ChannelTranferBean {
    private String invoice;
    private int feeLimit;

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setFeeLimit(int feeLimit) {
        this.feeLimit = feeLimit;
    }
}
