/*
 * Mutable holder for a list response: a success flag, an error string, an integer code and a List
 * of DataBean entries. Each DataBean describes one output through its status, outpoint, txid,
 * amount, confirmation height, creation time, proof flag and a nested AddrBean with address
 * details. Data flows from getData() to each entry, and from getAddr() to the address fields. Any
 * level may be null when unset, and the list itself may be null rather than empty. Every AddrBean
 * field is a String, including type, version and amount, unlike the int fields in
 * TokenNewAddrBean's address bean.
 */
package io.torvolio.model.entity;

import java.util.List;

public class TokenInListBean {

    private boolean success;
    private String error;
    private int code;
    /**
     * Null until set, so a caller iterating it must guard against null as well as against an empty
     * list.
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

    public static class DataBean {

        /**
         * Nested address details; null until setAddr is called, so check it before reading any
         * AddrBean field.
         */
        private AddrBean addr;

        private String status;
        private String outpoint;
        private String txid;
        /**
         * Kept as a String, so summing or comparing amounts needs parsing first, and an empty or
         * non-numeric value fails at that step.
         */
        private String utxo_amt_sat;

        private String taproot_sibling;
        /**
         * A String rather than an int, so sorting entries by it compares text: "99" sorts after
         * "100" unless both are parsed first.
         */
        private String confirmation_height;
        /**
         * A primitive long reads 0 when unset, and a caller cannot tell that apart from a stored
         * zero because a long cannot be null.
         */
        private long creation_time_unix_seconds;
        /**
         * Defaults to false, so a missing value reads the same as an explicit false.
         */
        private boolean has_proof;

        public long getCreation_time_unix_seconds() {
            return creation_time_unix_seconds;
        }

        public void setCreation_time_unix_seconds(long creation_time_unix_seconds) {
            this.creation_time_unix_seconds = creation_time_unix_seconds;
        }

        public AddrBean getAddr() {
            return addr;
        }

        public void setAddr(AddrBean addr) {
            this.addr = addr;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOutpoint() {
            return outpoint;
        }

        public void setOutpoint(String outpoint) {
            this.outpoint = outpoint;
        }

        public String getTxid() {
            return txid;
        }

        public void setTxid(String txid) {
            this.txid = txid;
        }

        public String getUtxo_amt_sat() {
            return utxo_amt_sat;
        }

        public void setUtxo_amt_sat(String utxo_amt_sat) {
            this.utxo_amt_sat = utxo_amt_sat;
        }


        public String getTaproot_sibling() {
            return taproot_sibling;
        }

        public void setTaproot_sibling(String taproot_sibling) {
            this.taproot_sibling = taproot_sibling;
        }

        public String getConfirmation_height() {
            return confirmation_height;
        }

        public void setConfirmation_height(String confirmation_height) {
            this.confirmation_height = confirmation_height;
        }

        public boolean isHas_proof() {
            return has_proof;
        }

        public void setHas_proof(boolean has_proof) {
            this.has_proof = has_proof;
        }

        /**
         * Every field is a String that starts null, and no method here converts or checks any
         * value.
         */
        public static class AddrBean {

            private String asset_id;
            private String encoded;
            private String internal_key;
            private String taproot_output_key;
            private String proof_courier_addr;
            private String script_key;
            private String amount;
            /**
             * A String here, while TokenNewAddrBean and TokenDecodeAddrRetrunBean hold asset_type
             * as an int, so comparing across them needs a conversion.
             */
            private String asset_type;
            /**
             * Also a String, unlike the int asset_version in the new-address and decode beans.
             */
            private String asset_version;
            private String group_key;
            private String tapscript_sibling;
            /**
             * Like every other AddrBean field it is a plain String, and its accessors store and
             * return it unchanged.
             */
            private String receive_num;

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

            public String getAsset_type() {
                return asset_type;
            }

            public void setAsset_type(String asset_type) {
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

            public String getAsset_version() {
                return asset_version;
            }

            public void setAsset_version(String asset_version) {
                this.asset_version = asset_version;
            }

            public String getReceive_num() {
                return receive_num;
            }

            public void setReceive_num(String receive_num) {
                this.receive_num = receive_num;
            }
        }
    }
}
