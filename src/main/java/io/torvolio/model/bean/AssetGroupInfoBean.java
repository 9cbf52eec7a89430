package io.torvolio.model.bean;

import java.util.List;

/**
 * Transfers of an asset group key (QueryGroupKeyTrans); DataBean is one transfer with its
 * inputs and outputs.
 */
public class AssetGroupInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * time is seconds, 0 when unknown; totalAmount is negative for an outgoing transfer.
     */
    public static class DataBean {
        private long time;
        private long totalAmount;
        private DetailBean detail;

        public long getTime() {
            return time;
        }

        public long getTotalAmount() {
            return totalAmount;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {
            private List<InputsBean> inputs;
            private List<OutputsBean> outputs;

            public List<InputsBean> getInputs() {
                return inputs;
            }

            public List<OutputsBean> getOutputs() {
                return outputs;
            }

            public static class InputsBean {
                private String script_key;
                private String amount;

                public String getScript_key() {
                    return script_key;
                }

                public String getAmount() {
                    return amount;
                }
            }

            public static class OutputsBean {
                private String script_key;
                private String amount;

                public String getScript_key() {
                    return script_key;
                }

                public String getAmount() {
                    return amount;
                }
            }
        }
    }
}
