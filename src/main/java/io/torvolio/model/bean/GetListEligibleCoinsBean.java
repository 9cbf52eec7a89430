package io.torvolio.model.bean;

import java.util.List;

/** Asset UTXOs that can back a sell order; asset_amount is a number as text. */
public class GetListEligibleCoinsBean {
    private String errmsg;
    private List<DataBean> data;

    public String getErrmsg() {
        return errmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String anchor_point;
        private String internal_key;
        private String asset_amount;

        public String getAnchor_point() {
            return anchor_point;
        }

        public String getInternal_key() {
            return internal_key;
        }

        public String getAsset_amount() {
            return asset_amount;
        }
    }
}
