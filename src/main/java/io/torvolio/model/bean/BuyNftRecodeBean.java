/*
 * Maps a response envelope whose data is a list of records, one DataBean each, carrying asset
 * identity, price, buyer, payment and delivery fields. The envelope fields are declared after
 * their accessors, which changes nothing in Java. Each record copies the service's values without
 * conversion: amounts and prices stay strings, the embedded meta JSON stays a raw string, and
 * times stay plain numbers. Nothing here orders, filters or validates the list.
 */
package io.torvolio.model.bean;

import java.util.List;

public class BuyNftRecodeBean {

    /**
     * code : 0
     * data : [{"ID":110,"UpdatedAt":"2025-08-11T02:18:45.734023329Z","asset_id":"14ecd5929d6a9d1704217d983426ea30828e5f4020b99ea909cf4cb3448a3da8","name":"mint_gem3","asset_type":"normal","meta":"{\"name\": \"mint gem\", \"description\": \"XMTrXy7MQHmwuMG5k7ybT2m4RY0FsjNrCIS_DnUBLcY_2\", \"properties\": [{\"name\": \"zero_price\", \"value\": false}, {\"name\": \"initial_price\", \"value\": 0}, {\"name\": \"final_price\", \"value\": 0}, {\"name\": \"dutch_auction_period_seconds\", \"value\": 10500}, {\"name\": \"dutch_auction_end_time\", \"value\": 1754878641737}, {\"name\": \"total_supply\", \"value\": 1}]}","group_key":"","amount":"1","price":"10000","info":"white_list_buy","buyer_user_id":1,"buyer_username":"","buyer_device_id":"d0d4f2560ff857bf2703b3028c3785dcb059c7ab5d4aa8f280db11198d1ef351","receive_addr":"tlnbc14k1p5a82h4pp5s7h7wv5wl9chmjuqpn5fk5f65tx4nhaq7kcdanf3qamhc4214dcssp5ayn3ph78xjasxgtwpvsqllyzywelk88yh2unw7ysclxt92e2ktsnp4gqyjfvyajpxzax9eyhjxw4eg9tescvqf2qdds2f7d872r52tj3zmjm4mamgnex7thwa8uu38hqcxy0xspmmuwgh0skl2zlrftexurpq5cca50g85uxyaxchg7jpkrutfxknyls46w085phwj40eq44yktwuzqw4l25fa5cjc8nnd2vcm89d3nrce85ah58spujw0z","addr_script_key":"037e468bc58e91276ad58c4315725ed2806141fd0a4456b0c3f55d7f79b97d184d","addr_internal_key":"02b8df1e49d24b230aeae4db43065aec866e09f7b35d99529b6dd4dd0539e6d31e","pay_method":0,"launch_time":1754877529389,"bought_time":1754878725,"paid_id":21,"paid_success_time":1754878737,"sent_time":1754878751,"sent_txid":"32dfcb58684faf2225c50d000bcc56101d906503fe793823f0a6e8f8eb9ff40b","sent_outpoint":"32dfcb58684faf2225c50d000bcc56101d906503fe793823f0a6e8f8eb9ff40b:2","sent_address":"tb1peqp0e30eppna7e4wc4ea6hppqheef0006uwlw5r66qtj2ncldm5qjuuus3","state":6,"process_number":"jz9548","is_re_launched":false,"meta_str":"mint gem","group_key":""}]
     * error :
     * success : true
     */

    private boolean success;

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

    /**
     * Returns null when data was never set, so callers should check it, and its size, before
     * indexing.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * error and code are stored separately from success and are not checked against it here.
     */
    private String error;
    private int code;
    private List<DataBean> data;

    /**
     * Static nested record type whose field names copy the sample's keys exactly, including the
     * capitalised ID and UpdatedAt, so renaming one breaks name-based mapping of that key.
     */
    public static class DataBean {
        /**
         * ID : 110
         * UpdatedAt : 2025-08-11T02:18:45.734023329Z
         * asset_id : 14ecd5929d6a9d1704217d983426ea30828e5f4020b99ea909cf4cb3448a3da8
         * name : mint_gem3
         * asset_type : normal
         * meta : {"name": "mint gem", "description": "XMTrXy7MQHmwuMG5k7ybT2m4RY0FsjNrCIS_DnUBLcY_2", "properties": [{"name": "zero_price", "value": false}, {"name": "initial_price", "value": 0}, {"name": "final_price", "value": 0}, {"name": "dutch_auction_period_seconds", "value": 10500}, {"name": "dutch_auction_end_time", "value": 1754878641737}, {"name": "total_supply", "value": 1}]}
         * group_key :
         * amount : 1
         * price : 10000
         * info : white_list_buy
         * buyer_user_id : 1
         * buyer_username :
         * buyer_device_id : d0d4f2560ff857bf2703b3028c3785dcb059c7ab5d4aa8f280db11198d1ef351
         * receive_addr : tlnbc14k1p5a82h4pp5s7h7wv5wl9chmjuqpn5fk5f65tx4nhaq7kcdanf3qamhc4214dcssp5ayn3ph78xjasxgtwpvsqllyzywelk88yh2unw7ysclxt92e2ktsnp4gqyjfvyajpxzax9eyhjxw4eg9tescvqf2qdds2f7d872r52tj3zmjm4mamgnex7thwa8uu38hqcxy0xspmmuwgh0skl2zlrftexurpq5cca50g85uxyaxchg7jpkrutfxknyls46w085phwj40eq44yktwuzqw4l25fa5cjc8nnd2vcm89d3nrce85ah58spujw0z
         * addr_script_key : 037e468bc58e91276ad58c4315725ed2806141fd0a4456b0c3f55d7f79b97d184d
         * addr_internal_key : 02b8df1e49d24b230aeae4db43065aec866e09f7b35d99529b6dd4dd0539e6d31e
         * pay_method : 0
         * launch_time : 1754877529389
         * bought_time : 1754878725
         * paid_id : 21
         * paid_success_time : 1754878737
         * sent_time : 1754878751
         * sent_txid : 32dfcb58684faf2225c50d000bcc56101d906503fe793823f0a6e8f8eb9ff40b
         * sent_outpoint : 32dfcb58684faf2225c50d000bcc56101d906503fe793823f0a6e8f8eb9ff40b:2
         * sent_address : tb1peqp0e30eppna7e4wc4ea6hppqheef0006uwlw5r66qtj2ncldm5qjuuus3
         * state : 6
         * process_number : jz9548
         * is_re_launched : false
         * meta_str : mint gem
         * group_key :
         */

        private int ID;
        /**
         * UpdatedAt is kept as the sample's ISO-style text, and no date parsing happens here.
         */
        private String UpdatedAt;
        /**
         * asset_id and name are kept as text, and asset_type is a string label ("normal" in the
         * sample), not an enum.
         */
        private String asset_id;
        private String name;
        private String asset_type;
        /**
         * meta holds a whole JSON object as an escaped string, with name, description and a
         * properties array, so reading one property needs a second parse of this string.
         */
        private String meta;
        /**
         * The sample lists group_key twice, but the class has only this one field for it.
         */
        private String group_key;
        /**
         * amount and price are strings, such as "1" and "10000" in the sample, so no rounding or
         * overflow happens here and any arithmetic needs parsing.
         */
        private String amount;
        private String price;
        /**
         * info is free text ("white_list_buy" in the sample) and is stored without checks.
         */
        private String info;
        /**
         * buyer_user_id is an int (1 in the sample), and nothing here relates it to
         * buyer_username.
         */
        private int buyer_user_id;
        private String buyer_username;
        /**
         * buyer_device_id is kept as a long hex string, under a different name from the device_id
         * field in BuyNftBean.
         */
        private String buyer_device_id;
        /**
         * receive_addr, addr_script_key and addr_internal_key are copied as opaque strings, and
         * nothing here decodes or checks them.
         */
        private String receive_addr;
        private String addr_script_key;
        private String addr_internal_key;
        /**
         * pay_method is a bare int code (0 in the sample), and no constants here give its
         * meanings.
         */
        private int pay_method;
        /**
         * launch_time must be a long because the sample's 1754877529389 is beyond int's
         * 2147483647. That value is also about a thousand times bought_time's 1754878725, so the
         * time fields are not on one scale and should not be compared directly.
         */
        private long launch_time;
        /**
         * bought_time, paid_success_time and sent_time rise in that order in the sample, but this
         * class enforces no ordering between them.
         */
        private long bought_time;
        /**
         * paid_id is an int (21 in the sample), and nothing in this class looks it up.
         */
        private int paid_id;
        private long paid_success_time;
        private long sent_time;
        /**
         * In the sample, sent_outpoint is sent_txid followed by ":2". The two are stored
         * independently, and nothing keeps them consistent.
         */
        private String sent_txid;
        private String sent_outpoint;
        /**
         * sent_address is another opaque string, separate from receive_addr, and nothing here
         * compares the two.
         */
        private String sent_address;
        /**
         * state is an int code (6 in the sample), and this class defines no names for its values.
         */
        private int state;
        /**
         * process_number is a String, and the sample value mixes letters and digits.
         */
        private String process_number;
        /**
         * Because the field is named is_re_launched, its getter is isIs_re_launched, and the
         * default is false.
         */
        private boolean is_re_launched;
        /**
         * meta_str is a separate plain string; in the sample it equals the name inside meta, but
         * it is not derived from meta here.
         */
        private String meta_str;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getUpdatedAt() {
            return UpdatedAt;
        }

        public void setUpdatedAt(String UpdatedAt) {
            this.UpdatedAt = UpdatedAt;
        }

        public String getAsset_id() {
            return asset_id;
        }

        public void setAsset_id(String asset_id) {
            this.asset_id = asset_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAsset_type() {
            return asset_type;
        }

        public void setAsset_type(String asset_type) {
            this.asset_type = asset_type;
        }

        public String getMeta() {
            return meta;
        }

        public void setMeta(String meta) {
            this.meta = meta;
        }

        public String getGroup_key() {
            return group_key;
        }

        public void setGroup_key(String group_key) {
            this.group_key = group_key;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getBuyer_user_id() {
            return buyer_user_id;
        }

        public void setBuyer_user_id(int buyer_user_id) {
            this.buyer_user_id = buyer_user_id;
        }

        public String getBuyer_username() {
            return buyer_username;
        }

        public void setBuyer_username(String buyer_username) {
            this.buyer_username = buyer_username;
        }

        public String getBuyer_device_id() {
            return buyer_device_id;
        }

        public void setBuyer_device_id(String buyer_device_id) {
            this.buyer_device_id = buyer_device_id;
        }

        public String getReceive_addr() {
            return receive_addr;
        }

        public void setReceive_addr(String receive_addr) {
            this.receive_addr = receive_addr;
        }

        public String getAddr_script_key() {
            return addr_script_key;
        }

        public void setAddr_script_key(String addr_script_key) {
            this.addr_script_key = addr_script_key;
        }

        public String getAddr_internal_key() {
            return addr_internal_key;
        }

        public void setAddr_internal_key(String addr_internal_key) {
            this.addr_internal_key = addr_internal_key;
        }

        public int getPay_method() {
            return pay_method;
        }

        public void setPay_method(int pay_method) {
            this.pay_method = pay_method;
        }

        public long getLaunch_time() {
            return launch_time;
        }

        public void setLaunch_time(long launch_time) {
            this.launch_time = launch_time;
        }

        public long getBought_time() {
            return bought_time;
        }

        public void setBought_time(int bought_time) {
            this.bought_time = bought_time;
        }

        public int getPaid_id() {
            return paid_id;
        }

        public void setPaid_id(int paid_id) {
            this.paid_id = paid_id;
        }

        public long getPaid_success_time() {
            return paid_success_time;
        }

        public void setPaid_success_time(int paid_success_time) {
            this.paid_success_time = paid_success_time;
        }

        public long getSent_time() {
            return sent_time;
        }

        public void setSent_time(int sent_time) {
            this.sent_time = sent_time;
        }

        public String getSent_txid() {
            return sent_txid;
        }

        public void setSent_txid(String sent_txid) {
            this.sent_txid = sent_txid;
        }

        public String getSent_outpoint() {
            return sent_outpoint;
        }

        public void setSent_outpoint(String sent_outpoint) {
            this.sent_outpoint = sent_outpoint;
        }

        public String getSent_address() {
            return sent_address;
        }

        public void setSent_address(String sent_address) {
            this.sent_address = sent_address;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getProcess_number() {
            return process_number;
        }

        public void setProcess_number(String process_number) {
            this.process_number = process_number;
        }

        public boolean isIs_re_launched() {
            return is_re_launched;
        }

        public void setIs_re_launched(boolean is_re_launched) {
            this.is_re_launched = is_re_launched;
        }

        public String getMeta_str() {
            return meta_str;
        }

        public void setMeta_str(String meta_str) {
            this.meta_str = meta_str;
        }
    }
}
