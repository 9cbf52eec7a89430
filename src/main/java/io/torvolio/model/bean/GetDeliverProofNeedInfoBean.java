package io.torvolio.model.bean;

/** What DeliverProof and ReceiveProof need for an asset. */
public class GetDeliverProofNeedInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String group_key;
        private String script_key;
        private String outpoint;

        public String getGroup_key() {
            return group_key;
        }

        public String getScript_key() {
            return script_key;
        }

        public String getOutpoint() {
            return outpoint;
        }
    }
}
