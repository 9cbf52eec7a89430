package io.torvolio.model.entity;

/**
 * Addresses that hold a token.
 */
public class TokenInfoBean {

    /**
     * One address and the amount (sats) it holds.
     */
    public static class DataBean {

        private String address;
        private long amount;

        public String getAddress() {
            return address;
        }

        public long getAmount() {
            return amount;
        }
    }
}
