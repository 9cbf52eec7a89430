/*
 * Mutable holder that pairs an asset id with a BigInteger amount through getters and setters.
 */
package io.torvolio.model.bean;

import java.math.BigInteger;

public class CreateChannelInvoiceBean {

    private String asset_id;
    /**
     * The field name starts with a capital letter, but the accessors still read getAmount and
     * setAmount.
     */
    private BigInteger Amount;

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public BigInteger getAmount() {
        return Amount;
    }

    public void setAmount(BigInteger Amount) {
        this.Amount = Amount;
    }
}
