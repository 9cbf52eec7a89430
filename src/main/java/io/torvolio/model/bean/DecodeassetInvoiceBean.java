package io.torvolio.model.bean;

/** Request body for decoding a channel asset invoice. */
public class DecodeassetInvoiceBean {
    private String invoice;
    private String asset_id;

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }
}
