package io.torvolio.model.bean;

/** Request body of querypayment / Asset/querypayments: away 0 in, 1 out. */
public class ChannelRecodeBean {
    private String asset_id;
    private int page;
    private int page_size;
    private int away;

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setAway(int away) {
        this.away = away;
    }
}
