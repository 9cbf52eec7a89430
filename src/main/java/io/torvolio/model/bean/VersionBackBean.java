package io.torvolio.model.bean;

/**
 * The newest app version the server offers. upgrade_level ONE, TWO or THREE; THREE forces the
 * upgrade.
 */
public class VersionBackBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int version_number;
        private String version;
        private String title;
        private String detail;
        private String install_pkg_url;
        private int upgrade_level;

        public int getVersion_number() {
            return version_number;
        }

        public String getVersion() {
            return version;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getInstall_pkg_url() {
            return install_pkg_url;
        }

        public int getUpgrade_level() {
            return upgrade_level;
        }
    }
}
