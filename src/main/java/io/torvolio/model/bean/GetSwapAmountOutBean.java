package io.torvolio.model.bean;

/** Amount a swap gives out for an input; errmsg is empty on success. */
public class GetSwapAmountOutBean {
    private String errmsg;
    private DataBean data;

    public String getErrmsg() {
        return errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String amount_out;

        public String getAmount_out() {
            return amount_out;
        }
    }
}
