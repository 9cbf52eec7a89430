package io.torvolio.model.entity;

/**
 * Asset info from the universe server. create_time is seconds; amount is a whole number as text.
 */
public class GetAssetInfoBean {
    private SyncAssetInfoBean sync_asset_info;

    public SyncAssetInfoBean getSync_asset_info() {
        return sync_asset_info;
    }

    public static class SyncAssetInfoBean {
        private String asset_Id;
        private String name;
        private String assetType;
        private String amount;
        private long create_time;
        private String meta;
        private String point;
        private String universe;
        private String group_key;
        private String group_name;
        private int decimal_display;

        public String getAsset_Id() {
            return asset_Id;
        }

        public String getName() {
            return name;
        }

        public String getAssetType() {
            return assetType;
        }

        public String getAmount() {
            return amount;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getMeta() {
            return meta;
        }

        public String getPoint() {
            return point;
        }

        public String getUniverse() {
            return universe;
        }

        public String getGroup_key() {
            return group_key;
        }

        public String getGroup_name() {
            return group_name;
        }

        public int getDecimal_display() {
            return decimal_display;
        }
    }
}
