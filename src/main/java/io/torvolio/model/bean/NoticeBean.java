package io.torvolio.model.bean;

import java.util.List;

/**
 * The server's notices. Each entry's content is itself JSON (NoticeImgBean).
 */
public class NoticeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
