package io.torvolio.model.entity;

/**
 * Body of a fair-launch issuance request, built from the issue form and posted as JSON.
 */
public class IssueBean {

    private String image_data;
    private String name;
    private long asset_type;
    private long amount;
    private long reserved;
    private long mint_quantity;
    /**
     * Seconds since the epoch.
     */
    private long start_time;
    private long end_time;
    private String description;
    private long fee_rate;

    public void setImage_data(String image_data) {
        this.image_data = image_data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAsset_type(long asset_type) {
        this.asset_type = asset_type;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setReserved(long reserved) {
        this.reserved = reserved;
    }

    public void setMint_quantity(long mint_quantity) {
        this.mint_quantity = mint_quantity;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFee_rate(long fee_rate) {
        this.fee_rate = fee_rate;
    }
}
