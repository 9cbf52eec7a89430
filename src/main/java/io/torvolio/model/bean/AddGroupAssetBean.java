package io.torvolio.model.bean;

/** Result of creating a grouped NFT asset; only the outcome is read. */
public class AddGroupAssetBean {
    private boolean success;
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
