package io.torvolio.model.entity;

/**
 * The fee rate the node estimates, in sats per kiloweight.
 */
public class RateRrturnBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private long sat_per_kw;

        public long getSat_per_kw() {
            return sat_per_kw;
        }
    }
}
