package io.torvolio.model.entity;

/** Result of a BTC batch transfer; data.txid is the broadcast transaction. */
public class BtcTransferReturnBean {
    private boolean success;
    private String error;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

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
