package io.torvolio.model.bean;

/**
 * A new P2WKH address from getNewAddress_P2WKH. Same answer form as the P2TR one, which
 * io.torvolio.model.entity.AddressBean reads.
 */
public class AddressBean2 extends io.torvolio.model.entity.AddressBean {
}
