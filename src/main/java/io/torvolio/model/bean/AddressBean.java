package io.torvolio.model.bean;

/** Request body of channelAssetSend: {"address":"...","asset_id":"..."}. */
public class AddressBean {
    private String address;
    private String asset_id;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }
}
