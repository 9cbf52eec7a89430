/*
 * Holds two strings, an asset id and an encoded address, in a mutable bean whose setters store
 * each value as given; both start out null.
 */
package io.torvolio.model.entity;

public class MintReservedBean {

    private String asset_id;
    private String encoded_addr;

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getEncoded_addr() {
        return encoded_addr;
    }

    public void setEncoded_addr(String encoded_addr) {
        this.encoded_addr = encoded_addr;
    }
}
