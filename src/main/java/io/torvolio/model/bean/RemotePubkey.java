package io.torvolio.model.bean;

import java.util.List;

/**
 * Public keys of the remote nodes the wallet may keep channels with.
 */
public class RemotePubkey {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> remote_pubkey;

        public List<String> getRemote_pubkey() {
            return remote_pubkey;
        }
    }
}
