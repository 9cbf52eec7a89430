package io.torvolio.model.bean;

/**
 * The wallet's Nostr public key (npub form) and public key, filled in and serialised as one
 * JSON object.
 */
public class keyBean {

    public String npubKey;
    public String pubKey;
}
