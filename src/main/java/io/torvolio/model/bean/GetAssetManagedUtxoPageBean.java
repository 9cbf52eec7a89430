/*
 * Holds one page of managed asset UTXO records together with a success flag, an error string and a
 * code. Each DataBean is a flat record whose amounts and identifiers are kept as strings, while
 * time is a long and the spent and burn flags are booleans. All types here are plain mutable
 * holders without checks, so the callers decide how to read success, error and code together.
 * Fields that were never set stay at their Java defaults: null for strings and the list, false for
 * booleans, and 0 for numbers.
 */
package io.torvolio.model.bean;

import java.util.List;

public class GetAssetManagedUtxoPageBean {

    /**
     * A boolean that was never set reads as false.
     */
    private boolean success;
    /**
     * Null unless something sets it.
     */
    private String error;
    /**
     * Reads as 0 if never set; nothing here checks it against success.
     */
    private int code;
    /**
     * Stays null if never set, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the page; every field has a plain getter and setter with no conversion.
     */
    public static class DataBean {

        /**
         * Stored as text, not a number, so sums or comparisons need parsing by the caller.
         */
        private String amount;
        private String lock_time;
        private String relative_lock_time;
        private String script_key;
        private String asset_group_raw_group_key;
        private String chain_anchor_outpoint;
        /**
         * The accessor is named isIs_spent because the getter adds the "is" prefix to a field that
         * already has one.
         */
        private boolean is_spent;
        /**
         * Defaults to false when never set, the same as is_spent.
         */
        private boolean is_burn;
        private String device_id;
        private String username;
        private String asset_genesis_point;
        private String asset_genesis_name;
        private String asset_genesis_meta_hash;
        private String asset_genesis_asset_id;
        private String asset_genesis_asset_type;
        /**
         * Also a string, kept apart from the amount field above.
         */
        private String amt_sat;
        private String out_point;
        /**
         * The only numeric field in the record; it reads 0 if never set.
         */
        private long time;
        /**
         * Kept as a string, separate from the numeric time field.
         */
        private String updated_at;

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getOut_point() {
            return out_point;
        }

        public void setOut_point(String out_point) {
            this.out_point = out_point;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getAmt_sat() {
            return amt_sat;
        }

        public void setAmt_sat(String amt_sat) {
            this.amt_sat = amt_sat;
        }

        public String getAsset_genesis_point() {
            return asset_genesis_point;
        }

        public void setAsset_genesis_point(String asset_genesis_point) {
            this.asset_genesis_point = asset_genesis_point;
        }

        public String getAsset_genesis_name() {
            return asset_genesis_name;
        }

        public void setAsset_genesis_name(String asset_genesis_name) {
            this.asset_genesis_name = asset_genesis_name;
        }

        public String getAsset_genesis_meta_hash() {
            return asset_genesis_meta_hash;
        }

        public void setAsset_genesis_meta_hash(String asset_genesis_meta_hash) {
            this.asset_genesis_meta_hash = asset_genesis_meta_hash;
        }

        public String getAsset_genesis_asset_id() {
            return asset_genesis_asset_id;
        }

        public void setAsset_genesis_asset_id(String asset_genesis_asset_id) {
            this.asset_genesis_asset_id = asset_genesis_asset_id;
        }

        public String getAsset_genesis_asset_type() {
            return asset_genesis_asset_type;
        }

        public void setAsset_genesis_asset_type(String asset_genesis_asset_type) {
            this.asset_genesis_asset_type = asset_genesis_asset_type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getLock_time() {
            return lock_time;
        }

        public void setLock_time(String lock_time) {
            this.lock_time = lock_time;
        }

        public String getRelative_lock_time() {
            return relative_lock_time;
        }

        public void setRelative_lock_time(String relative_lock_time) {
            this.relative_lock_time = relative_lock_time;
        }

        public String getScript_key() {
            return script_key;
        }

        public void setScript_key(String script_key) {
            this.script_key = script_key;
        }

        public String getAsset_group_raw_group_key() {
            return asset_group_raw_group_key;
        }

        public void setAsset_group_raw_group_key(String asset_group_raw_group_key) {
            this.asset_group_raw_group_key = asset_group_raw_group_key;
        }

        public String getChain_anchor_outpoint() {
            return chain_anchor_outpoint;
        }

        public void setChain_anchor_outpoint(String chain_anchor_outpoint) {
            this.chain_anchor_outpoint = chain_anchor_outpoint;
        }

        /**
         * Returns false for a record whose flag was never set.
         */
        public boolean isIs_spent() {
            return is_spent;
        }

        public void setIs_spent(boolean is_spent) {
            this.is_spent = is_spent;
        }

        /**
         * Same false default as isIs_spent.
         */
        public boolean isIs_burn() {
            return is_burn;
        }

        public void setIs_burn(boolean is_burn) {
            this.is_burn = is_burn;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
