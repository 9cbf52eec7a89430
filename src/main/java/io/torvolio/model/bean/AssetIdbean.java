/*
 * Holds one package-private assetId string with plain get and set accessors.
 */
package io.torvolio.model.bean;

public class AssetIdbean {
    String assetId;

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }
}
