/*
 * Parses a query response into nested plain beans: an envelope with success, error and code wraps
 * a data object holding one fair-launch record, a holder count and a fee map whose JSON keys are
 * the strings "1" to "10". Gson, whose @SerializedName this file uses, reads and writes the
 * private fields by reflection, matching JSON keys to field names or to the annotation values, and
 * does not go through the getters or setters. Data flows from the JSON into QueryInfoBean and down
 * through getData() into the nested beans; no method computes, validates or converts anything. A
 * missing key leaves an object field null and a number or boolean at 0 or false, so each step of a
 * getter chain needs its own null check.
 */
package io.torvolio.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the response; under Gson's default naming the four fields bind to JSON keys success,
 * error, code and data, and a key the response leaves out gives false, null, 0 or null
 * respectively.
 */
public class QueryInfoBean {

    /**
     * Gson's boolean adapter also takes a quoted "true", parsed by Boolean.parseBoolean, so a
     * quoted "yes" would read as false, while a JSON number such as 1 here makes the whole parse
     * fail.
     */
    private boolean success;
    /**
     * Null when the response has no error key; nothing in this class ties error to success, so
     * neither can be inferred from the other here.
     */
    private String error;
    /**
     * Must be an integer that fits an int: a JSON 2.0 reads as 2, but 2.5 or 3000000000 makes
     * Gson's int adapter throw and the whole response fails to parse.
     */
    private int code;
    /**
     * Null when data is absent or JSON null, whatever success says, since this class enforces no
     * link between them.
     */
    private DataBean data;

    /**
     * Named isSuccess per the bean convention for booleans; Gson writes the field directly and
     * does not call this method while parsing.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Because Gson bypasses setters when reading, any check added to a setter in this file would
     * not run on parsed responses, only on code that calls the setter itself.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored string as received, which may be null or empty; no trimming or mapping to
     * messages happens here.
     */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Returns 0 both for a sent 0 and for a missing code key; the two cannot be told apart from
     * this bean.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it are seen by
     * anyone holding this envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the data reference; passing null makes later getData() chains fail at their first
     * step unless they check.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the envelope; its three keys are independent, so fair_launch_info and the fee map
     * can each be null on their own while holder_number falls back to 0.
     */
    public static class DataBean {

        private FairLaunchInfoBean fair_launch_info;
        /**
         * A JSON null here keeps 0, because Gson's reflective adapter does not assign null to a
         * primitive field.
         */
        private int holder_number;
        /**
         * Filled from the object whose keys are "1" to "10"; FairLaunchMintNumberMapFeeBean shows
         * how each key reaches its own field.
         */
        private FairLaunchMintNumberMapFeeBean fair_launch_mint_number_map_fee;

        public FairLaunchInfoBean getFair_launch_info() {
            return fair_launch_info;
        }

        /**
         * Stores the given record by reference; a later change to that object shows through
         * getFair_launch_info().
         */
        public void setFair_launch_info(FairLaunchInfoBean fair_launch_info) {
            this.fair_launch_info = fair_launch_info;
        }

        public int getHolder_number() {
            return holder_number;
        }

        public void setHolder_number(int holder_number) {
            this.holder_number = holder_number;
        }

        /**
         * A full read such as getData().getFair_launch_mint_number_map_fee().getTier1() passes
         * three steps that can each return null.
         */
        public FairLaunchMintNumberMapFeeBean getFair_launch_mint_number_map_fee() {
            return fair_launch_mint_number_map_fee;
        }

        /**
         * Swapping the whole map object replaces all ten tiers at once; there is no per-tier
         * merge.
         */
        public void setFair_launch_mint_number_map_fee(FairLaunchMintNumberMapFeeBean fair_launch_mint_number_map_fee) {
            this.fair_launch_mint_number_map_fee = fair_launch_mint_number_map_fee;
        }

        /**
         * One fair-launch record exactly as sent, with each field bound under Gson's default
         * naming to the JSON key of the same spelling, including the capitalised ID, CreatedAt,
         * UpdatedAt and DeletedAt. No value here is derived from another: actual_reserved,
         * final_quantity, mint_total and the rest are copied from their own keys, not computed.
         */
        public static class FairLaunchInfoBean {

            /**
             * The JSON key is "ID" in capitals; key matching is case-sensitive, so a payload
             * sending "id" leaves this at 0.
             */
            private int ID;
            /**
             * CreatedAt and UpdatedAt stay strings with no date parsing in this class, so
             * comparing two of them compares text, and any format check has to happen where they
             * are read.
             */
            private String CreatedAt;
            private String UpdatedAt;
            /**
             * Typed Object, so Gson chooses the runtime type from the JSON: null stays null, a
             * string becomes String, a number becomes Double under the default policy and an
             * object becomes a map; test with instanceof before casting.
             */
            private Object DeletedAt;
            /**
             * Held as one String of whatever length the server sends, kept in memory with the rest
             * of the response.
             */
            private String image_data;
            private String name;
            /**
             * No constants or checks limit asset_type here; whatever int the JSON holds is stored.
             */
            private int asset_type;
            /**
             * amount and the other counts are ints, so a JSON value above 2147483647 fails the
             * whole parse rather than wrapping to a negative number.
             */
            private int amount;
            private int reserved;
            private int mint_quantity;
            /**
             * start_time and end_time are read separately; nothing checks that one comes before
             * the other, and a missing key gives 0.
             */
            private int start_time;
            private int end_time;
            private String description;
            /**
             * A fractional fee_rate such as 1.5 is rejected by Gson's int adapter, not rounded;
             * 1.0 is accepted as 1.
             */
            private int fee_rate;
            private int set_gas_fee;
            private int set_time;
            /**
             * One of only two double fields in this record, with actual_mint_total_percent; a JSON
             * 50 reads as 50.0, and a decimal like 0.1 is held as the nearest double, so exact
             * equality tests against int counts can miss.
             */
            private double actual_reserved;
            private int reserve_total;
            private int mint_number;
            /**
             * The getter for this field is isIs_final_enough because the bean prefix is added to a
             * name already starting with is; the JSON key comes from the field, so the getter name
             * has no effect on parsing.
             */
            private boolean is_final_enough;
            private int final_quantity;
            private int mint_total;
            /**
             * Stored with no scaling or clamping, so values below 0 or above 100 pass through
             * unchanged.
             */
            private double actual_mint_total_percent;
            /**
             * Kept only as text; nothing in this class evaluates or checks it.
             */
            private String calculation_expression;
            /**
             * batch_key, batch_state and batch_txid_anchor are plain strings; batch_state is not
             * mapped to an enum, so any spelling the JSON holds is kept.
             */
            private String batch_key;
            private String batch_state;
            private String batch_txid_anchor;
            /**
             * Kept as a String, so long identifiers survive without the overflow an int field
             * would hit.
             */
            private String asset_id;
            private int user_id;
            private String username;
            /**
             * Unknown pay_method numbers are stored, not rejected, since the field is a bare int.
             */
            private int pay_method;
            /**
             * paid_success_time and issuance_time share the int limit of the other time fields and
             * read 0 when absent, the same as a sent 0.
             */
            private int paid_success_time;
            private int issuance_fee_paid_id;
            private int issuance_time;
            private boolean reserved_could_mint;
            /**
             * Read apart from the two reserved_sent_anchor strings below; nothing here requires
             * those strings to be non-null when this flag is true.
             */
            private boolean is_reserved_sent;
            private String reserved_sent_anchor_outpoint_txid;
            private String reserved_sent_anchor_outpoint;
            /**
             * minted_number, mint_number and mint_total come from three different keys with no
             * check linking them.
             */
            private int minted_number;
            private boolean is_mint_all;
            /**
             * status and state are separate ints from separate keys; reading one in place of the
             * other gives a different value without any error.
             */
            private int status;
            private int state;
            private int process_number;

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

            /**
             * Returns the same object Gson stored; if that is a map, editing it changes this
             * record.
             */
            public Object getDeletedAt() {
                return DeletedAt;
            }

            public void setDeletedAt(Object DeletedAt) {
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

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getReserved() {
                return reserved;
            }

            public void setReserved(int reserved) {
                this.reserved = reserved;
            }

            public int getMint_quantity() {
                return mint_quantity;
            }

            public void setMint_quantity(int mint_quantity) {
                this.mint_quantity = mint_quantity;
            }

            public int getStart_time() {
                return start_time;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public int getEnd_time() {
                return end_time;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getFee_rate() {
                return fee_rate;
            }

            public void setFee_rate(int fee_rate) {
                this.fee_rate = fee_rate;
            }

            public int getSet_gas_fee() {
                return set_gas_fee;
            }

            public void setSet_gas_fee(int set_gas_fee) {
                this.set_gas_fee = set_gas_fee;
            }

            public int getSet_time() {
                return set_time;
            }

            public void setSet_time(int set_time) {
                this.set_time = set_time;
            }

            /**
             * Comparing this double with int fields such as reserve_total widens the int; a small
             * rounding difference in the sent decimal can make an equality test fail.
             */
            public double getActual_reserved() {
                return actual_reserved;
            }

            public void setActual_reserved(double actual_reserved) {
                this.actual_reserved = actual_reserved;
            }

            public int getReserve_total() {
                return reserve_total;
            }

            public void setReserve_total(int reserve_total) {
                this.reserve_total = reserve_total;
            }

            public int getMint_number() {
                return mint_number;
            }

            public void setMint_number(int mint_number) {
                this.mint_number = mint_number;
            }

            public boolean isIs_final_enough() {
                return is_final_enough;
            }

            public void setIs_final_enough(boolean is_final_enough) {
                this.is_final_enough = is_final_enough;
            }

            public int getFinal_quantity() {
                return final_quantity;
            }

            public void setFinal_quantity(int final_quantity) {
                this.final_quantity = final_quantity;
            }

            public int getMint_total() {
                return mint_total;
            }

            public void setMint_total(int mint_total) {
                this.mint_total = mint_total;
            }

            public double getActual_mint_total_percent() {
                return actual_mint_total_percent;
            }

            public void setActual_mint_total_percent(double actual_mint_total_percent) {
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

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getPay_method() {
                return pay_method;
            }

            public void setPay_method(int pay_method) {
                this.pay_method = pay_method;
            }

            public int getPaid_success_time() {
                return paid_success_time;
            }

            public void setPaid_success_time(int paid_success_time) {
                this.paid_success_time = paid_success_time;
            }

            public int getIssuance_fee_paid_id() {
                return issuance_fee_paid_id;
            }

            public void setIssuance_fee_paid_id(int issuance_fee_paid_id) {
                this.issuance_fee_paid_id = issuance_fee_paid_id;
            }

            public int getIssuance_time() {
                return issuance_time;
            }

            public void setIssuance_time(int issuance_time) {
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

            public String getReserved_sent_anchor_outpoint_txid() {
                return reserved_sent_anchor_outpoint_txid;
            }

            public void setReserved_sent_anchor_outpoint_txid(String reserved_sent_anchor_outpoint_txid) {
                this.reserved_sent_anchor_outpoint_txid = reserved_sent_anchor_outpoint_txid;
            }

            public String getReserved_sent_anchor_outpoint() {
                return reserved_sent_anchor_outpoint;
            }

            public void setReserved_sent_anchor_outpoint(String reserved_sent_anchor_outpoint) {
                this.reserved_sent_anchor_outpoint = reserved_sent_anchor_outpoint;
            }

            public int getMinted_number() {
                return minted_number;
            }

            public void setMinted_number(int minted_number) {
                this.minted_number = minted_number;
            }

            /**
             * Same doubled prefix as isIs_final_enough; the JSON key is_mint_all comes from the
             * field, not from this method.
             */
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

            public int getProcess_number() {
                return process_number;
            }

            public void setProcess_number(int process_number) {
                this.process_number = process_number;
            }
        }

        /**
         * Binds a JSON object with the fixed keys "1" to "10" to ten separate fields instead of a
         * Map, so only those exact keys are read; Gson skips any other key such as "0" or "11",
         * and a missing key leaves its field null.
         */
        public static class FairLaunchMintNumberMapFeeBean {

            /**
             * The annotation string, not the field name, must equal the JSON key, so renaming
             * tier10 is harmless to parsing but changing "10" breaks the binding.
             */
            @SerializedName("10")
            private Tier10Bean tier10;
            /**
             * Fields run from "10" down to "1" and the getters from tier1 up; neither order
             * affects which key fills which field.
             */
            @SerializedName("9")
            private Tier9Bean tier9;
            /**
             * An input {"8":{"fee_of_mint_number":7}} fills tier8 with fee 7 and a null
             * fee_rate_of_mint_number, and leaves the other nine tiers null.
             */
            @SerializedName("8")
            private Tier8Bean tier8;
            @SerializedName("7")
            private Tier7Bean tier7;
            /**
             * If the server sends this map as a JSON array instead of an object, Gson cannot bind
             * it and the whole response fails to parse.
             */
            @SerializedName("6")
            private Tier6Bean tier6;
            /**
             * Each tier field has its own class and no shared interface, so code that covers all
             * ten needs ten explicit getter calls.
             */
            @SerializedName("5")
            private Tier5Bean tier5;
            @SerializedName("4")
            private Tier4Bean tier4;
            @SerializedName("3")
            private Tier3Bean tier3;
            @SerializedName("2")
            private Tier2Bean tier2;
            /**
             * Keys match by exact string equality, so " 1" or "01" in the JSON would not reach
             * tier1.
             */
            @SerializedName("1")
            private Tier1Bean tier1;

            /**
             * Returns the stored reference or null; getters begin at tier1 even though the fields
             * begin at tier10.
             */
            public Tier1Bean getTier1() {
                return tier1;
            }

            public void setTier1(Tier1Bean tier1) {
                this.tier1 = tier1;
            }

            public Tier2Bean getTier2() {
                return tier2;
            }

            public void setTier2(Tier2Bean tier2) {
                this.tier2 = tier2;
            }

            public Tier3Bean getTier3() {
                return tier3;
            }

            public void setTier3(Tier3Bean tier3) {
                this.tier3 = tier3;
            }

            public Tier4Bean getTier4() {
                return tier4;
            }

            public void setTier4(Tier4Bean tier4) {
                this.tier4 = tier4;
            }

            public Tier5Bean getTier5() {
                return tier5;
            }

            public void setTier5(Tier5Bean tier5) {
                this.tier5 = tier5;
            }

            public Tier6Bean getTier6() {
                return tier6;
            }

            public void setTier6(Tier6Bean tier6) {
                this.tier6 = tier6;
            }

            public Tier7Bean getTier7() {
                return tier7;
            }

            public void setTier7(Tier7Bean tier7) {
                this.tier7 = tier7;
            }

            public Tier8Bean getTier8() {
                return tier8;
            }

            public void setTier8(Tier8Bean tier8) {
                this.tier8 = tier8;
            }

            public Tier9Bean getTier9() {
                return tier9;
            }

            public void setTier9(Tier9Bean tier9) {
                this.tier9 = tier9;
            }

            /**
             * Last getter of the map bean; like the others it returns null when key "10" was
             * absent.
             */
            public Tier10Bean getTier10() {
                return tier10;
            }

            public void setTier10(Tier10Bean tier10) {
                this.tier10 = tier10;
            }

            /**
             * Entry for key "10": a flat fee count plus a nested rate block. Its shape matches the
             * other nine tier classes field for field, but as a separate class its instances
             * cannot be used where a Tier9Bean or any other tier type is expected.
             */
            public static class Tier10Bean {

                /**
                 * Null when the entry omits fee_rate_of_mint_number, even if fee_of_mint_number is
                 * present.
                 */
                private FeeRateOfMintNumberBean fee_rate_of_mint_number;
                /**
                 * An entry without fee_of_mint_number reads 0 here, the same as an explicit 0.
                 */
                private int fee_of_mint_number;

                /**
                 * A call like
                 * getTier10().getFee_rate_of_mint_number().getSatPerB().getFastest_fee() needs a
                 * null check after each of the first three calls before the final int can be read.
                 */
                public FeeRateOfMintNumberBean getFee_rate_of_mint_number() {
                    return fee_rate_of_mint_number;
                }

                public void setFee_rate_of_mint_number(FeeRateOfMintNumberBean fee_rate_of_mint_number) {
                    this.fee_rate_of_mint_number = fee_rate_of_mint_number;
                }

                public int getFee_of_mint_number() {
                    return fee_of_mint_number;
                }

                public void setFee_of_mint_number(int fee_of_mint_number) {
                    this.fee_of_mint_number = fee_of_mint_number;
                }

                /**
                 * Groups two rate tables under the JSON keys SatPerB and SatPerKw; either can be
                 * absent and then reads as null.
                 */
                public static class FeeRateOfMintNumberBean {

                    /**
                     * Capitalised to equal the JSON keys exactly, since Gson's default naming does
                     * no case conversion; a field spelled satPerB would not bind.
                     */
                    private SatPerBBean SatPerB;
                    private SatPerKwBean SatPerKw;

                    public SatPerBBean getSatPerB() {
                        return SatPerB;
                    }

                    public void setSatPerB(SatPerBBean SatPerB) {
                        this.SatPerB = SatPerB;
                    }

                    public SatPerKwBean getSatPerKw() {
                        return SatPerKw;
                    }

                    public void setSatPerKw(SatPerKwBean SatPerKw) {
                        this.SatPerKw = SatPerKw;
                    }

                    /**
                     * Five int rates from fastest_fee, half_hour_fee, hour_fee, economy_fee and
                     * minimum_fee; no order among them is checked, so minimum_fee may exceed
                     * fastest_fee if the JSON says so.
                     */
                    public static class SatPerBBean {

                        /**
                         * A fractional rate such as 12.5 cannot be stored in an int and fails the
                         * parse, while 12.0 reads as 12.
                         */
                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }

                    /**
                     * Same five keys as SatPerBBean but a separate class; values are filled only
                     * from the SatPerKw block and are not converted from the SatPerB one.
                     */
                    public static class SatPerKwBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }
                }
            }

            /**
             * Entry for key "9"; Gson builds it only when that key holds an object, and a JSON
             * null for the key leaves tier9 null as well.
             */
            public static class Tier9Bean {

                /**
                 * When the "9" entry holds only fee_rate_of_mint_number, fee_of_mint_number below
                 * stays 0 even though the rate block is filled.
                 */
                private FeeRateOfMintNumberBean fee_rate_of_mint_number;
                private int fee_of_mint_number;

                /**
                 * Returns this tier's own FeeRateOfMintNumberBean, a different class from the one
                 * nested in Tier10Bean despite the same simple name.
                 */
                public FeeRateOfMintNumberBean getFee_rate_of_mint_number() {
                    return fee_rate_of_mint_number;
                }

                public void setFee_rate_of_mint_number(FeeRateOfMintNumberBean fee_rate_of_mint_number) {
                    this.fee_rate_of_mint_number = fee_rate_of_mint_number;
                }

                public int getFee_of_mint_number() {
                    return fee_of_mint_number;
                }

                public void setFee_of_mint_number(int fee_of_mint_number) {
                    this.fee_of_mint_number = fee_of_mint_number;
                }

                /**
                 * Its full name is Tier9Bean.FeeRateOfMintNumberBean; code elsewhere has to
                 * qualify it with the tier to pick this one.
                 */
                public static class FeeRateOfMintNumberBean {

                    /**
                     * A JSON null for SatPerB leaves this null, the same as a missing key.
                     */
                    private SatPerBBean SatPerB;
                    private SatPerKwBean SatPerKw;

                    public SatPerBBean getSatPerB() {
                        return SatPerB;
                    }

                    public void setSatPerB(SatPerBBean SatPerB) {
                        this.SatPerB = SatPerB;
                    }

                    public SatPerKwBean getSatPerKw() {
                        return SatPerKw;
                    }

                    public void setSatPerKw(SatPerKwBean SatPerKw) {
                        this.SatPerKw = SatPerKw;
                    }

                    /**
                     * For tier 9, a block {"SatPerB":{"hour_fee":3}} sets hour_fee to 3 and leaves
                     * the other four rates at 0.
                     */
                    public static class SatPerBBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        /**
                         * Returns 0 when fastest_fee was absent, so a 0 here does not show whether
                         * the server sent zero or nothing.
                         */
                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }

                    /**
                     * Filled independently of the SatPerB block beside it; nothing keeps the two
                     * in any fixed ratio.
                     */
                    public static class SatPerKwBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }
                }
            }

            /**
             * Entry for key "8"; no tier class stores its own key, so once detached from the map
             * bean the tier is known only from its class.
             */
            public static class Tier8Bean {

                private FeeRateOfMintNumberBean fee_rate_of_mint_number;
                private int fee_of_mint_number;

                public FeeRateOfMintNumberBean getFee_rate_of_mint_number() {
                    return fee_rate_of_mint_number;
                }

                public void setFee_rate_of_mint_number(FeeRateOfMintNumberBean fee_rate_of_mint_number) {
                    this.fee_rate_of_mint_number = fee_rate_of_mint_number;
                }

                /**
                 * Values up to 2147483647 fit; a JSON 2147483648 here fails the parse of the whole
                 * response.
                 */
                public int getFee_of_mint_number() {
                    return fee_of_mint_number;
                }

                public void setFee_of_mint_number(int fee_of_mint_number) {
                    this.fee_of_mint_number = fee_of_mint_number;
                }

                /**
                 * getSatPerB and getSatPerKw return the stored instances, so a caller editing them
                 * changes this response object.
                 */
                public static class FeeRateOfMintNumberBean {

                    private SatPerBBean SatPerB;
                    private SatPerKwBean SatPerKw;

                    public SatPerBBean getSatPerB() {
                        return SatPerB;
                    }

                    public void setSatPerB(SatPerBBean SatPerB) {
                        this.SatPerB = SatPerB;
                    }

                    public SatPerKwBean getSatPerKw() {
                        return SatPerKw;
                    }

                    public void setSatPerKw(SatPerKwBean SatPerKw) {
                        this.SatPerKw = SatPerKw;
                    }

                    /**
                     * Gson's int adapter also accepts a quoted number, so "5" in the JSON reads as
                     * 5, while "five" fails the parse.
                     */
                    public static class SatPerBBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }

                    /**
                     * economy_fee and minimum_fee are separate keys; neither is derived from the
                     * other or from the SatPerB values.
                     */
                    public static class SatPerKwBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }
                }
            }

            /**
             * Entry for key "7", read independently of tiers 6 and 8, so no rising or falling
             * order of fees across tiers is enforced here.
             */
            public static class Tier7Bean {

                private FeeRateOfMintNumberBean fee_rate_of_mint_number;
                private int fee_of_mint_number;

                public FeeRateOfMintNumberBean getFee_rate_of_mint_number() {
                    return fee_rate_of_mint_number;
                }

                public void setFee_rate_of_mint_number(FeeRateOfMintNumberBean fee_rate_of_mint_number) {
                    this.fee_rate_of_mint_number = fee_rate_of_mint_number;
                }

                public int getFee_of_mint_number() {
                    return fee_of_mint_number;
                }

                public void setFee_of_mint_number(int fee_of_mint_number) {
                    this.fee_of_mint_number = fee_of_mint_number;
                }

                /**
                 * An empty JSON object {} produces an instance with SatPerB and SatPerKw both
                 * null, not a null block.
                 */
                public static class FeeRateOfMintNumberBean {

                    private SatPerBBean SatPerB;
                    private SatPerKwBean SatPerKw;

                    public SatPerBBean getSatPerB() {
                        return SatPerB;
                    }

                    public void setSatPerB(SatPerBBean SatPerB) {
                        this.SatPerB = SatPerB;
                    }

                    public SatPerKwBean getSatPerKw() {
                        return SatPerKw;
                    }

                    public void setSatPerKw(SatPerKwBean SatPerKw) {
                        this.SatPerKw = SatPerKw;
                    }

                    /**
                     * half_hour_fee and hour_fee are read as given; no method in this class picks
                     * one of the five rates for use.
                     */
                    public static class SatPerBBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }

                    public static class SatPerKwBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }
                }
            }

            /**
             * Entry for key "6"; if that key holds a non-object value such as a number, Gson
             * cannot build this class and the whole parse fails.
             */
            public static class Tier6Bean {

                private FeeRateOfMintNumberBean fee_rate_of_mint_number;
                private int fee_of_mint_number;

                public FeeRateOfMintNumberBean getFee_rate_of_mint_number() {
                    return fee_rate_of_mint_number;
                }

                public void setFee_rate_of_mint_number(FeeRateOfMintNumberBean fee_rate_of_mint_number) {
                    this.fee_rate_of_mint_number = fee_rate_of_mint_number;
                }

                public int getFee_of_mint_number() {
                    return fee_of_mint_number;
                }

                public void setFee_of_mint_number(int fee_of_mint_number) {
                    this.fee_of_mint_number = fee_of_mint_number;
                }

                public static class FeeRateOfMintNumberBean {

                    private SatPerBBean SatPerB;
                    private SatPerKwBean SatPerKw;

                    public SatPerBBean getSatPerB() {
                        return SatPerB;
                    }

                    public void setSatPerB(SatPerBBean SatPerB) {
                        this.SatPerB = SatPerB;
                    }

                    public SatPerKwBean getSatPerKw() {
                        return SatPerKw;
                    }

                    public void setSatPerKw(SatPerKwBean SatPerKw) {
                        this.SatPerKw = SatPerKw;
                    }

                    /**
                     * Extra keys inside this block, such as a rate name not declared below, are
                     * skipped by Gson and not stored.
                     */
                    public static class SatPerBBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }

                    /**
                     * Same int range limit as its SatPerB sibling: at most 2147483647 per rate,
                     * with larger values failing the parse.
                     */
                    public static class SatPerKwBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }
                }
            }

            /**
             * Entry for key "5"; setTier5 on the map bean accepts any Tier5Bean or null, with no
             * check that its fields are filled.
             */
            public static class Tier5Bean {

                private FeeRateOfMintNumberBean fee_rate_of_mint_number;
                private int fee_of_mint_number;

                public FeeRateOfMintNumberBean getFee_rate_of_mint_number() {
                    return fee_rate_of_mint_number;
                }

                public void setFee_rate_of_mint_number(FeeRateOfMintNumberBean fee_rate_of_mint_number) {
                    this.fee_rate_of_mint_number = fee_rate_of_mint_number;
                }

                public int getFee_of_mint_number() {
                    return fee_of_mint_number;
                }

                public void setFee_of_mint_number(int fee_of_mint_number) {
                    this.fee_of_mint_number = fee_of_mint_number;
                }

                /**
                 * Rate block for tier 5; getSatPerB() returns null unless the entry carried a
                 * SatPerB object.
                 */
                public static class FeeRateOfMintNumberBean {

                    private SatPerBBean SatPerB;
                    private SatPerKwBean SatPerKw;

                    public SatPerBBean getSatPerB() {
                        return SatPerB;
                    }

                    public void setSatPerB(SatPerBBean SatPerB) {
                        this.SatPerB = SatPerB;
                    }

                    public SatPerKwBean getSatPerKw() {
                        return SatPerKw;
                    }

                    public void setSatPerKw(SatPerKwBean SatPerKw) {
                        this.SatPerKw = SatPerKw;
                    }

                    /**
                     * Negative JSON rates such as -1 are stored as -1; no lower bound is applied.
                     */
                    public static class SatPerBBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }

                    /**
                     * minimum_fee here may be 0 either because it was sent as 0 or because the key
                     * was absent.
                     */
                    public static class SatPerKwBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }
                }
            }

            public static class Tier4Bean {

                private FeeRateOfMintNumberBean fee_rate_of_mint_number;
                private int fee_of_mint_number;

                public FeeRateOfMintNumberBean getFee_rate_of_mint_number() {
                    return fee_rate_of_mint_number;
                }

                public void setFee_rate_of_mint_number(FeeRateOfMintNumberBean fee_rate_of_mint_number) {
                    this.fee_rate_of_mint_number = fee_rate_of_mint_number;
                }

                public int getFee_of_mint_number() {
                    return fee_of_mint_number;
                }

                public void setFee_of_mint_number(int fee_of_mint_number) {
                    this.fee_of_mint_number = fee_of_mint_number;
                }

                public static class FeeRateOfMintNumberBean {

                    private SatPerBBean SatPerB;
                    private SatPerKwBean SatPerKw;

                    public SatPerBBean getSatPerB() {
                        return SatPerB;
                    }

                    public void setSatPerB(SatPerBBean SatPerB) {
                        this.SatPerB = SatPerB;
                    }

                    public SatPerKwBean getSatPerKw() {
                        return SatPerKw;
                    }

                    public void setSatPerKw(SatPerKwBean SatPerKw) {
                        this.SatPerKw = SatPerKw;
                    }

                    /**
                     * Five rates for tier 4 read as ints; a JSON boolean or a non-numeric string
                     * in these keys fails the parse.
                     */
                    public static class SatPerBBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }

                    /**
                     * SatPerKw for tier 4 can be present while SatPerB is null, or the other way
                     * round.
                     */
                    public static class SatPerKwBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }
                }
            }

            /**
             * Entry for key "3", reached through getData(), getFair_launch_mint_number_map_fee()
             * and getTier3(), each of which may return null.
             */
            public static class Tier3Bean {

                private FeeRateOfMintNumberBean fee_rate_of_mint_number;
                private int fee_of_mint_number;

                public FeeRateOfMintNumberBean getFee_rate_of_mint_number() {
                    return fee_rate_of_mint_number;
                }

                public void setFee_rate_of_mint_number(FeeRateOfMintNumberBean fee_rate_of_mint_number) {
                    this.fee_rate_of_mint_number = fee_rate_of_mint_number;
                }

                public int getFee_of_mint_number() {
                    return fee_of_mint_number;
                }

                public void setFee_of_mint_number(int fee_of_mint_number) {
                    this.fee_of_mint_number = fee_of_mint_number;
                }

                /**
                 * Tier 3's rate block is a distinct class from the rate blocks of other tiers, so
                 * an instance cannot be passed to another tier's setter.
                 */
                public static class FeeRateOfMintNumberBean {

                    private SatPerBBean SatPerB;
                    private SatPerKwBean SatPerKw;

                    public SatPerBBean getSatPerB() {
                        return SatPerB;
                    }

                    public void setSatPerB(SatPerBBean SatPerB) {
                        this.SatPerB = SatPerB;
                    }

                    public SatPerKwBean getSatPerKw() {
                        return SatPerKw;
                    }

                    public void setSatPerKw(SatPerKwBean SatPerKw) {
                        this.SatPerKw = SatPerKw;
                    }

                    /**
                     * For tier 3, a block {"SatPerB":{"economy_fee":2,"minimum_fee":1}} fills
                     * those two and leaves fastest_fee, half_hour_fee and hour_fee at 0.
                     */
                    public static class SatPerBBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }

                    /**
                     * Values here are not derived from the tier's fee_of_mint_number; the two come
                     * from separate keys.
                     */
                    public static class SatPerKwBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }
                }
            }

            /**
             * Entry for key "2"; as a static nested class with an implicit no-argument
             * constructor, Gson can create it without an enclosing instance.
             */
            public static class Tier2Bean {

                private FeeRateOfMintNumberBean fee_rate_of_mint_number;
                private int fee_of_mint_number;

                public FeeRateOfMintNumberBean getFee_rate_of_mint_number() {
                    return fee_rate_of_mint_number;
                }

                public void setFee_rate_of_mint_number(FeeRateOfMintNumberBean fee_rate_of_mint_number) {
                    this.fee_rate_of_mint_number = fee_rate_of_mint_number;
                }

                public int getFee_of_mint_number() {
                    return fee_of_mint_number;
                }

                public void setFee_of_mint_number(int fee_of_mint_number) {
                    this.fee_of_mint_number = fee_of_mint_number;
                }

                /**
                 * Tier 2's rate block; setFee_rate_of_mint_number on Tier2Bean stores the given
                 * reference without copying.
                 */
                public static class FeeRateOfMintNumberBean {

                    private SatPerBBean SatPerB;
                    private SatPerKwBean SatPerKw;

                    public SatPerBBean getSatPerB() {
                        return SatPerB;
                    }

                    public void setSatPerB(SatPerBBean SatPerB) {
                        this.SatPerB = SatPerB;
                    }

                    public SatPerKwBean getSatPerKw() {
                        return SatPerKw;
                    }

                    public void setSatPerKw(SatPerKwBean SatPerKw) {
                        this.SatPerKw = SatPerKw;
                    }

                    /**
                     * half_hour_fee reads from the key half_hour_fee exactly; a camelCase
                     * halfHourFee in the JSON would be skipped and leave 0.
                     */
                    public static class SatPerBBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }

                    /**
                     * SatPerKw rates for tier 2; each getter returns the int as stored, with no
                     * unit conversion.
                     */
                    public static class SatPerKwBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }
                }
            }

            public static class Tier1Bean {

                private FeeRateOfMintNumberBean fee_rate_of_mint_number;
                private int fee_of_mint_number;

                public FeeRateOfMintNumberBean getFee_rate_of_mint_number() {
                    return fee_rate_of_mint_number;
                }

                public void setFee_rate_of_mint_number(FeeRateOfMintNumberBean fee_rate_of_mint_number) {
                    this.fee_rate_of_mint_number = fee_rate_of_mint_number;
                }

                public int getFee_of_mint_number() {
                    return fee_of_mint_number;
                }

                /**
                 * Overwrites the value in place; later reads of this tier see the new number since
                 * the bean is not copied on access.
                 */
                public void setFee_of_mint_number(int fee_of_mint_number) {
                    this.fee_of_mint_number = fee_of_mint_number;
                }

                /**
                 * Tier 1's rate block, reached as getTier1().getFee_rate_of_mint_number(); null
                 * when the "1" entry omits it.
                 */
                public static class FeeRateOfMintNumberBean {

                    private SatPerBBean SatPerB;
                    private SatPerKwBean SatPerKw;

                    public SatPerBBean getSatPerB() {
                        return SatPerB;
                    }

                    public void setSatPerB(SatPerBBean SatPerB) {
                        this.SatPerB = SatPerB;
                    }

                    public SatPerKwBean getSatPerKw() {
                        return SatPerKw;
                    }

                    public void setSatPerKw(SatPerKwBean SatPerKw) {
                        this.SatPerKw = SatPerKw;
                    }

                    /**
                     * hour_fee and economy_fee are independent ints; a payload may send some of
                     * the five and omit the rest, which then read 0.
                     */
                    public static class SatPerBBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }

                    /**
                     * Final rate table in the file; like the others it keeps five ints whose only
                     * default is Java's 0.
                     */
                    public static class SatPerKwBean {

                        private int fastest_fee;
                        private int half_hour_fee;
                        private int hour_fee;
                        private int economy_fee;
                        private int minimum_fee;

                        public int getFastest_fee() {
                            return fastest_fee;
                        }

                        public void setFastest_fee(int fastest_fee) {
                            this.fastest_fee = fastest_fee;
                        }

                        public int getHalf_hour_fee() {
                            return half_hour_fee;
                        }

                        public void setHalf_hour_fee(int half_hour_fee) {
                            this.half_hour_fee = half_hour_fee;
                        }

                        public int getHour_fee() {
                            return hour_fee;
                        }

                        public void setHour_fee(int hour_fee) {
                            this.hour_fee = hour_fee;
                        }

                        public int getEconomy_fee() {
                            return economy_fee;
                        }

                        public void setEconomy_fee(int economy_fee) {
                            this.economy_fee = economy_fee;
                        }

                        /**
                         * Returns minimum_fee as stored; it is not clamped against the other four
                         * rates.
                         */
                        public int getMinimum_fee() {
                            return minimum_fee;
                        }

                        public void setMinimum_fee(int minimum_fee) {
                            this.minimum_fee = minimum_fee;
                        }
                    }
                }
            }
        }
    }
}
