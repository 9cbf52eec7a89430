package io.torvolio.model.bean;

import java.util.List;

/**
 * The NFTs of one group, as the wallet's taproot assets daemon lists them.
 */
public class QueryAllNFTByGroupBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private AssetGenesisBean asset_genesis;
        private AssetGroupBean asset_group;
        private String amount;
        private long lock_time;
        private String script_key;

        public AssetGenesisBean getAsset_genesis() {
            return asset_genesis;
        }

        public AssetGroupBean getAsset_group() {
            return asset_group;
        }

        public String getAmount() {
            return amount;
        }

        public long getLock_time() {
            return lock_time;
        }

        public String getScript_key() {
            return script_key;
        }

        public static class AssetGenesisBean {

            private String asset_id;
            private String asset_type;
            private String genesis_point;
            private String name;

            public String getAsset_id() {
                return asset_id;
            }

            public String getAsset_type() {
                return asset_type;
            }

            public String getGenesis_point() {
                return genesis_point;
            }

            public String getName() {
                return name;
            }
        }

        public static class AssetGroupBean {

            private String tweaked_group_key;

            public String getTweaked_group_key() {
                return tweaked_group_key;
            }
        }
    }
}
