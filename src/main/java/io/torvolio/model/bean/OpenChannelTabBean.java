package io.torvolio.model.bean;

/**
 * A channel tab stored in the wallet row: its channel point and the asset id it belongs to.
 */
public class OpenChannelTabBean {

    private String channel_point;
    private String assetsId;

    public String getChannel_point() {
        return channel_point;
    }

    public String getAssetsId() {
        return assetsId;
    }
}
