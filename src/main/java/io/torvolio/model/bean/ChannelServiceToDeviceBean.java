/*
 * Mutable holder for channel-opening parameters: an asset id, a peer public key and four long
 * amounts, filled either through the full constructor or through setters.
 */
package io.torvolio.model.bean;

public class ChannelServiceToDeviceBean {
    private String asset_id;
    private long amount;
    private String peer_pubkey;
    private long fee_rate;
    private long push_sat;
    /**
     * Like push_sat, a plain long, so 0 cannot be told apart from a value that was never set.
     */
    private long local_sat;

    /**
     * Leaves every long at 0 and both strings null until the setters run.
     */
    public ChannelServiceToDeviceBean() {}

    /**
     * Stores the six values in the order given, with no checks.
     */
    public ChannelServiceToDeviceBean(String asset_id, long amount, String peer_pubkey,
                                      long fee_rate, long push_sat, long local_sat) {
        this.asset_id = asset_id;
        this.amount = amount;
        this.peer_pubkey = peer_pubkey;
        this.fee_rate = fee_rate;
        this.push_sat = push_sat;
        this.local_sat = local_sat;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getPeer_pubkey() {
        return peer_pubkey;
    }

    public void setPeer_pubkey(String peer_pubkey) {
        this.peer_pubkey = peer_pubkey;
    }

    public long getFee_rate() {
        return fee_rate;
    }

    public void setFee_rate(long fee_rate) {
        this.fee_rate = fee_rate;
    }

    public long getPush_sat() {
        return push_sat;
    }

    public void setPush_sat(long push_sat) {
        this.push_sat = push_sat;
    }

    public long getLocal_sat() {
        return local_sat;
    }

    public void setLocal_sat(long local_sat) {
        this.local_sat = local_sat;
    }
}
