package io.torvolio.model.bean;

import java.util.List;

/**
 * Assets traded in the market, with 24-hour figures. Prices are decimal strings; priceChange
 * is a percentage.
 */
public class TradingAssetsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String assets_id;
            private String assets_name;
            private double priceChange;
            /**
             * Sats.
             */
            private String tradeValue24h;
            private String currentPrice;
            private String currentPriceUSDT;

            public String getAssets_id() {
                return assets_id;
            }

            public String getAssets_name() {
                return assets_name;
            }

            public void setAssets_name(String assets_name) {
                this.assets_name = assets_name;
            }

            public double getPriceChange() {
                return priceChange;
            }

            public String getTradeValue24h() {
                return tradeValue24h;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public String getCurrentPriceUSDT() {
                return currentPriceUSDT;
            }
        }
    }
}
