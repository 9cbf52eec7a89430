package io.torvolio.model.bean;

/** Request body of a pledge (stake) purchase: the whole-number amount entered. */
public class DepositBean1 {
    private int amount;

    public DepositBean1(int amount) {
        this.amount = amount;
    }
}
