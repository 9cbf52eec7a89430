package io.torvolio.model.entity;

/**
 * One universe host of the host drop-down; a list of these is kept as JSON in SP_HOST.
 */
public class HostBean {
    private String hostname;

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }
}
