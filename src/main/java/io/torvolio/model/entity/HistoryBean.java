package io.torvolio.model.entity;

/**
 * One invoice row kept in the wallet's invioceRecord JSON. dataTime is milliseconds, 0 when
 * unknown; state follows InvoiceRecodeBean's state codes.
 */
public class HistoryBean {
    private long dataTime;
    private int state;
    private long amount;
    private String invoiceAddress;
    private String assetId;

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }
}
