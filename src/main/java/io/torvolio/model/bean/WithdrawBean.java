package io.torvolio.model.bean;

/**
 * Answer to a pledge withdrawal: errmsg from the server and data.status the state of the
 * request.
 */
public class WithdrawBean {

    private String errmsg;
    private DataBean data;

    public String getErrmsg() {
        return errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
