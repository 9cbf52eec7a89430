package io.torvolio.model.entity;

import java.util.List;

/**
 * Transactions of a bitcoin address as the explorer reports them, with their inputs and
 * outputs.
 */
public class TokenAddressDatailsBean {

    private boolean success;
    private String error;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String txid;
        /**
         * Seconds since the epoch; 0 while unconfirmed.
         */
        private long block_time;
        /**
         * Net change of the address's balance in sats; negative when it spent.
         */
        private long balance_result;
        private double fee_rate;
        private long fee;
        private int confirmed_blocks;
        private List<VinBean> vin;
        private List<VoutBean> vout;

        public String getTxid() {
            return txid;
        }

        public long getBlock_time() {
            return block_time;
        }

        public long getBalance_result() {
            return balance_result;
        }

        public double getFee_rate() {
            return fee_rate;
        }

        public long getFee() {
            return fee;
        }

        public int getConfirmed_blocks() {
            return confirmed_blocks;
        }

        public List<VinBean> getVin() {
            return vin;
        }

        public List<VoutBean> getVout() {
            return vout;
        }

        public static class VinBean {

            private String scriptpubkey_address;
            /**
             * Sats.
             */
            private long value;

            public String getScriptpubkey_address() {
                return scriptpubkey_address;
            }

            public long getValue() {
                return value;
            }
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
