package io.torvolio.model.entity;

/**
 * Issuance fee quote: data is the fee in sats.
 */
public class IssueGasFreeBean {

    private boolean success;
    private long data;

    public boolean isSuccess() {
        return success;
    }

    public long getData() {
        return data;
    }
}
