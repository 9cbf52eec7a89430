package io.torvolio.model.bean;

/**
 * A new NP2WKH address from getNewAddress_NP2WKH. Same answer form as the P2TR one, which
 * io.torvolio.model.entity.AddressBean reads.
 */
public class AddressBean3 extends io.torvolio.model.entity.AddressBean {
}
