package io.torvolio.model.bean;

/**
 * Address and amount (sats) to pay for registering for the award.
 */
public class RegisterBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String amount;

        public String getAddress() {
            return address;
        }

        public String getAmount() {
            return amount;
        }
    }
}
