/*
 * Models a transfer response as nested beans. The outer envelope carries success, error and a
 * single DataBean, which wraps one TransferBean holding anchor transaction details, a timestamp
 * and lists of inputs and outputs. Each output can carry an AnchorBean with its outpoint, value,
 * key and roots. Reaching a deep value means walking getData, then getTransfer, then getOutputs
 * and getAnchor, and any of these returns null if it was never set. Every class is a plain holder
 * with getters and setters and no checks.
 */
package io.torvolio.model.entity;

import java.util.List;

public class TokenTransferBean {

    private boolean success;
    private String error;
    /**
     * A single object here, unlike the list in TokenRecodeBean. It is null until setData is
     * called.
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

    /**
     * Only wraps the transfer, so a value is reached as data.transfer. It adds no logic of its
     * own.
     */
    public static class DataBean {

        private TransferBean transfer;

        public TransferBean getTransfer() {
            return transfer;
        }

        public void setTransfer(TransferBean transfer) {
            this.transfer = transfer;
        }

        /**
         * Holds the transfer's anchor details together with its inputs and outputs. The primitive
         * timestamp reads as 0 if never set, while the strings and lists read as null.
         */
        public static class TransferBean {

            private String anchor_tx_hash;
            /**
             * The height hint and the chain fees are kept as strings. Code that needs them as
             * numbers must parse them and handle text that is not numeric.
             */
            private String anchor_tx_height_hint;
            private String anchor_tx_chain_fees;
            /**
             * Both lists start as null and are stored by reference, so check for null before
             * iterating. An empty list means there are no inputs or outputs.
             */
            private List<InputsBean> inputs;
            private List<OutputsBean> outputs;
            /**
             * Held as a long, so it is the only numeric field of TransferBean that is not limited
             * to the int range.
             */
            private long transfer_timestamp;

            public long getTransfer_timestamp() {
                return transfer_timestamp;
            }

            public void setTransfer_timestamp(long transfer_timestamp) {
                this.transfer_timestamp = transfer_timestamp;
            }

            public String getAnchor_tx_hash() {
                return anchor_tx_hash;
            }

            public void setAnchor_tx_hash(String anchor_tx_hash) {
                this.anchor_tx_hash = anchor_tx_hash;
            }

            public String getAnchor_tx_height_hint() {
                return anchor_tx_height_hint;
            }

            public void setAnchor_tx_height_hint(String anchor_tx_height_hint) {
                this.anchor_tx_height_hint = anchor_tx_height_hint;
            }

            public String getAnchor_tx_chain_fees() {
                return anchor_tx_chain_fees;
            }

            public void setAnchor_tx_chain_fees(String anchor_tx_chain_fees) {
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
             * One output of the transfer. Its anchor is a nested bean rather than a string, so
             * getAnchor can return null even when the output itself exists.
             */
            public static class OutputsBean {

                private AnchorBean anchor;
                private String script_key;
                /**
                 * A primitive boolean, so it reads as false when it was never set.
                 */
                private boolean script_key_is_local;
                /**
                 * Held as an int, so it cannot exceed 2147483647, while TokenRecodeBean keeps its
                 * amount as a long.
                 */
                private int amount;
                private String new_proof_blob;
                private String split_commit_root_hash;
                /**
                 * A plain int code. Values are not checked against any allowed set, and an unset
                 * field reads as 0.
                 */
                private int output_type;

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

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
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

                public int getOutput_type() {
                    return output_type;
                }

                public void setOutput_type(int output_type) {
                    this.output_type = output_type;
                }

                /**
                 * Describes the anchor of one output: its outpoint, value, internal key and two
                 * roots, all stored without checks.
                 */
                public static class AnchorBean {

                    private String outpoint;
                    /**
                     * An int like the amounts, so it also tops out at 2147483647, and an unset
                     * value reads as 0.
                     */
                    private int value;
                    private String internal_key;
                    private String taproot_asset_root;
                    private String merkle_root;

                    public String getOutpoint() {
                        return outpoint;
                    }

                    public void setOutpoint(String outpoint) {
                        this.outpoint = outpoint;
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
                }
            }

            /**
             * One input of the transfer, identified by its anchor point, asset id and script key,
             * together with an int amount.
             */
            public static class InputsBean {

                private String anchor_point;
                private String asset_id;
                private String script_key;
                /**
                 * An unset amount reads as 0, which cannot be told apart from a real zero.
                 */
                private int amount;

                public String getAnchor_point() {
                    return anchor_point;
                }

                public void setAnchor_point(String anchor_point) {
                    this.anchor_point = anchor_point;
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

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
