package io.torvolio.model.bean;

/**
 * New store application, sent as the store_info string of Store_infoBean.
 * feeRate is boxed so that it is left out of the JSON when not set (category A).
 */
public class ApplyNewStoreBean {
    private String npubkey;
    private String storeType;
    private String assetId;
    private String assetName;
    private Double feeRate;
    private String area;
    private String address;
    private String name;
    private String scope;
    private String linkName;
    private String linkPhone;
    private String proposer;
    private String proposerPhone;
    private String proposeTime;
    private String imageStoreFront;
    private String imageCashierDesk;
    private String imagePanorama;

    public void setNpubkey(String npubkey) {
        this.npubkey = npubkey;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setFeeRate(Double feeRate) {
        this.feeRate = feeRate;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setProposer(String proposer) {
        this.proposer = proposer;
    }

    public void setProposerPhone(String proposerPhone) {
        this.proposerPhone = proposerPhone;
    }

    public void setProposeTime(String proposeTime) {
        this.proposeTime = proposeTime;
    }

    public void setImageStoreFront(String imageStoreFront) {
        this.imageStoreFront = imageStoreFront;
    }

    public void setImageCashierDesk(String imageCashierDesk) {
        this.imageCashierDesk = imageCashierDesk;
    }

    public void setImagePanorama(String imagePanorama) {
        this.imagePanorama = imagePanorama;
    }
}
