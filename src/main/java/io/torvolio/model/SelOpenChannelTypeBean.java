/*
 * Holds one selectable node choice (pubkey, host and name) plus an isSelected flag that a list can
 * toggle.
 */
package io.torvolio.model;

public class SelOpenChannelTypeBean {
    private boolean isSelected;
    private String pubkey;
    private String name;
    private String host;

    /**
     * Parameter order is pubkey, host, name, which differs from the field order, so callers must
     * pass host before name.
     */
    public SelOpenChannelTypeBean(boolean isSelected, String pubkey, String host,String name) {
        this.isSelected = isSelected;
        this.pubkey = pubkey;
        this.name = name;
        this.host = host;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Named setSelected to pair with isSelected(), following the JavaBean naming for boolean
     * properties.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPubkey() {
        return pubkey;
    }

    public void setPubkey(String pubkey) {
        this.pubkey = pubkey;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
