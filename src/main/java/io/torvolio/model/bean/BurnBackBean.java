package io.torvolio.model.bean;

/**
 * Preview of a liquidity removal: the two token amounts it would give back. errno 0 is success.
 */
public class BurnBackBean {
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
        private String amount_a;
        private String amount_b;

        public String getAmount_a() {
            return amount_a;
        }

        public String getAmount_b() {
            return amount_b;
        }
    }
}
