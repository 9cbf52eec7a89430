package io.torvolio.model.bean;

import java.util.List;

/**
 * Liquidity records, one page. record_type 0 adds liquidity; 1 to 3 are the other kinds.
 */
public class FlowAllRecodeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String liquidity;
        private int record_type;
        private long time;
        private String amount0;
        private String amount1;
        private String username;

        public String getLiquidity() {
            return liquidity;
        }

        public int getRecord_type() {
            return record_type;
        }

        public long getTime() {
            return time;
        }

        public String getAmount0() {
            return amount0;
        }

        public String getAmount1() {
            return amount1;
        }

        public String getUsername() {
            return username;
        }
    }
}
