package io.torvolio.model.bean;

import java.util.List;

/** Names of the asked asset ids. */
public class GetAssetNameBackBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String asset_id;
        private String name;

        public String getAsset_id() {
            return asset_id;
        }

        public String getName() {
            return name;
        }
    }
}
