/*
 * Holds the seven string fields of a liquidity request and turns them into JSON with Gson. The
 * constructor fills every field at once, the setters can change any one afterwards, and toJson
 * reads whatever the fields hold at call time.
 */
package io.torvolio.model.bean;

import com.google.gson.Gson;

public class AddLiquidityBean {
    /**
     * "token_a": "c73c167e138206a0f7aa83f6444e9a8fc90479748c456b76a5f72766c0a6f9b4",
     * "token_b": "",
     * "amount_a_desired": "10000",
     * "amount_b_desired": "100000",
     * "amount_a_min": "100",
     * "amount_b_min": "100",
     * "username": ""
     */
    private String token_a;
    private String token_b;
    /**
     * Amounts are kept as strings, so Gson writes them quoted as in the sample above, and no
     * numeric check happens here.
     */
    private String amount_a_desired;
    private String amount_b_desired;
    private String amount_a_min;
    private String amount_b_min;
    private String username;

    /**
     * Parameters follow the field order: the two tokens, the two desired amounts, the two
     * minimums, then username. Swapping two amount arguments still compiles, since all are String.
     */
    public AddLiquidityBean(String tokenA, String tokenB, String amountADesired, String amountBDesired,
                            String amountAMin, String amountBMin, String username) {
        this.token_a = tokenA;
        this.token_b = tokenB;
        this.amount_a_desired = amountADesired;
        this.amount_b_desired = amountBDesired;
        this.amount_a_min = amountAMin;
        this.amount_b_min = amountBMin;
        this.username = username;
    }

    public String getToken_a() {
        return token_a;
    }

    public void setToken_a(String token_a) {
        this.token_a = token_a;
    }

    public String getToken_b() {
        return token_b;
    }

    public void setToken_b(String token_b) {
        this.token_b = token_b;
    }

    public String getAmount_a_desired() {
        return amount_a_desired;
    }

    public void setAmount_a_desired(String amount_a_desired) {
        this.amount_a_desired = amount_a_desired;
    }

    public String getAmount_b_desired() {
        return amount_b_desired;
    }

    public void setAmount_b_desired(String amount_b_desired) {
        this.amount_b_desired = amount_b_desired;
    }

    public String getAmount_a_min() {
        return amount_a_min;
    }

    public void setAmount_a_min(String amount_a_min) {
        this.amount_a_min = amount_a_min;
    }

    public String getAmount_b_min() {
        return amount_b_min;
    }

    public void setAmount_b_min(String amount_b_min) {
        this.amount_b_min = amount_b_min;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Gson serializes by field name, so renaming a field changes its JSON key. A default Gson
     * instance leaves a null field out of the output instead of writing null.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
