package io.torvolio.model.bean;

import java.util.List;

/** Home banner list; each entry carries the image url. */
public class BannelBean {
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
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
