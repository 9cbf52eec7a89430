/*
 * Holds an asset id, an amount and a key for a transfer, and turns itself into JSON with Gson.
 * Gson reflects over the fields, so the JSON keys are the field names exactly: asset_id, amount
 * and npub_key.
 */
package io.torvolio.model;

import com.google.gson.Gson;

public class AssetsTansferBean {
    private String asset_id;
    private double amount;
    private String npub_key;

    public AssetsTansferBean(String asset_id, double amount, String npub_key){
        this.asset_id = asset_id;
        this.amount = amount;
        this.npub_key = npub_key;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getNpub_key() {
        return npub_key;
    }

    public void setNpub_key(String npub_key) {
        this.npub_key = npub_key;
    }
    /**
     * 将JavaBean转换为JSON字符串
     * @return JSON字符串
     */
    public String toJson() {
        // A new Gson is built on each call. Because amount is a double, an amount of 5 is written
        // as 5.0.
        return new Gson().toJson(this);
    }
}
