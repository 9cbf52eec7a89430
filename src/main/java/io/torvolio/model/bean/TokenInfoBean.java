package io.torvolio.model.bean;

/**
 * Request body of the server's asset lookup: the asset id.
 */
public class TokenInfoBean {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
