package io.torvolio.model.entity;

/**
 * A new taproot asset address made for minting.
 */
public class NewAddressBean {

    private boolean success;
    private int code;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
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
