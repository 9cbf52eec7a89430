package io.torvolio.model.bean;

import java.util.List;

/**
 * The wallet's asset UTXOs: outpoint, time and the assets each holds.
 */
public class UxtBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The UTXO's outpoint.
         */
        private String op;
        /**
         * Seconds since the epoch.
         */
        private long time;
        private List<AssetsBean> assets;

        public String getOp() {
            return op;
        }

        public long getTime() {
            return time;
        }

        public List<AssetsBean> getAssets() {
            return assets;
        }

        public static class AssetsBean {

            private AssetGenesisBean asset_genesis;
            private long amount;

            public AssetGenesisBean getAsset_genesis() {
                return asset_genesis;
            }

            public long getAmount() {
                return amount;
            }

            public static class AssetGenesisBean {

                private String asset_id;

                public String getAsset_id() {
                    return asset_id;
                }
            }
        }
    }
}
