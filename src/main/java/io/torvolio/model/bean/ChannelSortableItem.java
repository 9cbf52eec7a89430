package io.torvolio.model.bean;

/** One row of the channel asset order list (ManageOrderActivity). */
public class ChannelSortableItem {
    private String assetId;
    private String assetsName;

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getAssetsName() {
        return assetsName;
    }

    public void setAssetsName(String assetsName) {
        this.assetsName = assetsName;
    }
}
