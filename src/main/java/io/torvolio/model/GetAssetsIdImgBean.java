package io.torvolio.model;

import java.util.List;

/** Logo images of assets; image_data is the Base64 image. */
public class GetAssetsIdImgBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {
            private String image_data;

            public String getImage_data() {
                return image_data;
            }
        }
    }
}
