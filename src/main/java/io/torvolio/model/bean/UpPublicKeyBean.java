package io.torvolio.model.bean;

/**
 * Request body that registers the wallet's keys with the server, and whether the device is an
 * emulator.
 */
public class UpPublicKeyBean {

    private String npub_key;
    private String pub_key;
    private boolean emulator;

    public void setNpub_key(String npub_key) {
        this.npub_key = npub_key;
    }

    public void setPub_key(String pub_key) {
        this.pub_key = pub_key;
    }

    public void setEmulator(boolean emulator) {
        this.emulator = emulator;
    }
}
