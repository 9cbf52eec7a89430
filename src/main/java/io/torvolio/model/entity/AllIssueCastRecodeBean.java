/*
 * Holds a success flag, an error string and a list of nested DataBean entries, each a flat record
 * of counts, times, strings and flags with one getter and one setter per field. The outer bean and
 * its entries share nothing beyond the list reference that setData stores and getData returns. No
 * method derives or checks a value, so every field keeps its Java default (false, 0 or null) until
 * its setter runs.
 */
package io.torvolio.model.entity;

import java.util.List;

public class AllIssueCastRecodeBean {

    /**
     * Defaults to false, so a bean whose setSuccess is never called reads as a failure.
     */
    private boolean success;
    /**
     * Null unless set, and nothing ties it to success, so success true with a non-null error, or
     * false with null, are both possible.
     */
    private String error;
    /**
     * Null until setData runs, so callers iterating getData must handle null as well as an empty
     * list.
     */
    private List<DataBean> data;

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

    /**
     * Returns the same list object held in the field, not a copy, so adding or removing entries
     * through the result changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference as given, including null, so later changes the caller makes to that
     * list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so entries are created without an outer instance. No setter validates
     * its argument or relates one field to another.
     */
    public static class DataBean {

        /**
         * ID is an int while the counts and times below are long, so an ID above 2147483647 cannot
         * be held here.
         */
        private int ID;
        /**
         * CreatedAt, UpdatedAt and DeletedAt are kept as raw strings with no parsing, unlike the
         * long time fields such as start_time.
         */
        private String CreatedAt;
        private String UpdatedAt;
        private String DeletedAt;
        private String image_data;
        private String name;
        private int asset_type;
        /**
         * amount, reserved and mint_quantity are longs, so values up to 9223372036854775807 fit.
         * No method checks that they are non-negative or that one stays within another.
         */
        private long amount;
        private long reserved;
        private long mint_quantity;
        /**
         * start_time and end_time are plain longs with no ordering check, so end_time may be set
         * below start_time.
         */
        private long start_time;
        private long end_time;
        private String description;
        private long fee_rate;
        private long set_time;
        /**
         * actual_reserved is a String while reserve_total is a long, so any arithmetic between
         * them needs the caller to parse the string first.
         */
        private String actual_reserved;
        private long reserve_total;
        private long mint_number;
        /**
         * Boolean fields whose names already begin with is_ get getters named isIs_..., because
         * the JavaBean boolean prefix is added to the full field name.
         */
        private boolean is_final_enough;
        private long final_quantity;
        private long mint_total;
        /**
         * Held as text, so a percent value keeps whatever formatting it was set with and cannot be
         * compared numerically without parsing.
         */
        private String actual_mint_total_percent;
        private String calculation_expression;
        private String batch_key;
        /**
         * batch_state is a String, while status and state at the end of the class are ints, so the
         * three cannot be compared directly.
         */
        private String batch_state;
        private String batch_txid_anchor;
        private String asset_id;
        /**
         * user_id is an int here but a long in CastRecodeRetrunBean.DataBean, so copying from that
         * bean into this one needs a narrowing cast.
         */
        private int user_id;
        private int pay_method;
        private long paid_success_time;
        private long issuance_fee_paid_id;
        private long issuance_time;
        private boolean reserved_could_mint;
        private boolean is_reserved_sent;
        /**
         * minted_number is a long, matching the long minted_number in CastBean and CastRateBean,
         * so values pass between them without conversion.
         */
        private long minted_number;
        private boolean is_mint_all;
        /**
         * status and state are separate ints with no link enforced between them, and both read 0
         * until set.
         */
        private int status;
        private int state;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCreatedAt() {
            return CreatedAt;
        }

        public void setCreatedAt(String CreatedAt) {
            this.CreatedAt = CreatedAt;
        }

        public String getUpdatedAt() {
            return UpdatedAt;
        }

        public void setUpdatedAt(String UpdatedAt) {
            this.UpdatedAt = UpdatedAt;
        }

        public String getDeletedAt() {
            return DeletedAt;
        }

        public void setDeletedAt(String DeletedAt) {
            this.DeletedAt = DeletedAt;
        }

        public String getImage_data() {
            return image_data;
        }

        public void setImage_data(String image_data) {
            this.image_data = image_data;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAsset_type() {
            return asset_type;
        }

        public void setAsset_type(int asset_type) {
            this.asset_type = asset_type;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public long getReserved() {
            return reserved;
        }

        public void setReserved(long reserved) {
            this.reserved = reserved;
        }

        public long getMint_quantity() {
            return mint_quantity;
        }

        public void setMint_quantity(long mint_quantity) {
            this.mint_quantity = mint_quantity;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getFee_rate() {
            return fee_rate;
        }

        public void setFee_rate(long fee_rate) {
            this.fee_rate = fee_rate;
        }

        public long getSet_time() {
            return set_time;
        }

        public void setSet_time(long set_time) {
            this.set_time = set_time;
        }

        public String getActual_reserved() {
            return actual_reserved;
        }

        public void setActual_reserved(String actual_reserved) {
            this.actual_reserved = actual_reserved;
        }

        public long getReserve_total() {
            return reserve_total;
        }

        public void setReserve_total(long reserve_total) {
            this.reserve_total = reserve_total;
        }

        public long getMint_number() {
            return mint_number;
        }

        public void setMint_number(long mint_number) {
            this.mint_number = mint_number;
        }

        /**
         * Named isIs_final_enough because the field starts with is_ and the getter adds another is
         * in front.
         */
        public boolean isIs_final_enough() {
            return is_final_enough;
        }

        public void setIs_final_enough(boolean is_final_enough) {
            this.is_final_enough = is_final_enough;
        }

        public long getFinal_quantity() {
            return final_quantity;
        }

        public void setFinal_quantity(long final_quantity) {
            this.final_quantity = final_quantity;
        }

        public long getMint_total() {
            return mint_total;
        }

        public void setMint_total(long mint_total) {
            this.mint_total = mint_total;
        }

        public String getActual_mint_total_percent() {
            return actual_mint_total_percent;
        }

        public void setActual_mint_total_percent(String actual_mint_total_percent) {
            this.actual_mint_total_percent = actual_mint_total_percent;
        }

        public String getCalculation_expression() {
            return calculation_expression;
        }

        public void setCalculation_expression(String calculation_expression) {
            this.calculation_expression = calculation_expression;
        }

        public String getBatch_key() {
            return batch_key;
        }

        public void setBatch_key(String batch_key) {
            this.batch_key = batch_key;
        }

        public String getBatch_state() {
            return batch_state;
        }

        public void setBatch_state(String batch_state) {
            this.batch_state = batch_state;
        }

        public String getBatch_txid_anchor() {
            return batch_txid_anchor;
        }

        public void setBatch_txid_anchor(String batch_txid_anchor) {
            this.batch_txid_anchor = batch_txid_anchor;
        }

        public String getAsset_id() {
            return asset_id;
        }

        public void setAsset_id(String asset_id) {
            this.asset_id = asset_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getPay_method() {
            return pay_method;
        }

        public void setPay_method(int pay_method) {
            this.pay_method = pay_method;
        }

        public long getPaid_success_time() {
            return paid_success_time;
        }

        public void setPaid_success_time(long paid_success_time) {
            this.paid_success_time = paid_success_time;
        }

        public long getIssuance_fee_paid_id() {
            return issuance_fee_paid_id;
        }

        public void setIssuance_fee_paid_id(long issuance_fee_paid_id) {
            this.issuance_fee_paid_id = issuance_fee_paid_id;
        }

        public long getIssuance_time() {
            return issuance_time;
        }

        public void setIssuance_time(long issuance_time) {
            this.issuance_time = issuance_time;
        }

        public boolean isReserved_could_mint() {
            return reserved_could_mint;
        }

        public void setReserved_could_mint(boolean reserved_could_mint) {
            this.reserved_could_mint = reserved_could_mint;
        }

        public boolean isIs_reserved_sent() {
            return is_reserved_sent;
        }

        public void setIs_reserved_sent(boolean is_reserved_sent) {
            this.is_reserved_sent = is_reserved_sent;
        }

        public long getMinted_number() {
            return minted_number;
        }

        public void setMinted_number(long minted_number) {
            this.minted_number = minted_number;
        }

        public boolean isIs_mint_all() {
            return is_mint_all;
        }

        public void setIs_mint_all(boolean is_mint_all) {
            this.is_mint_all = is_mint_all;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
