package io.torvolio.model.bean;

/**
 * Result of sending bitcoin on chain.
 */
public class SendCoinsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String txid;

        public String getTxid() {
            return txid;
        }
    }
}
