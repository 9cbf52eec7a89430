package io.torvolio.model.entity;

/** A new channel BTC invoice. */
public class CreateChannelInvoiceRetrunBean {
    private String invoice;

    public String getInvoice() {
        return invoice;
    }
}
