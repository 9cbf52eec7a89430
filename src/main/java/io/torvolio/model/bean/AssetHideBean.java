/*
 * Pairs an asset id string with a hide flag, and isHide stays false until setHide is called.
 */
package io.torvolio.model.bean;

public class AssetHideBean {

    /**
     * AssetsId : xxx
     * isHide : boolean
     */

    private String AssetsId;
    private boolean isHide;

    public String getAssetsId() {
        return AssetsId;
    }

    public void setAssetsId(String assetsId) {
        AssetsId = assetsId;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }
}
