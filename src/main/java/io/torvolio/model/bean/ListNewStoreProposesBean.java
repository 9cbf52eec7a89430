package io.torvolio.model.bean;

import java.util.List;

/**
 * The user's store registration requests. The record screen lists them.
 */
public class ListNewStoreProposesBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One registration request, as the record list shows it.
     */
    public static class DataBean {
        private String name;
        private String storeType;
        private String area;
        private String address;
        private String scope;
        private String linkName;
        private String linkPhone;
        private String proposer;
        private String proposerPhone;
        private String proposeTime;
        private String npubkey;
        private String assetId;
        private String assetName;
        private String imageStoreFront;
        private String imageCashierDesk;
        private String imagePanorama;
        private String remark;
        private String created_at;
        private int status;

        public String getName() {
            return name;
        }

        public String getStoreType() {
            return storeType;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getScope() {
            return scope;
        }

        public String getLinkName() {
            return linkName;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getProposer() {
            return proposer;
        }

        public String getProposerPhone() {
            return proposerPhone;
        }

        public String getProposeTime() {
            return proposeTime;
        }

        public String getNpubkey() {
            return npubkey;
        }

        public String getAssetId() {
            return assetId;
        }

        public String getAssetName() {
            return assetName;
        }

        public String getImageStoreFront() {
            return imageStoreFront;
        }

        public String getImageCashierDesk() {
            return imageCashierDesk;
        }

        public String getImagePanorama() {
            return imagePanorama;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getStatus() {
            return status;
        }
    }
}
