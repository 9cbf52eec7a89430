package io.torvolio.model.bean;

import java.util.List;

/**
 * Deals of the market's order book, one page.
 */
public class MyDealBackBean {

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

            private String created_at;
            private int price;
            private String number;
            private int handing_fee;
            private String publisher;

            public String getCreated_at() {
                return created_at;
            }

            public int getPrice() {
                return price;
            }

            public String getNumber() {
                return number;
            }

            public int getHanding_fee() {
                return handing_fee;
            }

            public String getPublisher() {
                return publisher;
            }
        }
    }
}
