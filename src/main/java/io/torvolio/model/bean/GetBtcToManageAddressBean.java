package io.torvolio.model.bean;

/** The custody account's BTC address to pay into. */
public class GetBtcToManageAddressBean {
    private String error;
    private DataBean data;

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String addr;

        public String getAddr() {
            return addr;
        }
    }
}
