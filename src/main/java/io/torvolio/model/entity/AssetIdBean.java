/*
 * Wraps a single asset_id string, which is null until setAsset_id is called.
 */
package io.torvolio.model.entity;

public class AssetIdBean {
    private String asset_id;

    public String getAsset_id() {
        return this.asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }
}
