package io.torvolio.model.bean;

/**
 * Where to get the OKX wallet.
 */
public class OKXBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String download_url;

        public String getDownload_url() {
            return download_url;
        }
    }
}
