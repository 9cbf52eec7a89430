package io.torvolio.model.bean;

/**
 * Answer to a pledge redemption or withdrawal: errno and errmsg from the server, data.status
 * the state of the request.
 */
public class RedemptionPledgeBean {

    private int errno;
    private String errmsg;
    private DataBean data;

    public int getErrno() {
        return errno;
    }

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
