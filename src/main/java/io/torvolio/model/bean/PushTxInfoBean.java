package io.torvolio.model.bean;

/**
 * Body that reports a recharge transaction to the server: its hash and the node's identity
 * public key.
 */
public class PushTxInfoBean {

    private String tx_hash;
    private String pubkey;

    public void setTx_hash(String tx_hash) {
        this.tx_hash = tx_hash;
    }

    public void setPubkey(String pubkey) {
        this.pubkey = pubkey;
    }
}
