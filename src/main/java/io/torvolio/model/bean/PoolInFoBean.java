package io.torvolio.model.bean;

/**
 * A swap pool's reserves: reserve0 in sats, reserve1 in the asset's base units, liquidity the
 * pool's share total. All are integer strings.
 */
public class PoolInFoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String reserve0;
        private String reserve1;
        private String liquidity;

        public String getReserve0() {
            return reserve0;
        }

        public String getReserve1() {
            return reserve1;
        }

        public String getLiquidity() {
            return liquidity;
        }
    }
}
