/*
 * Mutable holder for a response that carries a success flag, an error string, an integer code and
 * one nested data object. DataBean groups two sibling beans, SatPerBBean and SatPerKwBean, and
 * each has five int fee tiers: fastest, half hour, hour, economy and minimum. Callers go through
 * getData(), then getSatPerB() or getSatPerKw(), then a tier getter. Each of those reference steps
 * can return null when that level was never set. No setter validates its input, so an unset tier
 * reads as 0.
 */
package io.torvolio.model.entity;

public class RecommendedBean {

    /**
     * Defaults to false, so an instance built without calling setSuccess reads as a failure.
     */
    private boolean success;
    private String error;
    /**
     * Reads 0 when unset, and nothing here ties it to success or error.
     */
    private int code;
    /**
     * Null until setData is called, so readers must check it before reaching either fee bean.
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
         * Both fields hold the same five tiers, but their classes are separate types, so a value
         * from one cannot be assigned to the other field.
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

        public static class SatPerBBean {
            /**
             * The tiers are ints, so a fractional value cannot be stored, and any tier left unset
             * reads as 0.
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

        public static class SatPerKwBean {
            /**
             * Same five tiers as SatPerBBean but kept in its own class, so changing fields in one
             * class leaves the other untouched.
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
    }
}
