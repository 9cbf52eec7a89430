package io.torvolio.model.bean;

/**
 * A new receive address for an asset group.
 */
public class NewGroupAddrBean {

    private boolean success;
    private String error;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String encoded;

        public String getEncoded() {
            return encoded;
        }
    }
}
