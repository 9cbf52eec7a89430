package io.torvolio.model.bean;

/**
 * An asset's information as the wallet's asset lookup returns it, read by the search dialog.
 */
public class SearchInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String asset_Id;
        private String name;
        private int decimal_display;
        /**
         * Integer string in base units.
         */
        private String amount;
        /**
         * Seconds since the epoch.
         */
        private long create_time;
        private String assetType;
        /**
         * The group key; empty when the asset belongs to no group.
         */
        private String group_key;
        private String point;
        private String meta;

        public String getAsset_Id() {
            return asset_Id;
        }

        public String getName() {
            return name;
        }

        public int getDecimal_display() {
            return decimal_display;
        }

        public String getAmount() {
            return amount;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getAssetType() {
            return assetType;
        }

        public String getPoint() {
            return point;
        }

        public String getMeta() {
            return meta;
        }

        /**
         * Whether the asset belongs to a group, that is whether it has a group key.
         */
        public boolean getGroup_key() {
            return group_key != null && !group_key.isEmpty();
        }
    }
}
