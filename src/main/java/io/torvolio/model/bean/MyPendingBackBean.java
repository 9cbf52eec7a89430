package io.torvolio.model.bean;

import java.util.List;

/**
 * The user's pending market orders, one page.
 */
public class MyPendingBackBean {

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
            /**
             * "buy" or "sell".
             */
            private String type;
            /**
             * 0, 1 or 2; 0 cannot be cancelled.
             */
            private int status;
            private String updated_at;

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

            public String getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public String getUpdated_at() {
                return updated_at;
            }
        }
    }
}
