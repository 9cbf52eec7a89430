package io.torvolio.model.bean;

import java.util.List;

/**
 * Hot-fix list; a DataBean names one dex file, its url, and status "1" when active.
 */
public class HotfixBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String url;
        private String status;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getStatus() {
            return status;
        }
    }
}
