package io.torvolio.model.bean;

/** Request body of deCode_channelAsset: {"addr":"..."}. */
public class AddrBean {
    private String addr;

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
