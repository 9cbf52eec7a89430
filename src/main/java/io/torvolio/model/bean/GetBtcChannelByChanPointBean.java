/*
 * Holds one reply about a single channel: a success flag, error text and numeric code wrapped
 * around a DataBean with the channel's fields, and within it two constraint objects, one for each
 * side. Every type here only stores values through paired getters and setters, with no checks.
 * Whatever fills the object decides which fields are set; unset primitives stay false or 0 and
 * unset references stay null. Readers reach channel details through getData(), then
 * getLocal_constraints() or getRemote_constraints(). Each step must be tested for null, because
 * nothing here guarantees that a nested object exists.
 */
package io.torvolio.model.bean;

import java.util.List;

public class GetBtcChannelByChanPointBean {

    /**
     * No member ties success, error and code together, so a reader checks each one itself rather
     * than inferring one from another.
     */
    private boolean success;
    private String error;
    private int code;
    /**
     * Null until setData is called, so a call such as getData().isActive() throws
     * NullPointerException on a reply that carries no data.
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

    /**
     * Static nested, so it holds no reference to an enclosing GetBtcChannelByChanPointBean and can
     * be built on its own, which a reflective no-argument constructor call needs.
     */
    public static class DataBean {

        private boolean active;
        /**
         * Field names stay in snake_case to match accessor names such as getRemote_pubkey;
         * renaming either side changes the property name that any name-based mapping relies on.
         */
        private String remote_pubkey;
        private String channel_point;
        /**
         * A long holds values up to 9,223,372,036,854,775,807, where an int would stop at
         * 2,147,483,647.
         */
        private long chan_id;
        /**
         * An int caps at 2,147,483,647, so a larger capacity cannot be held without widening the
         * field and both of its accessors together.
         */
        private int capacity;
        /**
         * Balances are text while capacity is a number, so arithmetic between them needs a parse
         * first: Long.parseLong("500000") gives 500000, while a null or non-numeric string throws
         * NumberFormatException.
         */
        private String local_balance;
        private String remote_balance;
        private int commit_fee;
        private int commit_weight;
        private int fee_per_kw;
        private int csv_delay;
        private boolean initiator;
        /**
         * Kept as a raw string; nothing in this class interprets it.
         */
        private String chan_status_flags;
        private int local_chan_reserve_sat;
        private int remote_chan_reserve_sat;
        /**
         * Stored and returned exactly as given; this class attaches no meaning to any value.
         */
        private int commitment_type;
        /**
         * Lifetime and uptime are separate ints that both default to 0, so check lifetime for zero
         * before dividing. Integer division truncates, so 90 / 100 gives 0; (double) 90 / 100
         * gives 0.9.
         */
        private int lifetime;
        private int uptime;
        private int push_amount_sat;
        /**
         * Null unless set. Local and remote constraints are distinct types held in separate
         * fields, so each needs its own null check.
         */
        private LocalConstraintsBean local_constraints;
        private RemoteConstraintsBean remote_constraints;
        private String peer_scid_alias;
        /**
         * The setter stores the caller's list reference and the getter returns that same
         * reference, so edits through either side show in this bean; the field is null when never
         * set.
         */
        private List<String> alias_scids;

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

        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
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

        public int getCommit_fee() {
            return commit_fee;
        }

        public void setCommit_fee(int commit_fee) {
            this.commit_fee = commit_fee;
        }

        public int getCommit_weight() {
            return commit_weight;
        }

        public void setCommit_weight(int commit_weight) {
            this.commit_weight = commit_weight;
        }

        public int getFee_per_kw() {
            return fee_per_kw;
        }

        public void setFee_per_kw(int fee_per_kw) {
            this.fee_per_kw = fee_per_kw;
        }

        public int getCsv_delay() {
            return csv_delay;
        }

        public void setCsv_delay(int csv_delay) {
            this.csv_delay = csv_delay;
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

        public int getLocal_chan_reserve_sat() {
            return local_chan_reserve_sat;
        }

        public void setLocal_chan_reserve_sat(int local_chan_reserve_sat) {
            this.local_chan_reserve_sat = local_chan_reserve_sat;
        }

        public int getRemote_chan_reserve_sat() {
            return remote_chan_reserve_sat;
        }

        public void setRemote_chan_reserve_sat(int remote_chan_reserve_sat) {
            this.remote_chan_reserve_sat = remote_chan_reserve_sat;
        }

        public int getCommitment_type() {
            return commitment_type;
        }

        public void setCommitment_type(int commitment_type) {
            this.commitment_type = commitment_type;
        }

        public int getLifetime() {
            return lifetime;
        }

        public void setLifetime(int lifetime) {
            this.lifetime = lifetime;
        }

        public int getUptime() {
            return uptime;
        }

        public void setUptime(int uptime) {
            this.uptime = uptime;
        }

        public int getPush_amount_sat() {
            return push_amount_sat;
        }

        public void setPush_amount_sat(int push_amount_sat) {
            this.push_amount_sat = push_amount_sat;
        }

        public LocalConstraintsBean getLocal_constraints() {
            return local_constraints;
        }

        public void setLocal_constraints(LocalConstraintsBean local_constraints) {
            this.local_constraints = local_constraints;
        }

        public RemoteConstraintsBean getRemote_constraints() {
            return remote_constraints;
        }

        public void setRemote_constraints(RemoteConstraintsBean remote_constraints) {
            this.remote_constraints = remote_constraints;
        }

        public String getPeer_scid_alias() {
            return peer_scid_alias;
        }

        public void setPeer_scid_alias(String peer_scid_alias) {
            this.peer_scid_alias = peer_scid_alias;
        }

        public List<String> getAlias_scids() {
            return alias_scids;
        }

        public void setAlias_scids(List<String> alias_scids) {
            this.alias_scids = alias_scids;
        }

        /**
         * LocalConstraintsBean and RemoteConstraintsBean declare the same six fields yet are
         * distinct types. A change to one must be mirrored by hand in the other, and values pass
         * between them only by copying field by field.
         */
        public static class LocalConstraintsBean {

            private int csv_delay;
            private int chan_reserve_sat;
            private int dust_limit_sat;
            /**
             * The _msat fields count millisatoshis, at 1,000 per satoshi, so 250,000 msat is 250
             * sat. An int tops out at 2,147,483,647 msat, about 2,147,483 sat, so the pending limit
             * of a larger channel takes a long.
             */
            private long max_pending_amt_msat;
            private int min_htlc_msat;
            private int max_accepted_htlcs;

            public int getCsv_delay() {
                return csv_delay;
            }

            public void setCsv_delay(int csv_delay) {
                this.csv_delay = csv_delay;
            }

            public int getChan_reserve_sat() {
                return chan_reserve_sat;
            }

            public void setChan_reserve_sat(int chan_reserve_sat) {
                this.chan_reserve_sat = chan_reserve_sat;
            }

            public int getDust_limit_sat() {
                return dust_limit_sat;
            }

            public void setDust_limit_sat(int dust_limit_sat) {
                this.dust_limit_sat = dust_limit_sat;
            }

            public long getMax_pending_amt_msat() {
                return max_pending_amt_msat;
            }

            public void setMax_pending_amt_msat(long max_pending_amt_msat) {
                this.max_pending_amt_msat = max_pending_amt_msat;
            }

            public int getMin_htlc_msat() {
                return min_htlc_msat;
            }

            public void setMin_htlc_msat(int min_htlc_msat) {
                this.min_htlc_msat = min_htlc_msat;
            }

            public int getMax_accepted_htlcs() {
                return max_accepted_htlcs;
            }

            public void setMax_accepted_htlcs(int max_accepted_htlcs) {
                this.max_accepted_htlcs = max_accepted_htlcs;
            }
        }

        /**
         * Uses the same units as LocalConstraintsBean, whose comment covers the int ceiling for
         * the msat fields; here too max_pending_amt_msat is a long and min_htlc_msat an int.
         */
        public static class RemoteConstraintsBean {

            private int csv_delay;
            private int chan_reserve_sat;
            private int dust_limit_sat;
            private long max_pending_amt_msat;
            private int min_htlc_msat;
            private int max_accepted_htlcs;

            public int getCsv_delay() {
                return csv_delay;
            }

            public void setCsv_delay(int csv_delay) {
                this.csv_delay = csv_delay;
            }

            public int getChan_reserve_sat() {
                return chan_reserve_sat;
            }

            public void setChan_reserve_sat(int chan_reserve_sat) {
                this.chan_reserve_sat = chan_reserve_sat;
            }

            public int getDust_limit_sat() {
                return dust_limit_sat;
            }

            public void setDust_limit_sat(int dust_limit_sat) {
                this.dust_limit_sat = dust_limit_sat;
            }

            public long getMax_pending_amt_msat() {
                return max_pending_amt_msat;
            }

            public void setMax_pending_amt_msat(long max_pending_amt_msat) {
                this.max_pending_amt_msat = max_pending_amt_msat;
            }

            public int getMin_htlc_msat() {
                return min_htlc_msat;
            }

            public void setMin_htlc_msat(int min_htlc_msat) {
                this.min_htlc_msat = min_htlc_msat;
            }

            public int getMax_accepted_htlcs() {
                return max_accepted_htlcs;
            }

            public void setMax_accepted_htlcs(int max_accepted_htlcs) {
                this.max_accepted_htlcs = max_accepted_htlcs;
            }
        }
    }
}
