package io.torvolio.model.bean;

import java.util.List;

/**
 * The user's completed market deals, one page.
 */
public class MydealSuccesBean {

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

            private int id;
            /**
             * Quantity as a decimal string.
             */
            private String number;
            private int price;
            private int handing_fee;
            private String publisher;
            private String updated_at;
            /**
             * "buy" or "sell".
             */
            private String type;

            public int getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }

            public int getPrice() {
                return price;
            }

            public int getHanding_fee() {
                return handing_fee;
            }

            public String getPublisher() {
                return publisher;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getType() {
                return type;
            }
        }
    }
}
