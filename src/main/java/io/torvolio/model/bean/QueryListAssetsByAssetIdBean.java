package io.torvolio.model.bean;

/**
 * The wallet's total balance of one asset; error is empty on success.
 */
public class QueryListAssetsByAssetIdBean {

    private String error;
    private DataBean data;

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Base units.
         */
        private long amount;

        public long getAmount() {
            return amount;
        }
    }
}
