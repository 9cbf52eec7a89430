package io.torvolio.model.bean;

import java.util.List;

/** The wallet's BTC UTXOs. */
public class BtcUtxosBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String outpoint;
        private String address;
        private long amount_sat;
        private long time;

        public String getOutpoint() {
            return outpoint;
        }

        public String getAddress() {
            return address;
        }

        public long getAmount_sat() {
            return amount_sat;
        }

        public long getTime() {
            return time;
        }
    }
}
