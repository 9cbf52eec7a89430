package io.torvolio.model.bean;

/** Answer of a pledge purchase; data.code is checked by StringUtils.getBuyState. */
public class BuyPledgeBean {
    private String errmsg;
    private DataBean data;

    public String getErrmsg() {
        return errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int code;

        public int getCode() {
            return code;
        }
    }
}
