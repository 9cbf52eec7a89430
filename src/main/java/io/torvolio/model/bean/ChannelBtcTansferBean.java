package io.torvolio.model.bean;

import com.google.gson.Gson;

/** Request body of payUserBtc: sats to the user named by npub_key. */
public class ChannelBtcTansferBean {
    private String npub_key;
    private long amount;

    public ChannelBtcTansferBean(String npub_key, long amount) {
        this.npub_key = npub_key;
        this.amount = amount;
    }

    /** Gson writes the fields under their own names. */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
