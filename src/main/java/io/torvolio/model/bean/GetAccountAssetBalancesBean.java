package io.torvolio.model.bean;

import java.util.List;

/** Custody account holders of an asset, one page; count and total are texts. */
public class GetAccountAssetBalancesBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String count;
        private String total;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public String getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String userName;
            private String amount;

            public String getUserName() {
                return userName;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
