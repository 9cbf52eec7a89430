package io.torvolio.model.entity;

/** Asset transactions; DataBean is one row (name and amount). */
public class GetAssetTransactionInfosSlowBean {

    public static class DataBean {
        private String name;
        private long amount;

        public String getName() {
            return name;
        }

        public long getAmount() {
            return amount;
        }
    }
}
