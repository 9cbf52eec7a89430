package io.torvolio.model.bean;

/**
 * Decoded asset invoice (AssetChannelDecodeAssetPayReq). error is empty on success.
 */
public class AssetChannelDecodeAssetPayReqBean {
    private String error;
    private DataBean data;

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * timestamp and expiry are seconds; their sum is the expiry time.
     * asset_amount is a whole number as text.
     */
    public static class DataBean {
        private String asset_name;
        private String asset_amount;
        private String num_satoshis;
        private long timestamp;
        private long expiry;
        private String description;

        public String getAsset_name() {
            return asset_name;
        }

        public String getAsset_amount() {
            return asset_amount;
        }

        public String getNum_satoshis() {
            return num_satoshis;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public long getExpiry() {
            return expiry;
        }

        public String getDescription() {
            return description;
        }
    }
}
