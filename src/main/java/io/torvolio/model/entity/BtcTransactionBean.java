/*
 * Records one transaction as an address, a long time, an amount kept as text and an int type code,
 * with plain accessors and no checks.
 */
package io.torvolio.model.entity;

public class BtcTransactionBean {
    /**
     * The fields start with a capital letter, so the setters assign them without this, because the
     * lowercase parameters do not shadow them.
     */
    private String TransactionAddress;
    private long TransactionTime;
    private String TransactionAmount;
    private int TransactionType;

    public String  getTransactionAddress() {
        return TransactionAddress;
    }

    public void setTransactionAddress(String transactionAddress) {
        TransactionAddress = transactionAddress;
    }

    public long getTransactionTime() {
        return TransactionTime;
    }

    public void setTransactionTime(long transactionTime) {
        TransactionTime = transactionTime;
    }

    public String getTransactionAmount() {
        return TransactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        TransactionAmount = transactionAmount;
    }

    public int getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(int transactionType) {
        TransactionType = transactionType;
    }
}
