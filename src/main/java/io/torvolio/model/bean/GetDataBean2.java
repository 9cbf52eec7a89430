package io.torvolio.model.bean;

/**
 * An answer in the errno/errmsg form whose data is one string (a signed order, a proof or a
 * transaction id); an empty errmsg means success.
 */
public class GetDataBean2 {
    private String errmsg;
    private String data;

    public String getErrmsg() {
        return errmsg;
    }

    public String getData() {
        return data;
    }
}
