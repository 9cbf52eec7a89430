package io.torvolio.model.bean;

/** Request body naming a wallet and its node address. */
public class DynamicBean {
    private String name;
    private String ip;

    public void setName(String name) {
        this.name = name;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
