package io.torvolio.model.entity;

/**
 * A new on-chain address from getNewAddress_P2TR / _P2WKH / _NP2WKH.
 * data : {"name":"default","address":"bc1p...","balance":0,"address_type":"TAPROOT_PUBKEY","derivation_path":"m/86'/0'/0'/0/0","is_internal":false}
 */
public class AddressBean {
    private boolean success;
    private String error;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * balance arrives as a number; kept as text, the caller parses it with Long.parseLong.
     */
    public static class DataBean {
        private String name;
        private String address;
        private String balance;
        private String address_type;
        private String derivation_path;
        private boolean is_internal;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getBalance() {
            return balance;
        }

        public String getAddress_type() {
            return address_type;
        }

        public String getDerivation_path() {
            return derivation_path;
        }

        public boolean isIs_internal() {
            return is_internal;
        }
    }
}
