/*
 * Holds a response envelope made of a success flag, an error string and a list of DataBean
 * entries. Each entry describes one encoded asset record with its keys, amount, type and version.
 * Nothing links the flag to the list, so data can be null whatever success holds. Every member is
 * a plain field with a getter and a setter, and nothing is checked or copied.
 */
package io.torvolio.model.entity;

import java.util.List;

public class TokenRecodeBean {

    private boolean success;
    private String error;
    /**
     * Stays null until setData is called. The list passed in is stored by reference, so later
     * changes to it show through getData.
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
     * One entry of the list. Every field is a raw string or number stored without checks, and the
     * accessor names keep the underscores of the field names.
     */
    public static class DataBean {

        private String encoded;
        private String asset_id;
        private int asset_type;
        /**
         * Held as a long, so amounts above the int limit of 2147483647 fit here, unlike the int
         * amounts in TokenTransferBean's nested beans.
         */
        private long amount;
        private String group_key;
        private String script_key;
        private String internal_key;
        private String tapscript_sibling;
        private String taproot_output_key;
        private String proof_courier_addr;
        private int asset_version;

        public String getEncoded() {
            return encoded;
        }

        public void setEncoded(String encoded) {
            this.encoded = encoded;
        }

        public String getAsset_id() {
            return asset_id;
        }

        public void setAsset_id(String asset_id) {
            this.asset_id = asset_id;
        }

        public int getAsset_type() {
            return asset_type;
        }

        public void setAsset_type(int asset_type) {
            this.asset_type = asset_type;
        }

        public long getAmount() {
            return amount;
        }

        /**
         * The int overload widens its argument to long, so both setAmount versions store the same
         * value. A call with an int argument such as 5 resolves to this overload.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public String getGroup_key() {
            return group_key;
        }

        public void setGroup_key(String group_key) {
            this.group_key = group_key;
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

        public String getTapscript_sibling() {
            return tapscript_sibling;
        }

        public void setTapscript_sibling(String tapscript_sibling) {
            this.tapscript_sibling = tapscript_sibling;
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

        public int getAsset_version() {
            return asset_version;
        }

        public void setAsset_version(int asset_version) {
            this.asset_version = asset_version;
        }
    }
}
