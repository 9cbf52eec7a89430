package io.torvolio.model.bean;

/** Request body of a pledge (stake) purchase: the whole-number amount entered. */
public class DepositBean1 {
    private long amount;

    public DepositBean1(long amount) {
        this.amount = amount;
    }
}
