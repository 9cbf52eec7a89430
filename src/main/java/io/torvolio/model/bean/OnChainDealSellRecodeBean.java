package io.torvolio.model.bean;

import java.util.List;

/**
 * On-chain (PSBT) sell orders the user created or bought.
 */
public class OnChainDealSellRecodeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PsbtTlSwapInfosBean> psbt_tl_swap_infos;

        public List<PsbtTlSwapInfosBean> getPsbt_tl_swap_infos() {
            return psbt_tl_swap_infos;
        }

        /**
         * One order. state -1: failed, 0: created, 1: bought, 2: transaction published, 3: confirmed
         * on chain, 4: done. Times are seconds since the epoch, 0 when unset.
         */
        public static class PsbtTlSwapInfosBean {

            private int id;
            private String asset_id;
            private String asset_name;
            private long asset_num;
            /**
             * Total price in sats.
             */
            private long price;
            private String unit_price_string;
            private long create_time;
            private int order_type;
            private String create_username;
            private int state;
            private String bought_username;
            private long bought_time;
            private long bought_fee_rate;
            private long publish_time;
            private String script_key;
            private String outpoint;
            private String signed_bought_s_order;

            public int getId() {
                return id;
            }

            public String getAsset_id() {
                return asset_id;
            }

            public String getAsset_name() {
                return asset_name;
            }

            public long getAsset_num() {
                return asset_num;
            }

            public long getPrice() {
                return price;
            }

            public String getUnit_price_string() {
                return unit_price_string;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getOrder_type() {
                return order_type;
            }

            public String getCreate_username() {
                return create_username;
            }

            public int getState() {
                return state;
            }

            public String getBought_username() {
                return bought_username;
            }

            public long getBought_time() {
                return bought_time;
            }

            public long getBought_fee_rate() {
                return bought_fee_rate;
            }

            public long getPublish_time() {
                return publish_time;
            }

            public String getScript_key() {
                return script_key;
            }

            public String getOutpoint() {
                return outpoint;
            }

            public String getSigned_bought_s_order() {
                return signed_bought_s_order;
            }
        }
    }
}
