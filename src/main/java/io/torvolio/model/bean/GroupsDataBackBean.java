package io.torvolio.model.bean;

import java.util.List;

/**
 * NFT group presales. Prices are sats; start_time and end_time seconds, end_time 0 when open.
 */
public class GroupsDataBackBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int ID;
        private String group_name;
        private String group_key;
        private int sold_number;
        private int supply;
        private long lowest_price;
        private long highest_price;
        private long start_time;
        private long end_time;
        private String info;
        private String first_asset_id;

        public int getID() {
            return ID;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_key() {
            return group_key;
        }

        public int getSold_number() {
            return sold_number;
        }

        public int getSupply() {
            return supply;
        }

        public long getLowest_price() {
            return lowest_price;
        }

        public long getHighest_price() {
            return highest_price;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getInfo() {
            return info;
        }

        public String getFirst_asset_id() {
            return first_asset_id;
        }
    }
}
