package io.torvolio.model.bean;

import java.util.List;

/**
 * Transfers of one asset recorded on the server, with their inputs and outputs.
 */
public class QueryAssetTransfersByAssetIdFromServerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String txid;
        private DetailBean detail;

        public String getTxid() {
            return txid;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {

            private String txid;
            /**
             * Seconds since the epoch.
             */
            private long transfer_timestamp;
            private List<InputsBean> inputs;
            private List<OutputsBean> outputs;

            public String getTxid() {
                return txid;
            }

            public long getTransfer_timestamp() {
                return transfer_timestamp;
            }

            public List<InputsBean> getInputs() {
                return inputs;
            }

            public List<OutputsBean> getOutputs() {
                return outputs;
            }

            public static class InputsBean {

                private String address;
                /**
                 * Integer string in base units.
                 */
                private String amount;

                public String getAddress() {
                    return address;
                }

                public String getAmount() {
                    return amount;
                }
            }

            public static class OutputsBean {

                private String address;
                private String amount;

                public String getAddress() {
                    return address;
                }

                public String getAmount() {
                    return amount;
                }
            }
        }
    }
}
