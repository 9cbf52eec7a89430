package io.torvolio.model.entity;

/**
 * Result of minting an asset.
 */
public class MintAssetBean {

    private boolean success;
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
