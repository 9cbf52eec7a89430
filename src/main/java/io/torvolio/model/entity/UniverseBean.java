package io.torvolio.model.entity;

import java.util.List;

/**
 * The wallet's assets known to the universe, with balances.
 */
public class UniverseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String asset_id;
        private String asset_type;
        private String name;
        private String meta_hash;
        private int output_index;
        private int version;
        /**
         * Integer string in base units.
         */
        private String balance;
        private int decimal;
        private String group_key;

        public String getAsset_id() {
            return asset_id;
        }

        public String getAsset_type() {
            return asset_type;
        }

        public String getName() {
            return name;
        }

        public String getMeta_hash() {
            return meta_hash;
        }

        public int getOutput_index() {
            return output_index;
        }

        public int getVersion() {
            return version;
        }

        public String getBalance() {
            return balance;
        }

        public int getDecimal() {
            return decimal;
        }

        public String getGroup_key() {
            return group_key;
        }
    }
}
