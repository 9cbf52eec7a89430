/*
 * Mutable holder that pairs an asset id string with an amount through plain getters and setters.
 */
package io.torvolio.model.bean;

import java.math.BigInteger;

public class ChannelInvioceAssetBean {
    private String asset_id;
    /**
     * BigInteger lets the amount go beyond the range of a long.
     */
    private BigInteger amount;

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public BigInteger getAmount() {
        return amount;
    }

    public void setAmount(BigInteger amount) {
        this.amount = amount;
    }
}
