package io.torvolio.model.entity;

import java.util.Map;

/**
 * Wallet balance answer. data is written back to JSON and its keys are read one by one, so it
 * keeps every balance field: total_balance, locked_balance and account_balance, whose keys
 * (default, imported) each hold confirmed_balance and unconfirmed_balance.
 */
public class AmountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total_balance;
        private String confirmed_balance;
        private String unconfirmed_balance;
        private String locked_balance;
        private Map<String,AccountBalanceBean> account_balance;

        public static class AccountBalanceBean {
            private String confirmed_balance;
            private String unconfirmed_balance;
        }
    }
}
