package io.torvolio.model.bean;

/**
 * A transaction as the mempool explorer reports it; only its confirmation status is read.
 */
public class OnChainInfoBean {

    private StatusBean status;

    public StatusBean getStatus() {
        return status;
    }

    public static class StatusBean {

        private boolean confirmed;

        public boolean isConfirmed() {
            return confirmed;
        }
    }
}
