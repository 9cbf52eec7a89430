package io.torvolio.model.bean;

import io.torvolio.model.entity.AssetGenesisBean;
import java.util.List;

/**
 * NFT groups as the NFT tab lists them.
 */
public class NftGroupListBean {

    /**
     * One group row: its formatted key, name, the id shown for it and its NFTs.
     */
    public static class nftGroupListBean {

        private String groupId;
        private String groupName;
        private String group_key;
        private int group_num;
        private List<AssetGenesisBean> beanList;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroup_key() {
            return group_key;
        }

        public void setGroup_key(String group_key) {
            this.group_key = group_key;
        }

        public void setGroup_num(int group_num) {
            this.group_num = group_num;
        }

        public List<AssetGenesisBean> getBeanList() {
            return beanList;
        }

        public void setBeanList(List<AssetGenesisBean> beanList) {
            this.beanList = beanList;
        }
    }
}
