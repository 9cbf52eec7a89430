package io.torvolio.model.bean;

/**
 * One holder found by the asset holder search: user name and balance (integer string in base
 * units).
 */
public class SearchAssetsBean {

    private String username;
    private String balance;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
