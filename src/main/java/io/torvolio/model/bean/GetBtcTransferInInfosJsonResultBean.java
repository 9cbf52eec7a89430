package io.torvolio.model.bean;

import java.util.List;

/**
 * BTC transfers into the wallet, with the transaction detail from the mempool service.
 */
public class GetBtcTransferInInfosJsonResultBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * time and detail.block_time are seconds; balance_result is the sats this wallet got.
     */
    public static class DataBean {
        private String address;
        private long time;
        private DetailBean detail;

        public String getAddress() {
            return address;
        }

        public long getTime() {
            return time;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {
            private long balance_result;
            private String fee;
            private long block_time;
            private List<VoutBean> vout;

            public long getBalance_result() {
                return balance_result;
            }

            public String getFee() {
                return fee;
            }

            public long getBlock_time() {
                return block_time;
            }

            public List<VoutBean> getVout() {
                return vout;
            }

            public static class VoutBean {
                private String scriptpubkey_address;
                private long value;

                public String getScriptpubkey_address() {
                    return scriptpubkey_address;
                }

                public long getValue() {
                    return value;
                }
            }
        }
    }
}
