/*
 * Holds a reply for one channel: a success flag, error text and code around a DataBean carrying a
 * channel id and two channel shapes. The first shape is typed all the way down, through
 * ChannelTypeOneBean, its CustomChannelDataBean, the funding and local asset entries, and each
 * funding asset's genesis record. The second shape is a plain Object that callers must inspect and
 * cast. Nearly all amounts here are strings, unlike the int fields of
 * GetBtcChannelByChanPointBean, so readers parse them before doing arithmetic. Each class only
 * stores and returns values, and unset references stay null.
 */
package io.torvolio.model.bean;

import java.util.List;

public class GetChannelByChanPointBean {

    private boolean success;
    private String error;
    private int code;
    /**
     * Null until set, so check it before calling any getData() member.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A long alongside the chan_id inside ChannelTypeOneBean. Nothing here keeps the two
         * equal, so each is read from its own level.
         */
        private long channel_id;
        /**
         * Nothing makes the two shapes exclusive: both may be set or both may be null, so a reader
         * tests each one separately.
         */
        private ChannelTypeOneBean channel_type_one;
        /**
         * Declared as Object, so its runtime type depends on whatever fills it. Test it with
         * instanceof before casting, since a wrong cast throws ClassCastException.
         */
        private Object channel_type_two;

        public ChannelTypeOneBean getChannel_type_one() {
            return channel_type_one;
        }

        public void setChannel_type_one(ChannelTypeOneBean channel_type_one) {
            this.channel_type_one = channel_type_one;
        }

        public Object getChannel_type_two() {
            return channel_type_two;
        }

        public void setChannel_type_two(Object channel_type_two) {
            this.channel_type_two = channel_type_two;
        }

        public long getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(long channel_id) {
            this.channel_id = channel_id;
        }

        /**
         * Static nested, like every class in this file, so each can be created without an
         * enclosing instance.
         */
        public static class ChannelTypeOneBean {

            private boolean active;
            private String remote_pubkey;
            private String channel_point;
            private long chan_id;
            /**
             * Numbers are carried as text: Long.parseLong("1000000") yields 1000000, while null or
             * a decimal such as "1.5" throws NumberFormatException, so guard each parse.
             */
            private String capacity;
            private String local_balance;
            private String remote_balance;
            private String commit_fee;
            private String commit_weight;
            private String fee_per_kw;
            /**
             * unsettled_balance and num_updates exist only in this shape, not in the DataBean of
             * GetBtcChannelByChanPointBean, so code shared between the two must not expect them.
             */
            private String unsettled_balance;
            private String num_updates;
            /**
             * The booleans active and initiator default to false when unset, and that default
             * cannot be told apart from an explicit false.
             */
            private boolean initiator;
            private String chan_status_flags;
            private String local_chan_reserve_sat;
            private String remote_chan_reserve_sat;
            /**
             * Lifetime and uptime are strings here, so a ratio needs both parsed and lifetime
             * checked for zero. For 90 and 100, double division gives 0.9, but integer division
             * gives 0.
             */
            private String lifetime;
            private String uptime;
            /**
             * Kept exactly as given; nothing here checks its format.
             */
            private String close_address;
            private String push_amount_sat;
            /**
             * Free text with no checks; it may be null or empty.
             */
            private String memo;
            /**
             * Null unless set. It holds the asset view of the channel beside the plain balances
             * above.
             */
            private CustomChannelDataBean custom_channel_data;

            public boolean isActive() {
                return active;
            }

            public void setActive(boolean active) {
                this.active = active;
            }

            public String getRemote_pubkey() {
                return remote_pubkey;
            }

            public void setRemote_pubkey(String remote_pubkey) {
                this.remote_pubkey = remote_pubkey;
            }

            public String getChannel_point() {
                return channel_point;
            }

            public void setChannel_point(String channel_point) {
                this.channel_point = channel_point;
            }

            public long getChan_id() {
                return chan_id;
            }

            public void setChan_id(long chan_id) {
                this.chan_id = chan_id;
            }

            public String getCapacity() {
                return capacity;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
            }

            public String getLocal_balance() {
                return local_balance;
            }

            public void setLocal_balance(String local_balance) {
                this.local_balance = local_balance;
            }

            public String getRemote_balance() {
                return remote_balance;
            }

            public void setRemote_balance(String remote_balance) {
                this.remote_balance = remote_balance;
            }

            public String getCommit_fee() {
                return commit_fee;
            }

            public void setCommit_fee(String commit_fee) {
                this.commit_fee = commit_fee;
            }

            public String getCommit_weight() {
                return commit_weight;
            }

            public void setCommit_weight(String commit_weight) {
                this.commit_weight = commit_weight;
            }

            public String getFee_per_kw() {
                return fee_per_kw;
            }

            public void setFee_per_kw(String fee_per_kw) {
                this.fee_per_kw = fee_per_kw;
            }

            public String getUnsettled_balance() {
                return unsettled_balance;
            }

            public void setUnsettled_balance(String unsettled_balance) {
                this.unsettled_balance = unsettled_balance;
            }

            public String getNum_updates() {
                return num_updates;
            }

            public void setNum_updates(String num_updates) {
                this.num_updates = num_updates;
            }

            public boolean isInitiator() {
                return initiator;
            }

            public void setInitiator(boolean initiator) {
                this.initiator = initiator;
            }

            public String getChan_status_flags() {
                return chan_status_flags;
            }

            public void setChan_status_flags(String chan_status_flags) {
                this.chan_status_flags = chan_status_flags;
            }

            public String getLocal_chan_reserve_sat() {
                return local_chan_reserve_sat;
            }

            public void setLocal_chan_reserve_sat(String local_chan_reserve_sat) {
                this.local_chan_reserve_sat = local_chan_reserve_sat;
            }

            public String getRemote_chan_reserve_sat() {
                return remote_chan_reserve_sat;
            }

            public void setRemote_chan_reserve_sat(String remote_chan_reserve_sat) {
                this.remote_chan_reserve_sat = remote_chan_reserve_sat;
            }

            public String getLifetime() {
                return lifetime;
            }

            public void setLifetime(String lifetime) {
                this.lifetime = lifetime;
            }

            public String getUptime() {
                return uptime;
            }

            public void setUptime(String uptime) {
                this.uptime = uptime;
            }

            public String getClose_address() {
                return close_address;
            }

            public void setClose_address(String close_address) {
                this.close_address = close_address;
            }

            public String getPush_amount_sat() {
                return push_amount_sat;
            }

            public void setPush_amount_sat(String push_amount_sat) {
                this.push_amount_sat = push_amount_sat;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public CustomChannelDataBean getCustom_channel_data() {
                return custom_channel_data;
            }

            public void setCustom_channel_data(CustomChannelDataBean custom_channel_data) {
                this.custom_channel_data = custom_channel_data;
            }

            public static class CustomChannelDataBean {

                /**
                 * These capacity and balance strings are separate from the capacity and balances
                 * of ChannelTypeOneBean, and nothing here keeps the two sets in agreement.
                 */
                private String capacity;
                private String local_balance;
                private String remote_balance;
                /**
                 * The htlc balance totals are strings, while the matching htlc lists below are
                 * untyped, and no code here ties list sizes to these totals.
                 */
                private String outgoing_htlc_balance;
                private String incoming_htlc_balance;
                /**
                 * Typed lists whose getters return the stored reference, so changes made through a
                 * returned list show in this bean.
                 */
                private List<FundingAssetsBean> funding_assets;
                private List<LocalAssetsBean> local_assets;
                /**
                 * Wildcard lists return elements as Object, and nothing but null can be added
                 * through these references, so typed handling needs a cast.
                 */
                private List<?> remote_assets;
                private List<?> outgoing_htlcs;
                private List<?> incoming_htlcs;

                public String getCapacity() {
                    return capacity;
                }

                public void setCapacity(String capacity) {
                    this.capacity = capacity;
                }

                public String getLocal_balance() {
                    return local_balance;
                }

                public void setLocal_balance(String local_balance) {
                    this.local_balance = local_balance;
                }

                public String getRemote_balance() {
                    return remote_balance;
                }

                public void setRemote_balance(String remote_balance) {
                    this.remote_balance = remote_balance;
                }

                public String getOutgoing_htlc_balance() {
                    return outgoing_htlc_balance;
                }

                public void setOutgoing_htlc_balance(String outgoing_htlc_balance) {
                    this.outgoing_htlc_balance = outgoing_htlc_balance;
                }

                public String getIncoming_htlc_balance() {
                    return incoming_htlc_balance;
                }

                public void setIncoming_htlc_balance(String incoming_htlc_balance) {
                    this.incoming_htlc_balance = incoming_htlc_balance;
                }

                public List<FundingAssetsBean> getFunding_assets() {
                    return funding_assets;
                }

                public void setFunding_assets(List<FundingAssetsBean> funding_assets) {
                    this.funding_assets = funding_assets;
                }

                public List<LocalAssetsBean> getLocal_assets() {
                    return local_assets;
                }

                public void setLocal_assets(List<LocalAssetsBean> local_assets) {
                    this.local_assets = local_assets;
                }

                public List<?> getRemote_assets() {
                    return remote_assets;
                }

                public void setRemote_assets(List<?> remote_assets) {
                    this.remote_assets = remote_assets;
                }

                public List<?> getOutgoing_htlcs() {
                    return outgoing_htlcs;
                }

                public void setOutgoing_htlcs(List<?> outgoing_htlcs) {
                    this.outgoing_htlcs = outgoing_htlcs;
                }

                public List<?> getIncoming_htlcs() {
                    return incoming_htlcs;
                }

                public void setIncoming_htlcs(List<?> incoming_htlcs) {
                    this.incoming_htlcs = incoming_htlcs;
                }

                /**
                 * Every value here, version and decimal_display included, is text, so any numeric
                 * use needs a parse first.
                 */
                public static class FundingAssetsBean {

                    private String version;
                    /**
                     * Null unless set; it is the only place a funding entry carries an asset id.
                     */
                    private AssetGenesisBean asset_genesis;
                    private String amount;
                    private String script_key;
                    private String decimal_display;

                    public String getVersion() {
                        return version;
                    }

                    public void setVersion(String version) {
                        this.version = version;
                    }

                    public AssetGenesisBean getAsset_genesis() {
                        return asset_genesis;
                    }

                    public void setAsset_genesis(AssetGenesisBean asset_genesis) {
                        this.asset_genesis = asset_genesis;
                    }

                    public String getAmount() {
                        return amount;
                    }

                    public void setAmount(String amount) {
                        this.amount = amount;
                    }

                    public String getScript_key() {
                        return script_key;
                    }

                    public void setScript_key(String script_key) {
                        this.script_key = script_key;
                    }

                    public String getDecimal_display() {
                        return decimal_display;
                    }

                    public void setDecimal_display(String decimal_display) {
                        this.decimal_display = decimal_display;
                    }

                    /**
                     * asset_id here shares a name with the asset_id of LocalAssetsBean, but
                     * nothing links a local entry to its funding entry. A caller matching them
                     * compares the strings itself, for example with equals, which is
                     * case-sensitive.
                     */
                    public static class AssetGenesisBean {

                        private String genesis_point;
                        private String name;
                        private String meta_hash;
                        private String asset_id;

                        public String getGenesis_point() {
                            return genesis_point;
                        }

                        public void setGenesis_point(String genesis_point) {
                            this.genesis_point = genesis_point;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getMeta_hash() {
                            return meta_hash;
                        }

                        public void setMeta_hash(String meta_hash) {
                            this.meta_hash = meta_hash;
                        }

                        public String getAsset_id() {
                            return asset_id;
                        }

                        public void setAsset_id(String asset_id) {
                            this.asset_id = asset_id;
                        }
                    }
                }

                /**
                 * Carries only an asset id and an amount, both strings, with the id held directly
                 * rather than inside a genesis record as in FundingAssetsBean.
                 */
                public static class LocalAssetsBean {

                    private String asset_id;
                    private String amount;

                    public String getAsset_id() {
                        return asset_id;
                    }

                    public void setAsset_id(String asset_id) {
                        this.asset_id = asset_id;
                    }

                    public String getAmount() {
                        return amount;
                    }

                    public void setAmount(String amount) {
                        this.amount = amount;
                    }
                }
            }
        }
    }
}
