package io.torvolio.model.bean;

import java.util.List;

/** One page of market orders; ListBean is one order. Amounts are decimal text. */
public class BuyOrSellBackBean {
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
            private String id;
            private String number;
            private String price;
            private String type;
            private String publisher;
            private int status;
            private String handing_fee;
            private String sub_handing_fee;
            private String totalPrice;

            public String getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            public String getType() {
                return type;
            }

            public String getPublisher() {
                return publisher;
            }

            public int getStatus() {
                return status;
            }

            public String getHanding_fee() {
                return handing_fee;
            }

            public String getSub_handing_fee() {
                return sub_handing_fee;
            }

            public String getTotalPrice() {
                return totalPrice;
            }
        }
    }
}
