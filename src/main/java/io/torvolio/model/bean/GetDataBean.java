package io.torvolio.model.bean;

/** A server answer whose data is one string (a config text or a signed order). */
public class GetDataBean {
    private String data;

    public String getData() {
        return data;
    }
}
