package io.torvolio.model.bean;

import java.util.List;

/** Channel balances per asset; assetId "00" is BTC. prices is the USD value. */
public class ChannelBTCAssetBalanceBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String assetId;
        private String amount;
        private double prices;

        public String getAssetId() {
            return assetId;
        }

        public String getAmount() {
            return amount;
        }

        public double getPrices() {
            return prices;
        }
    }
}
