package io.torvolio.model.bean;

/**
 * Access verification answer shown by AccessVerificationDialog; both account texts may be empty.
 */
public class AccessVerificationBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bound_okx_account;
        private String alert_bound_okx_account;

        public String getBound_okx_account() {
            return bound_okx_account;
        }

        public String getAlert_bound_okx_account() {
            return alert_bound_okx_account;
        }
    }
}
