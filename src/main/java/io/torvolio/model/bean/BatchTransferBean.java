package io.torvolio.model.bean;

import java.util.List;

/**
 * The user's batch transfers; DataBean is one batch and DetailsBean one of its outputs.
 */
public class BatchTransferBean {

    /** transfer_timestamp : seconds */
    public static class DataBean {
        private String asset_id;
        private String txid;
        private long total_amount;
        private long transfer_timestamp;
        private List<DetailsBean> details;

        public String getAsset_id() {
            return asset_id;
        }

        public String getTxid() {
            return txid;
        }

        public long getTotal_amount() {
            return total_amount;
        }

        public long getTransfer_timestamp() {
            return transfer_timestamp;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public static class DetailsBean {
            private String encoded_addr;
            private long amount;

            public String getEncoded_addr() {
                return encoded_addr;
            }

            public long getAmount() {
                return amount;
            }
        }
    }
}
