package io.torvolio.model.bean;

/** The node's getinfo; only its identity public key is read. */
public class GetInfoOfLndBean {
    private String error;
    private DataBean data;

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String identity_pubkey;

        public String getIdentity_pubkey() {
            return identity_pubkey;
        }
    }
}
