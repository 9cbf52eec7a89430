package io.torvolio.model.entity;

/**
 * The newest app version; code CODE_1000 means the answer carries data.
 */
public class UpDataApkBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String version;
        private String updateNotes;
        private String downloadURL;

        public String getVersion() {
            return version;
        }

        public String getUpdateNotes() {
            return updateNotes;
        }

        public String getDownloadURL() {
            return downloadURL;
        }
    }
}
