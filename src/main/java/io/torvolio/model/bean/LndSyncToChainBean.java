package io.torvolio.model.bean;

/**
 * Whether lnd has synced to the chain: data is true once it has.
 */
public class LndSyncToChainBean {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
