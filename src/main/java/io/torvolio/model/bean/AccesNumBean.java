package io.torvolio.model.bean;

/**
 * 直推和团队人数 (GET user_accessNumber).
 * The two active counts may be absent, so they are Integer and stay null then.
 */
public class AccesNumBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int one_class_count;
        private Integer one_class_count_and_active;
        private int all_node_count;
        private Integer all_node_count_and_active;

        public int getOne_class_count() {
            return one_class_count;
        }

        public Integer getOne_class_count_and_active() {
            return one_class_count_and_active;
        }

        public int getAll_node_count() {
            return all_node_count;
        }

        public Integer getAll_node_count_and_active() {
            return all_node_count_and_active;
        }
    }
}
