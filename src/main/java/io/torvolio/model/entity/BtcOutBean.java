package io.torvolio.model.entity;

import java.util.List;

/** On-chain BTC transfers out; data holds one entry per transfer. */
public class BtcOutBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** value : sats; time : seconds */
    public static class DataBean {
        private String address;
        private long value;
        private long time;
        private DetailBean detail;

        public String getAddress() {
            return address;
        }

        public long getValue() {
            return value;
        }

        public long getTime() {
            return time;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {
            private String fee;

            public String getFee() {
                return fee;
            }
        }
    }
}
