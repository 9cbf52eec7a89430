package io.torvolio.model.bean;

/**
 * Whether an invitation code exists.
 */
public class StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean exists;

        public boolean isExists() {
            return exists;
        }
    }
}
