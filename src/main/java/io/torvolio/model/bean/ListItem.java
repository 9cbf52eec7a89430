package io.torvolio.model.bean;

/**
 * One row of a bulk transfer: the receiving address and the amount typed or decoded for it.
 * New rows start with an empty address and amount.
 */
public class ListItem {

    private String address;
    private String amount;
    /**
     * Row state given by the screen that adds the row (2 for a new empty row).
     */
    private int state;

    public ListItem(String address, String amount, int state) {
        this.address = address;
        this.amount = amount;
        this.state = state;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
