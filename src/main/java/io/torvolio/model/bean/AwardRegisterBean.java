/*
 * Carries one private pubkey string with plain get and set accessors.
 */
package io.torvolio.model.bean;

public class AwardRegisterBean {
    private String pubkey;

    public String getPubkey() {
        return pubkey;
    }

    public void setPubkey(String pubkey) {
        this.pubkey = pubkey;
    }
}
