package io.torvolio.model.bean;

/**
 * 24-hour market statistics of one asset, shown on the K-line screen. Volumes and order values
 * are in the asset's base units; the *USDT fields are dollar values.
 */
public class KlinetTradingmarketBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private double tradeVolume24h;
        private double sellOrderValue;
        private double buyOrderValue;
        private long buyOrderVolume;
        private long sellOrderVolume;
        private String currentPrice;
        /**
         * Sats; the screen divides it by 100,000,000.
         */
        private String tradeValue24h;
        private String tradeValue24hUSDT;
        private String poolSize;
        private String poolSizeUSDT;
        private String marketCap;
        private String marketCapUSDT;
        private String currentPriceUSDT;

        public double getTradeVolume24h() {
            return tradeVolume24h;
        }

        public double getSellOrderValue() {
            return sellOrderValue;
        }

        public double getBuyOrderValue() {
            return buyOrderValue;
        }

        public long getBuyOrderVolume() {
            return buyOrderVolume;
        }

        public long getSellOrderVolume() {
            return sellOrderVolume;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getTradeValue24h() {
            return tradeValue24h;
        }

        public String getTradeValue24hUSDT() {
            return tradeValue24hUSDT;
        }

        public String getPoolSize() {
            return poolSize;
        }

        public String getPoolSizeUSDT() {
            return poolSizeUSDT;
        }

        public String getMarketCap() {
            return marketCap;
        }

        public String getMarketCapUSDT() {
            return marketCapUSDT;
        }

        public String getCurrentPriceUSDT() {
            return currentPriceUSDT;
        }
    }
}
