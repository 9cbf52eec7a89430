package io.torvolio.model.entity;

/** Whether an asset was issued by this wallet, with its issuance batch. */
public class CheckAssetIssuanceIsLocalBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean is_local;
        private String asset_id;
        private String batch_txid;
        private long amount;
        private long timestamp;
        private String script_key;

        public boolean isIs_local() {
            return is_local;
        }

        public String getAsset_id() {
            return asset_id;
        }

        public String getBatch_txid() {
            return batch_txid;
        }

        public long getAmount() {
            return amount;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getScript_key() {
            return script_key;
        }
    }
}
