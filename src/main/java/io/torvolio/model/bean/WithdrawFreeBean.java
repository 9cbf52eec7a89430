package io.torvolio.model.bean;

/**
 * Fee of a withdrawal: amount, and the asset it is paid in ("00" for sats, empty when
 * unknown).
 */
public class WithdrawFreeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String assets_id;
        private String amount;

        public String getAssets_id() {
            return assets_id;
        }

        public String getAmount() {
            return amount;
        }
    }
}
