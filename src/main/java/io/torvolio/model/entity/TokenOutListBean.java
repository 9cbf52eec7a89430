/*
 * Mutable holder for a list response: a success flag, an error string, an integer code and a List
 * of DataBean entries. Each DataBean carries an asset id, a txid, a long totalAmount, an int time
 * and a DetailBean. The DetailBean holds transfer-level values plus Lists of InputsBean and
 * OutputsBean, and each output has its own AnchorBean. Callers walk getData(), then getDetail(),
 * then getInputs() or getOutputs(), then getAnchor(), and every reference on that path may be null
 * when unset. Input and output amounts and totalAmount are long, while time, transfer_timestamp,
 * chain fees and the anchor value are int.
 */
package io.torvolio.model.entity;

import java.util.List;

public class TokenOutListBean {

    private boolean success;
    private String error;
    private int code;
    /**
     * Null until set rather than an empty list, so iterate only after a null check.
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

        private String asset_id;
        private String txid;
        /**
         * A long, while time beside it is an int; no method here derives totalAmount from the
         * detail's input or output amounts, so the values are independent.
         */
        private long totalAmount;
        /**
         * An int tops out at 2147483647, so a larger value cannot be stored here, and an unset
         * time reads as 0.
         */
        private int time;
        /**
         * Null until setDetail is called, so check it before reaching inputs, outputs or anchors.
         */
        private DetailBean detail;

        public String getAsset_id() {
            return asset_id;
        }

        public void setAsset_id(String asset_id) {
            this.asset_id = asset_id;
        }

        public String getTxid() {
            return txid;
        }

        public void setTxid(String txid) {
            this.txid = txid;
        }

        public long getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public static class DetailBean {

            /**
             * An int, like time in DataBean, so it has the same 2147483647 ceiling and reads 0
             * when unset.
             */
            private int transfer_timestamp;
            private String anchor_tx_hash;
            private int anchor_tx_height_hint;
            /**
             * An int, while the asset amounts in this file are long, so a fee above 2147483647
             * cannot be held.
             */
            private int anchor_tx_chain_fees;
            /**
             * DetailBean keeps its own txid apart from DataBean's txid, and nothing keeps the two
             * equal, so code reading one should not assume it matches the other.
             */
            private String txid;
            /**
             * Null until set; the inputs and outputs lists are independent and are not linked by
             * index.
             */
            private List<InputsBean> inputs;
            private List<OutputsBean> outputs;

            public String getTxid() {
                return txid;
            }

            public void setTxid(String txid) {
                this.txid = txid;
            }

            public int getTransfer_timestamp() {
                return transfer_timestamp;
            }

            public void setTransfer_timestamp(int transfer_timestamp) {
                this.transfer_timestamp = transfer_timestamp;
            }

            public String getAnchor_tx_hash() {
                return anchor_tx_hash;
            }

            public void setAnchor_tx_hash(String anchor_tx_hash) {
                this.anchor_tx_hash = anchor_tx_hash;
            }

            public int getAnchor_tx_height_hint() {
                return anchor_tx_height_hint;
            }

            public void setAnchor_tx_height_hint(int anchor_tx_height_hint) {
                this.anchor_tx_height_hint = anchor_tx_height_hint;
            }

            public int getAnchor_tx_chain_fees() {
                return anchor_tx_chain_fees;
            }

            public void setAnchor_tx_chain_fees(int anchor_tx_chain_fees) {
                this.anchor_tx_chain_fees = anchor_tx_chain_fees;
            }

            public List<InputsBean> getInputs() {
                return inputs;
            }

            public void setInputs(List<InputsBean> inputs) {
                this.inputs = inputs;
            }

            public List<OutputsBean> getOutputs() {
                return outputs;
            }

            public void setOutputs(List<OutputsBean> outputs) {
                this.outputs = outputs;
            }

            /**
             * One input entry: amount is a long that reads 0 when unset, and every other field is
             * a String that starts null.
             */
            public static class InputsBean {

                private String anchor_point;
                private String asset_id;
                private String script_key;
                /**
                 * Inputs keep their address directly, while outputs expose one through
                 * getAnchor().getAddress() and another through tap_addr, so code that gathers
                 * addresses from both sides reads different paths.
                 */
                private String address;
                /**
                 * An input whose amount was never set contributes 0 to any sum a caller builds,
                 * for example 0 + 500 + 0 = 500 over three inputs where only one was set.
                 */
                private long amount;

                public long getAmount() {
                    return amount;
                }

                public void setAmount(long amount) {
                    this.amount = amount;
                }

                public String getAnchor_point() {
                    return anchor_point;
                }

                public void setAnchor_point(String anchor_point) {
                    this.anchor_point = anchor_point;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getAsset_id() {
                    return asset_id;
                }

                public void setAsset_id(String asset_id) {
                    this.asset_id = asset_id;
                }

                public String getScript_key() {
                    return script_key;
                }

                public void setScript_key(String script_key) {
                    this.script_key = script_key;
                }
            }

            /**
             * One output entry with a long amount, String metadata, a local-key flag and a nested
             * AnchorBean that stays null until setAnchor is called.
             */
            public static class OutputsBean {

                private long amount;
                private String asset_id;

                private AnchorBean anchor;
                /**
                 * A String here, while the new-address and decode beans hold asset_version as an
                 * int, so comparing across them needs a conversion.
                 */
                private String asset_version;
                private String new_proof_blob;
                private String split_commit_root_hash;
                private String output_type;
                private String proof_courier_addr;
                private String script_key;
                /**
                 * Defaults to false, so an output whose flag was never set reads as not local.
                 */
                private boolean script_key_is_local;
                /**
                 * tap_addr sits on the output and address sits on its AnchorBean, and these are
                 * separate fields with no link in this code.
                 */
                private String tap_addr;
                /**
                 * A String that no method here interprets, so callers compare its text exactly as
                 * stored.
                 */
                private String proof_delivery_status;


                public AnchorBean getAnchor() {
                    return anchor;
                }

                public void setAnchor(AnchorBean anchor) {
                    this.anchor = anchor;
                }

                public String getScript_key() {
                    return script_key;
                }

                public void setScript_key(String script_key) {
                    this.script_key = script_key;
                }

                public boolean isScript_key_is_local() {
                    return script_key_is_local;
                }

                public void setScript_key_is_local(boolean script_key_is_local) {
                    this.script_key_is_local = script_key_is_local;
                }

                public long getAmount() {
                    return amount;
                }

                public void setAmount(long amount) {
                    this.amount = amount;
                }


                public String getAsset_id() {
                    return asset_id;
                }

                public void setAsset_id(String asset_id) {
                    this.asset_id = asset_id;
                }


                public String getNew_proof_blob() {
                    return new_proof_blob;
                }

                public void setNew_proof_blob(String new_proof_blob) {
                    this.new_proof_blob = new_proof_blob;
                }

                public String getSplit_commit_root_hash() {
                    return split_commit_root_hash;
                }

                public void setSplit_commit_root_hash(String split_commit_root_hash) {
                    this.split_commit_root_hash = split_commit_root_hash;
                }

                public String getOutput_type() {
                    return output_type;
                }

                public void setOutput_type(String output_type) {
                    this.output_type = output_type;
                }


                public String getAsset_version() {
                    return asset_version;
                }

                public void setAsset_version(String asset_version) {
                    this.asset_version = asset_version;
                }

                public String getProof_courier_addr() {
                    return proof_courier_addr;
                }

                public void setProof_courier_addr(String proof_courier_addr) {
                    this.proof_courier_addr = proof_courier_addr;
                }


                public String getProof_delivery_status() {
                    return proof_delivery_status;
                }

                public void setProof_delivery_status(String proof_delivery_status) {
                    this.proof_delivery_status = proof_delivery_status;
                }

                public String getTap_addr() {
                    return tap_addr;
                }

                public void setTap_addr(String tap_addr) {
                    this.tap_addr = tap_addr;
                }


                /**
                 * Anchor data for one output: value and num_passive_assets are ints that read 0
                 * when unset, and the other fields are Strings that start null.
                 */
                public static class AnchorBean {

                    private String outpoint;
                    /**
                     * An int, unlike the long amounts on inputs and outputs, so a value above
                     * 2147483647 cannot be held here.
                     */
                    private int value;
                    private String internal_key;
                    private String taproot_asset_root;
                    private String merkle_root;
                    private String tapscript_sibling;
                    /**
                     * Reads 0 both when unset and when set to zero, so the two cases cannot be
                     * told apart.
                     */
                    private int num_passive_assets;
                    /**
                     * This is the anchor's own address, separate from the InputsBean address and
                     * the output's tap_addr.
                     */
                    private String address;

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

                    public int getValue() {
                        return value;
                    }

                    public void setValue(int value) {
                        this.value = value;
                    }

                    public String getInternal_key() {
                        return internal_key;
                    }

                    public void setInternal_key(String internal_key) {
                        this.internal_key = internal_key;
                    }

                    public String getTaproot_asset_root() {
                        return taproot_asset_root;
                    }

                    public void setTaproot_asset_root(String taproot_asset_root) {
                        this.taproot_asset_root = taproot_asset_root;
                    }

                    public String getMerkle_root() {
                        return merkle_root;
                    }

                    public void setMerkle_root(String merkle_root) {
                        this.merkle_root = merkle_root;
                    }

                    public String getTapscript_sibling() {
                        return tapscript_sibling;
                    }

                    public void setTapscript_sibling(String tapscript_sibling) {
                        this.tapscript_sibling = tapscript_sibling;
                    }

                    public int getNum_passive_assets() {
                        return num_passive_assets;
                    }

                    public void setNum_passive_assets(int num_passive_assets) {
                        this.num_passive_assets = num_passive_assets;
                    }
                }
            }
        }
    }
}
