package io.torvolio.model.bean;

/**
 * Local and remote balances of all channels of one asset; every value is a whole number as text.
 */
public class GetAllChannelsBalanceByAssetIdBean {
    private String error;
    private DataBean data;

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String all_asset_balance;
        private String all_sats_balance;
        private String remote_all_asset_balance;
        private String remote_all_sats_balance;

        public String getAll_asset_balance() {
            return all_asset_balance;
        }

        public String getAll_sats_balance() {
            return all_sats_balance;
        }

        public String getRemote_all_asset_balance() {
            return remote_all_asset_balance;
        }

        public String getRemote_all_sats_balance() {
            return remote_all_sats_balance;
        }
    }
}
