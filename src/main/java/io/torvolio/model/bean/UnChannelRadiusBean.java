package io.torvolio.model.bean;

/**
 * Limits of a channel the service opens to the device: sats for a bitcoin channel; asset
 * amount and local sats for an asset channel.
 */
public class UnChannelRadiusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private long min_sats_amt;
        private long max_sats_amt;
        /**
         * Integer strings in base units.
         */
        private String min_asset_amount;
        private String max_asset_amount;
        private long min_local_sats;
        private long max_local_sats;

        public long getMin_sats_amt() {
            return min_sats_amt;
        }

        public long getMax_sats_amt() {
            return max_sats_amt;
        }

        public String getMin_asset_amount() {
            return min_asset_amount;
        }

        public String getMax_asset_amount() {
            return max_asset_amount;
        }

        public long getMin_local_sats() {
            return min_local_sats;
        }

        public long getMax_local_sats() {
            return max_local_sats;
        }
    }
}
