package io.torvolio.model.bean;

import java.util.List;

/**
 * NFT groups of the wallet: key, name and the ids of the NFTs in each.
 */
public class ListNftGroupsBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String group_key;
        private String group_name;
        private List<NftIdsBean> nft_ids;

        public String getGroup_key() {
            return group_key;
        }

        public String getGroup_name() {
            return group_name;
        }

        public List<NftIdsBean> getNft_ids() {
            return nft_ids;
        }

        public static class NftIdsBean {

            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
