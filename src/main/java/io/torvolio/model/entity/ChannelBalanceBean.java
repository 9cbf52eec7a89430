package io.torvolio.model.entity;

/** Total channel balance as text. */
public class ChannelBalanceBean {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
