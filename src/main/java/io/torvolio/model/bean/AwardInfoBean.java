/*
 * Maps a response envelope of success, error and code around one DataBean of balances, channel
 * flags and a key. Amounts and the channel count arrive as strings in the sample, so this class
 * does no arithmetic and callers must parse them. Fields that are never filled keep Java defaults:
 * null strings, a code of 0 and false for every flag.
 */
package io.torvolio.model.bean;

public class AwardInfoBean {

    /**
     * success : true
     * error : 字符串
     * code : int
     * data : {"BTCAmount":"余额总value","LNTAmount":"余额总value","ChanlCount":"通道数量","LastUpdate":"",
     * "PeerHost":"","IsRecharge":"布尔","HasSLNTChan":"布尔","HasLNTChan":"布尔","HasBTCChan":"布尔"}
     */

    private boolean success;
    private String error;
    private int code;
    /**
     * data stays null when absent, so check getData() before reading any of its fields.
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
     * Field names keep the sample's capitalised keys such as BTCAmount, which a name-based binder
     * needs matched exactly.
     */
    public static class DataBean {
        /**
         * BTCAmount : 余额总value
         * LNTAmount : 余额总value
         * ChanlCount : 通道数量
         * LastUpdate :
         * PeerHost :
         * IsRecharge : 布尔
         * HasSLNTChan : 布尔
         * HasLNTChan : 布尔
         * HasBTCChan : 布尔
         * Pubkey:兑换公钥
         */

        private String BTCAmount;
        private String LNTAmount;
        /**
         * ChanlCount is a String, not an int, so counts can only be compared after parsing.
         */
        private String ChanlCount;
        private String LastUpdate;
        /**
         * LastUpdate and PeerHost are empty in the sample and are kept as raw strings without
         * parsing.
         */
        private String PeerHost;
        /**
         * Because the field itself is named IsRecharge, the bean-style getter becomes
         * isIsRecharge, and the Has* flags follow the same is-prefix pattern.
         */
        private boolean IsRecharge;
        private boolean HasSLNTChan;
        private boolean HasLNTChan;
        private boolean HasBTCChan;
        /**
         * BindNpubkey is not among the keys listed above, so it stays false whenever the payload
         * leaves it out.
         */
        private boolean BindNpubkey;
        /**
         * Pubkey is a plain string and stays null when it is not sent.
         */
        private String Pubkey;

        public String getPubkey() {
            return Pubkey;
        }

        public void setPubkey(String pubkey) {
            Pubkey = pubkey;
        }

        public boolean isBindNpubkey() {
            return BindNpubkey;
        }

        public void setBindNpubkey(boolean bindNpubkey) {
            BindNpubkey = bindNpubkey;
        }

        public boolean isIsRecharge() {
            return IsRecharge;
        }

        public void setIsRecharge(boolean IsRecharge) {
            this.IsRecharge = IsRecharge;
        }

        public boolean isHasSLNTChan() {
            return HasSLNTChan;
        }

        public void setHasSLNTChan(boolean HasSLNTChan) {
            this.HasSLNTChan = HasSLNTChan;
        }

        public boolean isHasLNTChan() {
            return HasLNTChan;
        }

        public void setHasLNTChan(boolean HasLNTChan) {
            this.HasLNTChan = HasLNTChan;
        }

        public boolean isHasBTCChan() {
            return HasBTCChan;
        }

        public void setHasBTCChan(boolean HasBTCChan) {
            this.HasBTCChan = HasBTCChan;
        }

        public String getBTCAmount() {
            return BTCAmount;
        }

        public void setBTCAmount(String BTCAmount) {
            this.BTCAmount = BTCAmount;
        }

        public String getLNTAmount() {
            return LNTAmount;
        }

        public void setLNTAmount(String LNTAmount) {
            this.LNTAmount = LNTAmount;
        }

        public String getChanlCount() {
            return ChanlCount;
        }

        public void setChanlCount(String ChanlCount) {
            this.ChanlCount = ChanlCount;
        }

        public String getLastUpdate() {
            return LastUpdate;
        }

        public void setLastUpdate(String LastUpdate) {
            this.LastUpdate = LastUpdate;
        }

        public String getPeerHost() {
            return PeerHost;
        }

        public void setPeerHost(String PeerHost) {
            this.PeerHost = PeerHost;
        }
    }
}
