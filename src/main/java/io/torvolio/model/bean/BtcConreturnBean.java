package io.torvolio.model.bean;

import java.util.List;

/**
 * Answer of the price service (realtime/one_price): one entry per asked id, price in USD.
 */
public class BtcConreturnBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private double price;

            public String getId() {
                return id;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
