package io.torvolio.model.entity;

/** One address row of the address management screen. */
public class BtcAddressListBean {
    private String address;

    public void setAddress(String address) {
        this.address = address;
    }
}
