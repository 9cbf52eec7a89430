package io.torvolio.model.bean;

/**
 * One input or output of a transfer, as the proof file screen lists it. amount is a decimal
 * string in base units.
 */
public class ShowFileListBean {

    private String outpoint;
    private String script_key;
    private String asset_id;
    private String amount;
    private String txid;
    private String groupKey;
    private String tap_addr;
    private String proof_delivery_status;
    private String proof_courier_addr;

    public String getOutpoint() {
        return outpoint;
    }

    public void setOutpoint(String outpoint) {
        this.outpoint = outpoint;
    }

    public String getScript_key() {
        return script_key;
    }

    public void setScript_key(String script_key) {
        this.script_key = script_key;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getTap_addr() {
        return tap_addr;
    }

    public void setTap_addr(String tap_addr) {
        this.tap_addr = tap_addr;
    }

    public String getProof_delivery_status() {
        return proof_delivery_status;
    }

    public void setProof_delivery_status(String proof_delivery_status) {
        this.proof_delivery_status = proof_delivery_status;
    }

    public String getProof_courier_addr() {
        return proof_courier_addr;
    }

    public void setProof_courier_addr(String proof_courier_addr) {
        this.proof_courier_addr = proof_courier_addr;
    }
}
