package io.torvolio.model.bean;

import java.util.List;

/** On-chain receive addresses of the custody account; amount is in sats. */
public class ChannelAddressListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long createTime;
        private String addr;
        private long amount;

        public long getCreateTime() {
            return createTime;
        }

        public String getAddr() {
            return addr;
        }

        public long getAmount() {
            return amount;
        }
    }
}
