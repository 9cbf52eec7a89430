package io.torvolio.model.bean;

/** Amount to pay in for a wanted swap output; errmsg is empty on success. */
public class GetSwapAmountInBean {
    private String errmsg;
    private DataBean data;

    public String getErrmsg() {
        return errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String amount_in;

        public String getAmount_in() {
            return amount_in;
        }
    }
}
