package io.torvolio.model.bean;

/**
 * Request body of a swap for an exact input amount: tokens in and out (an asset id or "sat"),
 * amount in, slippage and fees.
 */
public class SwapBtcToassetBean {

    private String token_in;
    private String token_out;
    private String amount_in;
    private int slippage;
    private String username;
    private int project_party_fee_k;
    private int lp_award_fee_k;

    public void setToken_in(String token_in) {
        this.token_in = token_in;
    }

    public void setToken_out(String token_out) {
        this.token_out = token_out;
    }

    public void setAmount_in(String amount_in) {
        this.amount_in = amount_in;
    }

    public void setSlippage(int slippage) {
        this.slippage = slippage;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setProject_party_fee_k(int project_party_fee_k) {
        this.project_party_fee_k = project_party_fee_k;
    }

    public void setLp_award_fee_k(int lp_award_fee_k) {
        this.lp_award_fee_k = lp_award_fee_k;
    }
}
