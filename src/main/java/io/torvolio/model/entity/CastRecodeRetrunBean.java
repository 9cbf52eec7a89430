/*
 * Wraps a success flag, an error string and a list of DataBean entries, each a flat record of
 * keys, addresses, times and counts with one getter and setter per field. It has the same outer
 * shape as AllIssueCastRecodeBean, but its entries hold different fields. Nothing here derives or
 * checks any value, and unset fields keep Java defaults of false, 0 or null.
 */
package io.torvolio.model.entity;

import java.util.List;

public class CastRecodeRetrunBean {

    /**
     * Defaults to false, and no code links it to error, so the two may be set in any combination.
     */
    private boolean success;
    private String error;
    /**
     * Null until setData is called. getData hands back that same list, not a copy, so edits
     * through the result change this bean.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class with no dependency on an outer instance. Its fields mix int and long
     * for similar values, so copying values to or from other beans can need casts.
     */
    public static class DataBean {

        private int ID;
        private String CreatedAt;
        private String UpdatedAt;
        /**
         * DeletedAt is declared Object, unlike CreatedAt and UpdatedAt here and unlike the String
         * DeletedAt in AllIssueCastRecodeBean.DataBean, so callers must check its runtime type
         * before using it as text.
         */
        private Object DeletedAt;
        /**
         * fair_launch_info_id is an int here but a long in CastBean, so copying a CastBean value
         * into it needs a narrowing cast that alters values outside the int range.
         */
        private int fair_launch_info_id;
        private long minted_number;
        /**
         * minted_fee_rate_sat_per_kw and minted_gas_fee are ints, while CastBean holds the fee
         * rate as a long.
         */
        private int minted_fee_rate_sat_per_kw;
        private int minted_gas_fee;
        private String encoded_addr;
        /**
         * pay_method and user_id are longs here, whereas AllIssueCastRecodeBean.DataBean declares
         * both as int.
         */
        private long pay_method;
        private long paid_success_time;
        private long user_id;
        private String asset_id;
        private String asset_name;
        /**
         * asset_type is a long here, an int in AllIssueCastRecodeBean.DataBean and a String in
         * both asset genesis beans.
         */
        private long asset_type;
        private long amount_addr;
        /**
         * script_key, internal_key, taproot_output_key and proof_courier_addr are kept as plain
         * strings, and nothing here parses them or checks their format.
         */
        private String script_key;
        private String internal_key;
        private String taproot_output_key;
        private String proof_courier_addr;
        /**
         * minted_set_time and send_asset_time are longs with no ordering check between them.
         */
        private long minted_set_time;
        private long send_asset_time;
        /**
         * isIs_addr_sent repeats "is" because the field name already begins with is_ and the
         * boolean getter adds another prefix.
         */
        private boolean is_addr_sent;
        /**
         * outpoint_tx_hash and outpoint are stored separately, so nothing keeps the hash
         * consistent with the full outpoint string.
         */
        private String outpoint_tx_hash;
        private String outpoint;
        private String address;
        /**
         * status and state are independent ints, and both are 0 until set.
         */
        private int status;
        private int state;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCreatedAt() {
            return CreatedAt;
        }

        public void setCreatedAt(String CreatedAt) {
            this.CreatedAt = CreatedAt;
        }

        public String getUpdatedAt() {
            return UpdatedAt;
        }

        public void setUpdatedAt(String UpdatedAt) {
            this.UpdatedAt = UpdatedAt;
        }

        public Object getDeletedAt() {
            return DeletedAt;
        }

        public void setDeletedAt(Object DeletedAt) {
            this.DeletedAt = DeletedAt;
        }

        public int getFair_launch_info_id() {
            return fair_launch_info_id;
        }

        public void setFair_launch_info_id(int fair_launch_info_id) {
            this.fair_launch_info_id = fair_launch_info_id;
        }

        public long getMinted_number() {
            return minted_number;
        }

        public void setMinted_number(long minted_number) {
            this.minted_number = minted_number;
        }

        public int getMinted_fee_rate_sat_per_kw() {
            return minted_fee_rate_sat_per_kw;
        }

        public void setMinted_fee_rate_sat_per_kw(int minted_fee_rate_sat_per_kw) {
            this.minted_fee_rate_sat_per_kw = minted_fee_rate_sat_per_kw;
        }

        public int getMinted_gas_fee() {
            return minted_gas_fee;
        }

        public void setMinted_gas_fee(int minted_gas_fee) {
            this.minted_gas_fee = minted_gas_fee;
        }

        public String getEncoded_addr() {
            return encoded_addr;
        }

        public void setEncoded_addr(String encoded_addr) {
            this.encoded_addr = encoded_addr;
        }

        public long getPay_method() {
            return pay_method;
        }

        public void setPay_method(long pay_method) {
            this.pay_method = pay_method;
        }

        public long getPaid_success_time() {
            return paid_success_time;
        }

        public void setPaid_success_time(long paid_success_time) {
            this.paid_success_time = paid_success_time;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getAsset_id() {
            return asset_id;
        }

        public void setAsset_id(String asset_id) {
            this.asset_id = asset_id;
        }

        public String getAsset_name() {
            return asset_name;
        }

        public void setAsset_name(String asset_name) {
            this.asset_name = asset_name;
        }

        public long getAsset_type() {
            return asset_type;
        }

        public void setAsset_type(long asset_type) {
            this.asset_type = asset_type;
        }

        public long getAmount_addr() {
            return amount_addr;
        }

        public void setAmount_addr(long amount_addr) {
            this.amount_addr = amount_addr;
        }

        public String getScript_key() {
            return script_key;
        }

        public void setScript_key(String script_key) {
            this.script_key = script_key;
        }

        public String getInternal_key() {
            return internal_key;
        }

        public void setInternal_key(String internal_key) {
            this.internal_key = internal_key;
        }

        public String getTaproot_output_key() {
            return taproot_output_key;
        }

        public void setTaproot_output_key(String taproot_output_key) {
            this.taproot_output_key = taproot_output_key;
        }

        public String getProof_courier_addr() {
            return proof_courier_addr;
        }

        public void setProof_courier_addr(String proof_courier_addr) {
            this.proof_courier_addr = proof_courier_addr;
        }

        public long getMinted_set_time() {
            return minted_set_time;
        }

        public void setMinted_set_time(long minted_set_time) {
            this.minted_set_time = minted_set_time;
        }

        public long getSend_asset_time() {
            return send_asset_time;
        }

        public void setSend_asset_time(long send_asset_time) {
            this.send_asset_time = send_asset_time;
        }

        public boolean isIs_addr_sent() {
            return is_addr_sent;
        }

        public void setIs_addr_sent(boolean is_addr_sent) {
            this.is_addr_sent = is_addr_sent;
        }

        public String getOutpoint_tx_hash() {
            return outpoint_tx_hash;
        }

        public void setOutpoint_tx_hash(String outpoint_tx_hash) {
            this.outpoint_tx_hash = outpoint_tx_hash;
        }

        public String getOutpoint() {
            return outpoint;
        }

        public void setOutpoint(String outpoint) {
            this.outpoint = outpoint;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
