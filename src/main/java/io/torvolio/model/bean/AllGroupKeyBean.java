package io.torvolio.model.bean;

/** NFT group keys; DataBean is one group of the data list. */
public class AllGroupKeyBean {

    public static class DataBean {
        private String group_name;
        private String group_key;

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_key() {
            return group_key;
        }
    }
}
