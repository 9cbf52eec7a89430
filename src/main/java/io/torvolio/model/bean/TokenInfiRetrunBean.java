package io.torvolio.model.bean;

/**
 * An asset's information as the wallet's asset lookup returns it.
 */
public class TokenInfiRetrunBean {

    private boolean success;
    private String error;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String asset_Id;
        private String name;
        /**
         * Amount issued, integer string in base units.
         */
        private String amount;
        private String meta;
        /**
         * Seconds since the epoch.
         */
        private long create_time;
        private String group_key;
        private String group_name;
        /**
         * Genesis outpoint; empty when the asset is not yet on chain.
         */
        private String point;
        private String assetType;
        private int decimal_display;

        public String getAsset_Id() {
            return asset_Id;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getMeta() {
            return meta;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getGroup_key() {
            return group_key;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getPoint() {
            return point;
        }

        public String getAssetType() {
            return assetType;
        }

        public int getDecimal_display() {
            return decimal_display;
        }
    }
}
