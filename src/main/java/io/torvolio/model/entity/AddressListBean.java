package io.torvolio.model.entity;

import java.util.List;

/** Every stored wallet address (queryAllAddr); data is the list of addresses. */
public class AddressListBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** balance : sats */
    public static class DataBean {
        private String address;
        private long balance;

        public String getAddress() {
            return address;
        }

        public long getBalance() {
            return balance;
        }
    }
}
