package io.torvolio.model.bean;

import java.util.List;

/** Liquidity totals per pair. A DataBean also travels between screens as JSON. */
public class FlowAllTotalRecordsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String token_0;
        private String token_1;
        private String liquidity;
        private String lp_award_balance;
        private String lp_award_cumulative;

        public String getToken_0() {
            return token_0;
        }

        public String getToken_1() {
            return token_1;
        }

        public String getLiquidity() {
            return liquidity;
        }

        public String getLp_award_balance() {
            return lp_award_balance;
        }

        public String getLp_award_cumulative() {
            return lp_award_cumulative;
        }
    }
}
