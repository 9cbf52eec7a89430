package io.torvolio.model.bean;

import com.google.gson.Gson;

/**
 * Request body for withdrawing a pool's liquidity reward: the token pair, the user and the
 * amount (integer string).
 */
public class WithdrawalincentiveBean {

    private String token_a;
    private String token_b;
    private String username;
    private String amount;

    public WithdrawalincentiveBean(String tokenA, String tokenB, String username, String amount) {
        this.token_a = tokenA;
        this.token_b = tokenB;
        this.username = username;
        this.amount = amount;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
