package io.torvolio.model.bean;

import java.util.List;

/** Holders of an asset; balance is a whole number as text. */
public class GetAssetHolderBalanceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AssetBalancesBean> asset_balances;

        public List<AssetBalancesBean> getAsset_balances() {
            return asset_balances;
        }

        public static class AssetBalancesBean {
            private String username;
            private String balance;

            public String getUsername() {
                return username;
            }

            public String getBalance() {
                return balance;
            }
        }
    }
}
