package io.torvolio.model.bean;

import java.util.List;

/**
 * The nodes the wallet can open a channel with.
 */
public class OpenChannelNodeBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String pubkey;
        /**
         * host:port
         */
        private String host;

        public String getName() {
            return name;
        }

        public String getPubkey() {
            return pubkey;
        }

        public String getHost() {
            return host;
        }
    }
}
