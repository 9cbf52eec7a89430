package io.torvolio.model.bean;

import java.util.List;

/**
 * NFTs on sale. A non-empty whitelist limits who may buy to the npub keys in it.
 */
public class QueryAllNftBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String asset_id;
        private String name;
        private String group_key;
        private int asset_type;
        private long amount;
        /**
         * Sats.
         */
        private long price;
        private String meta;
        /**
         * Base64 image of the meta data.
         */
        private String meta_str;
        private List<String> whitelist;
        private int state;
        /**
         * Seconds since the epoch.
         */
        private long start_time;

        public String getAsset_id() {
            return asset_id;
        }

        public String getName() {
            return name;
        }

        public String getGroup_key() {
            return group_key;
        }

        public int getAsset_type() {
            return asset_type;
        }

        public long getAmount() {
            return amount;
        }

        public long getPrice() {
            return price;
        }

        public String getMeta() {
            return meta;
        }

        public String getMeta_str() {
            return meta_str;
        }

        public List<String> getWhitelist() {
            return whitelist;
        }

        public int getState() {
            return state;
        }

        public long getStart_time() {
            return start_time;
        }
    }
}
