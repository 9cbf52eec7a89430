package io.torvolio.model.bean;

import java.util.List;

/**
 * The LNURL receive preferences stored on the server (pay type SIX: managed channel, THREE:
 * unmanaged channel).
 */
public class PreferBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int pay_type;
        private int receive_type;
        private String asset_id;

        public int getPay_type() {
            return pay_type;
        }

        public int getReceive_type() {
            return receive_type;
        }

        public String getAsset_id() {
            return asset_id;
        }
    }
}
