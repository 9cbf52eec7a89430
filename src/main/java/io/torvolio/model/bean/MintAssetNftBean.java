package io.torvolio.model.bean;

/**
 * Result of minting an NFT.
 */
public class MintAssetNftBean {

    private boolean success;
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
