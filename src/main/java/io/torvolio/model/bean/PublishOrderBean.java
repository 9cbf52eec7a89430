package io.torvolio.model.bean;

/** Request body of publishing a channel order; type is "buy" or "sell". */
public class PublishOrderBean {
    private String assets_id;
    private String price;
    private String number;
    private String type;

    public void setAssets_id(String assets_id) {
        this.assets_id = assets_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
