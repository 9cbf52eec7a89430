package io.torvolio.model.bean;

import java.util.List;

/** Transfers of one NFT; time is seconds. */
public class GetNftTransferByAssetIdBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String from_addr;
        private String to_addr;
        private long time;

        public String getFrom_addr() {
            return from_addr;
        }

        public String getTo_addr() {
            return to_addr;
        }

        public long getTime() {
            return time;
        }
    }
}
