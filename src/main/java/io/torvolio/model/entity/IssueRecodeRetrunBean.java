package io.torvolio.model.entity;

import java.util.List;

/**
 * The user's own issuance history.
 */
public class IssueRecodeRetrunBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String asset_name;
        private String asset_id;
        /**
         * 0: Tap20 (normal), 1: NFT.
         */
        private int asset_type;
        /**
         * Seconds since the epoch.
         */
        private long issuance_time;
        /**
         * State FOUR means the reserved part is still to be minted.
         */
        private int state;
        private boolean isFairLaunchIssuance;
        private int reserved_total;

        public String getAsset_name() {
            return asset_name;
        }

        public String getAsset_id() {
            return asset_id;
        }

        public int getAsset_type() {
            return asset_type;
        }

        public long getIssuance_time() {
            return issuance_time;
        }

        public int getState() {
            return state;
        }

        public boolean isIsFairLaunchIssuance() {
            return isFairLaunchIssuance;
        }

        public int getReserved_total() {
            return reserved_total;
        }
    }
}
