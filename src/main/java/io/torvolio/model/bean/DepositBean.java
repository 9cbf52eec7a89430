package io.torvolio.model.bean;

/** Request body of a pledge withdrawal: the amount as shown in the dialog. */
public class DepositBean {
    private String amount;

    public DepositBean(String amount) {
        this.amount = amount;
    }
}
