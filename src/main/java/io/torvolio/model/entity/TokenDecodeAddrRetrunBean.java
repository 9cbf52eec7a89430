/*
 * Mutable holder for a result that has a success flag, an error string and one nested DataBean
 * describing an address. That address covers its encoded form, asset id, int asset type and
 * version, a string amount, and several key and sibling strings. Callers read getData() and then
 * the field they need, and data stays null until it is set. The nested DataBean has the same
 * fields and types as TokenNewAddrBean.DataBean, but it is a separate class, so an instance of one
 * cannot be passed where the other is expected.
 */
package io.torvolio.model.entity;

public class TokenDecodeAddrRetrunBean {


    /**
     * Defaults to false when never set.
     */
    private boolean success;
    private String error;
    /**
     * Null unless setData was called, so check it before reading any nested field.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String encoded;
        private String asset_id;
        /**
         * Held as an int here, while TokenInListBean's AddrBean keeps asset_type as a String, so
         * copying between the two needs a conversion.
         */
        private int asset_type;
        /**
         * Kept as a String rather than a number, so arithmetic needs parsing first, and a
         * non-numeric value fails only at that point.
         */
        private String amount;
        private String group_key;
        private String script_key;
        private String internal_key;
        private String tapscript_sibling;
        private String taproot_output_key;
        private String proof_courier_addr;
        /**
         * An int that reads 0 when unset, which cannot be told apart from a stored zero.
         */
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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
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
