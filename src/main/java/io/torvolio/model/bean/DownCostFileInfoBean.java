package io.torvolio.model.bean;

/** Where to download a backup file; data.status 0 means the url is ready. */
public class DownCostFileInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        private String url;

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }
    }
}
