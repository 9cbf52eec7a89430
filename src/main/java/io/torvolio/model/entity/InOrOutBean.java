package io.torvolio.model.entity;

import java.util.List;

/**
 * Transfer records grouped per asset. Screens mostly use the flat InOrOutData lists, which are
 * also cached as JSON.
 */
public class InOrOutBean {
    private List<InOrOutDataList> inOrOutDataLists;

    public void setInOrOutDataLists(List<InOrOutDataList> inOrOutDataLists) {
        this.inOrOutDataLists = inOrOutDataLists;
    }

    public static class InOrOutDataList {
        private String assetId;
        private List<InOrOutData> asset_list;

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public void setAsset_list(List<InOrOutData> asset_list) {
            this.asset_list = asset_list;
        }

        /**
         * One transfer row. amout is a whole number as text; time is seconds, 0 when unknown.
         */
        public static class InOrOutData {
            private String assetId;
            private String addressOrEncoded;
            private String amout;
            private long time;
            private int state;
            private int status;
            private String fee;
            private String billType;
            private String script_key;
            private String outpoint;
            private String group_key;
            private boolean first;
            private String transferType;
            private String payment_hash;

            public String getAssetId() {
                return assetId;
            }

            public void setAssetId(String assetId) {
                this.assetId = assetId;
            }

            public String getAddressOrEncoded() {
                return addressOrEncoded;
            }

            public void setAddressOrEncoded(String addressOrEncoded) {
                this.addressOrEncoded = addressOrEncoded;
            }

            public String getAmout() {
                return amout;
            }

            public void setAmout(String amout) {
                this.amout = amout;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public void setBillType(String billType) {
                this.billType = billType;
            }

            public String getScript_key() {
                return script_key;
            }

            public void setScript_key(String script_key) {
                this.script_key = script_key;
            }

            public String getOutpoint() {
                return outpoint;
            }

            public void setOutpoint(String outpoint) {
                this.outpoint = outpoint;
            }

            public void setGroup_key(String group_key) {
                this.group_key = group_key;
            }

            public boolean isFirst() {
                return first;
            }

            public void setFirst(boolean first) {
                this.first = first;
            }

            public String getTransferType() {
                return transferType;
            }

            public void setTransferType(String transferType) {
                this.transferType = transferType;
            }

            public String getPayment_hash() {
                return payment_hash;
            }

            public void setPayment_hash(String payment_hash) {
                this.payment_hash = payment_hash;
            }
        }
    }
}
