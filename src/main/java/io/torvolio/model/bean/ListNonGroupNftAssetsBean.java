package io.torvolio.model.bean;

import java.util.List;

/**
 * NFTs that belong to no group.
 */
public class ListNonGroupNftAssetsBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private AssetGenesisBean asset_genesis;
        private AssetGroupBean asset_group;
        private String amount;

        public AssetGenesisBean getAsset_genesis() {
            return asset_genesis;
        }

        public AssetGroupBean getAsset_group() {
            return asset_group;
        }

        public String getAmount() {
            return amount;
        }

        public static class AssetGenesisBean {

            private String asset_id;
            private String asset_type;
            private String name;

            public String getAsset_id() {
                return asset_id;
            }

            public String getAsset_type() {
                return asset_type;
            }

            public String getName() {
                return name;
            }
        }

        public static class AssetGroupBean {

            private String raw_group_key;

            public String getRaw_group_key() {
                return raw_group_key;
            }
        }
    }
}
