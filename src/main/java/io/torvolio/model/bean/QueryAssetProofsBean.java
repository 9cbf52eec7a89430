package io.torvolio.model.bean;

import java.util.List;

/**
 * Outpoints for which the wallet holds proofs of an asset.
 */
public class QueryAssetProofsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> outpoints;

        public List<String> getOutpoints() {
            return outpoints;
        }
    }
}
