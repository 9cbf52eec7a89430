/*
 * Maps a response envelope of success, error and code, plus a data object that is split into an
 * invoice result and an accepted buy quote. The nested static classes follow the same nesting as
 * the sample JSON below, down to the quote's rate object. Field names are identical to the
 * sample's snake_case keys, so a name-based JSON binder fills them without annotations. Fields
 * that are never set keep Java defaults: null for strings and objects, 0 for ints and false for
 * success.
 */
package io.torvolio.model.bean;

/**
 * 能买多少btc代币数量并生成闪电发票
 */
public class AssetChannelAddInvoiceBean {

    /**
     * success : true
     * error :
     * code : 0
     * data : {"invoice_result":{"r_hash":"f8e8a8a57d05daf6b84689bf6c12de713ee042bf3756332a3a06d19d96ebe203","payment_request":"lntbs11236854575330u10p1pjnmurwpp5mmj9tslunjarhr5q6gdcqpag7ecntkn806h5xewyhedcnj5d6urqdqzf3jhxapqdg6k7mn8yqcqzpfrzjqtrda20y7258l9acl3cudl3sucd4sx8cdkdptk5v6706tldtzd6jfc0tp0aec7er8zcsm3ea50evffwr6xzr8tydapp4j6nurnu2fkvsp5fg9eej97hnsah6rhwgzx59cm8zp7cgr060rcjz0vgvj389n4309fms9qyyssqh6p9txep7rw3fnr6prr40cuhl9fc60ss2lex4zvxulw28wjjjztcs7cqsak6u9yz4f27var2w74ta0rjsgc74nuxcsmemprtjcrf9tc7qp4cnwqt","add_index":355,"payment_addr":"bcrt1phm30pdpqa7wtf28q3pmapkn3vgggmzze6amdytvn4lrveytetp9q6z6hyx"},"accepted_buy_quote":{"peer":"03320a05bd16a6968c40e6e58f3a3667490354c194c2e194b19827ffc826602e12@203.0.113.10:9735","id":"","scid":"398082x32x2","asset_max_amount":10000000,"expiry":1708704480,"min_transportable_units":10,"ask_asset_rate":{"coefficient":"100000000000000000000"}}}
     */

    private boolean success;
    /**
     * error and code sit beside success, and nothing here derives one from another, so callers
     * must check each themselves.
     */
    private String error;
    private int code;
    /**
     * data stays null until it is set, so check getData() before reaching invoice_result or
     * accepted_buy_quote.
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
     * Static nesting means instances need no enclosing response object.
     */
    public static class DataBean {
        /**
         * invoice_result : {"r_hash":"f8e8a8a57d05daf6b84689bf6c12de713ee042bf3756332a3a06d19d96ebe203","payment_request":"lntbs11236854575330u10p1pjnmurwpp5mmj9tslunjarhr5q6gdcqpag7ecntkn806h5xewyhedcnj5d6urqdqzf3jhxapqdg6k7mn8yqcqzpfrzjqtrda20y7258l9acl3cudl3sucd4sx8cdkdptk5v6706tldtzd6jfc0tp0aec7er8zcsm3ea50evffwr6xzr8tydapp4j6nurnu2fkvsp5fg9eej97hnsah6rhwgzx59cm8zp7cgr060rcjz0vgvj389n4309fms9qyyssqh6p9txep7rw3fnr6prr40cuhl9fc60ss2lex4zvxulw28wjjjztcs7cqsak6u9yz4f27var2w74ta0rjsgc74nuxcsmemprtjcrf9tc7qp4cnwqt","add_index":355,"payment_addr":"bcrt1phm30pdpqa7wtf28q3pmapkn3vgggmzze6amdytvn4lrveytetp9q6z6hyx"}
         * accepted_buy_quote : {"peer":"03320a05bd16a6968c40e6e58f3a3667490354c194c2e194b19827ffc826602e12@203.0.113.10:9735","id":"","scid":"398082x32x2","asset_max_amount":10000000,"expiry":1708704480,"min_transportable_units":10,"ask_asset_rate":{"coefficient":"100000000000000000000"}}
         */

        private InvoiceResultBean invoice_result;
        /**
         * Either half of data can be absent on its own, and its getter then returns null.
         */
        private AcceptedBuyQuoteBean accepted_buy_quote;

        public InvoiceResultBean getInvoice_result() {
            return invoice_result;
        }

        public void setInvoice_result(InvoiceResultBean invoice_result) {
            this.invoice_result = invoice_result;
        }

        public AcceptedBuyQuoteBean getAccepted_buy_quote() {
            return accepted_buy_quote;
        }

        public void setAccepted_buy_quote(AcceptedBuyQuoteBean accepted_buy_quote) {
            this.accepted_buy_quote = accepted_buy_quote;
        }

        /**
         * Invoice part of data. Every field is stored as returned, and add_index is the only
         * numeric one.
         */
        public static class InvoiceResultBean {
            /**
             * r_hash : f8e8a8a57d05daf6b84689bf6c12de713ee042bf3756332a3a06d19d96ebe203
             * payment_request : lntbs11236854575330u10p1pjnmurwpp5mmj9tslunjarhr5q6gdcqpag7ecntkn806h5xewyhedcnj5d6urqdqzf3jhxapqdg6k7mn8yqcqzpfrzjqtrda20y7258l9acl3cudl3sucd4sx8cdkdptk5v6706tldtzd6jfc0tp0aec7er8zcsm3ea50evffwr6xzr8tydapp4j6nurnu2fkvsp5fg9eej97hnsah6rhwgzx59cm8zp7cgr060rcjz0vgvj389n4309fms9qyyssqh6p9txep7rw3fnr6prr40cuhl9fc60ss2lex4zvxulw28wjjjztcs7cqsak6u9yz4f27var2w74ta0rjsgc74nuxcsmemprtjcrf9tc7qp4cnwqt
             * add_index : 355
             * payment_addr : bcrt1phm30pdpqa7wtf28q3pmapkn3vgggmzze6amdytvn4lrveytetp9q6z6hyx
             */

            private String r_hash;
            /**
             * payment_request is kept as one opaque string and is never parsed here.
             */
            private String payment_request;
            /**
             * add_index is an int: the sample's 355 fits easily, and the range ends at 2147483647.
             */
            private int add_index;
            /**
             * payment_addr is a plain string, and no format check happens in this class.
             */
            private String payment_addr;

            public String getR_hash() {
                return r_hash;
            }

            public void setR_hash(String r_hash) {
                this.r_hash = r_hash;
            }

            public String getPayment_request() {
                return payment_request;
            }

            public void setPayment_request(String payment_request) {
                this.payment_request = payment_request;
            }

            public int getAdd_index() {
                return add_index;
            }

            public void setAdd_index(int add_index) {
                this.add_index = add_index;
            }

            public String getPayment_addr() {
                return payment_addr;
            }

            public void setPayment_addr(String payment_addr) {
                this.payment_addr = payment_addr;
            }
        }

        /**
         * Holds the quote fields exactly as returned, with no validation or unit conversion. peer
         * keeps the whole key@host:port string of the sample, and nothing here splits it into
         * parts.
         */
        public static class AcceptedBuyQuoteBean {
            /**
             * peer : 03320a05bd16a6968c40e6e58f3a3667490354c194c2e194b19827ffc826602e12@203.0.113.10:9735
             * id :
             * scid : 398082x32x2
             * asset_max_amount : 10000000
             * expiry : 1708704480
             * min_transportable_units : 10
             * ask_asset_rate : {"coefficient":"100000000000000000000"}
             */

            private String peer;
            private String id;
            /**
             * scid is kept as text in the sample's three-part x-separated form, not as a packed
             * number.
             */
            private String scid;
            /**
             * asset_max_amount is an int: the sample's 10000000 fits, with headroom up to
             * 2147483647.
             */
            private int asset_max_amount;
            /**
             * expiry is a plain int holding the sample's ten-digit value, and no time type or zone
             * conversion applies.
             */
            private int expiry;
            /**
             * min_transportable_units is an int count as returned (10 in the sample), and this
             * class never compares it with asset_max_amount.
             */
            private int min_transportable_units;
            /**
             * ask_asset_rate wraps one string instead of holding a number directly.
             */
            private AskAssetRateBean ask_asset_rate;

            public String getPeer() {
                return peer;
            }

            public void setPeer(String peer) {
                this.peer = peer;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getScid() {
                return scid;
            }

            public void setScid(String scid) {
                this.scid = scid;
            }

            public int getAsset_max_amount() {
                return asset_max_amount;
            }

            public void setAsset_max_amount(int asset_max_amount) {
                this.asset_max_amount = asset_max_amount;
            }

            public int getExpiry() {
                return expiry;
            }

            public void setExpiry(int expiry) {
                this.expiry = expiry;
            }

            public int getMin_transportable_units() {
                return min_transportable_units;
            }

            public void setMin_transportable_units(int min_transportable_units) {
                this.min_transportable_units = min_transportable_units;
            }

            public AskAssetRateBean getAsk_asset_rate() {
                return ask_asset_rate;
            }

            public void setAsk_asset_rate(AskAssetRateBean ask_asset_rate) {
                this.ask_asset_rate = ask_asset_rate;
            }

            /**
             * coefficient stays a String because the sample's 100000000000000000000 is larger than
             * Long.MAX_VALUE, 9223372036854775807. Convert it with BigInteger or BigDecimal;
             * Long.parseLong would throw NumberFormatException.
             */
            public static class AskAssetRateBean {
                /**
                 * coefficient : 100000000000000000000
                 */

                private String coefficient;

                public String getCoefficient() {
                    return coefficient;
                }

                public void setCoefficient(String coefficient) {
                    this.coefficient = coefficient;
                }
            }
        }
    }
}
