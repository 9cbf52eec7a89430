package io.torvolio.model.bean;

import java.util.List;

/**
 * The user's market deal records, one page.
 */
public class MyDealRecodeBean {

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

            /**
             * Quantity as a decimal string.
             */
            private String number;
            private String transaction_at;
            private int price;
            private int total_price;
            private String subscription_id;
            private String onwer;
            /**
             * "red" colours the row as a sell; any other value as a buy.
             */
            private String color;
            /**
             * "buy" or "sell".
             */
            private String type;

            public String getNumber() {
                return number;
            }

            public String getTransaction_at() {
                return transaction_at;
            }

            public int getPrice() {
                return price;
            }

            public int getTotal_price() {
                return total_price;
            }

            public String getSubscription_id() {
                return subscription_id;
            }

            public String getOnwer() {
                return onwer;
            }

            public String getColor() {
                return color;
            }

            public String getType() {
                return type;
            }
        }
    }
}
