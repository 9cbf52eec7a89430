package io.torvolio.model.bean;

import java.util.List;

/**
 * NFTs the wallet has spent (zero balance), cached in the preferences.
 */
public class NftBalanceZeroBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String asset_id;
        private String asset_type;
        private String name;
        private String amount;
        private String tweaked_group_key;

        public String getAsset_id() {
            return asset_id;
        }

        public String getAsset_type() {
            return asset_type;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getTweaked_group_key() {
            return tweaked_group_key;
        }
    }
}
