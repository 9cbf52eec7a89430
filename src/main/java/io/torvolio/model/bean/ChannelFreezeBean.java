package io.torvolio.model.bean;

/**
 * Request body of channel_freeze: one page of locked payments of an asset, away 0 in or 1 out.
 */
public class ChannelFreezeBean {
    private int page;
    private int size;
    private String asset_id;
    private int away;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public void setAway(int away) {
        this.away = away;
    }
}
