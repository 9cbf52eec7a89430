package io.torvolio.model.bean;

/**
 * Answer of bind_user. data.status is 0 when bound, -1/-2/-3 for the known refusals.
 */
public class BindUserBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int isStatus() {
            return status;
        }
    }
}
