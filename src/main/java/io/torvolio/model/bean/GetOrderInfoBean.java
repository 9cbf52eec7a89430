package io.torvolio.model.bean;

/** One store order as the review form fills it in. */
public class GetOrderInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String customerNpubkey;
        private String amount;
        private String storeNpubkey;
        private String assetName;
        private String storeName;
        private String storeAddress;
        private String time;

        public String getCustomerNpubkey() {
            return customerNpubkey;
        }

        public String getAmount() {
            return amount;
        }

        public String getStoreNpubkey() {
            return storeNpubkey;
        }

        public String getAssetName() {
            return assetName;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getTime() {
            return time;
        }
    }
}
