package io.torvolio.model.bean;

/** Backup check answer: data is true when a backup upload is due. */
public class CheckBackupBean {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
