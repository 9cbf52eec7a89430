package io.torvolio.model.bean;

/** Result of BumpFee; only the outcome is read. */
public class BumpFeeBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
