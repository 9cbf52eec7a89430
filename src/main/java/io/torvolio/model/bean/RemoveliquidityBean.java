package io.torvolio.model.bean;

import com.google.gson.Gson;

/**
 * Request body for removing liquidity from a pool: the token pair, the liquidity to remove,
 * the minimum amounts to receive and the user. Amounts are strings.
 */
public class RemoveliquidityBean {

    private String token_a;
    private String token_b;
    private String liquidity;
    private String amount_a_min;
    private String amount_b_min;
    private String username;
    private int project_party_fee_k;

    public RemoveliquidityBean(String tokenA, String tokenB, String liquidity, String amountAMin,
                               String amountBMin, String username, int projectPartyFeeK) {
        this.token_a = tokenA;
        this.token_b = tokenB;
        this.liquidity = liquidity;
        this.amount_a_min = amountAMin;
        this.amount_b_min = amountBMin;
        this.username = username;
        this.project_party_fee_k = projectPartyFeeK;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
