package io.torvolio.model.entity;

import java.math.BigInteger;

/** Request body of a channel BTC invoice: amount in sats and its memo. */
public class ChannelInvioceBean {
    private BigInteger amount;
    private String memo;

    public void setAmount(BigInteger amount) {
        this.amount = amount;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
