package io.torvolio.model.bean;

/**
 * Request body that sets the LNURL receive preference: pay type, receive type and the asset to
 * receive.
 */
public class SetLnurlParametersBean {

    private String asset_id;
    private int pay_type;
    private int receive_type;

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setReceive_type(int receive_type) {
        this.receive_type = receive_type;
    }
}
