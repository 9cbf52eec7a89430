package io.torvolio.model.bean;

import java.util.List;

/** On-chain sell orders (PSBT swaps). state 0 is open; create_time is seconds. */
public class GetOnChainSellBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PsbtTlSwapInfosBean> psbt_tl_swap_infos;

        public List<PsbtTlSwapInfosBean> getPsbt_tl_swap_infos() {
            return psbt_tl_swap_infos;
        }

        public static class PsbtTlSwapInfosBean {
            private int id;
            private String asset_id;
            private long asset_num;
            private long price;
            private String unit_price_string;
            private long create_time;
            private int order_type;
            private String create_username;
            private int state;
            private String signed_sell_order;

            public int getId() {
                return id;
            }

            public String getAsset_id() {
                return asset_id;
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

            public String getSigned_sell_order() {
                return signed_sell_order;
            }
        }
    }
}
