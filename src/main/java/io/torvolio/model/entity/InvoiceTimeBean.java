package io.torvolio.model.entity;

/**
 * Creation time (and, for channel invoices, amount, state and memo) of an invoice or address,
 * keyed by its encoded string. Lists of it are stored as JSON in the preferences and the
 * wallet table.
 */
public class InvoiceTimeBean {

    private String encoded;
    /**
     * Creation time, seconds since the epoch; the list is sorted on it, newest first.
     */
    private long time;
    private String assetId;
    private String amount;
    private int state;
    private String memo;

    public String getEncoded() {
        return encoded;
    }

    public void setEncoded(String encoded) {
        this.encoded = encoded;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
