package io.torvolio.model.entity;

/** Fee quote for minting copies of a fair-launch token. */
public class CastRateRetrunBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** calculated_fee : sats */
    public static class DataBean {
        private long calculated_fee;
        private long calculated_fee_rate_sat_per_kw;
        private long inventory_amount;
        private boolean is_mint_available;

        public long getCalculated_fee() {
            return calculated_fee;
        }

        public long getCalculated_fee_rate_sat_per_kw() {
            return calculated_fee_rate_sat_per_kw;
        }

        public long getInventory_amount() {
            return inventory_amount;
        }

        public boolean isIs_mint_available() {
            return is_mint_available;
        }
    }
}
