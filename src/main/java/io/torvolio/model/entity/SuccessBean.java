package io.torvolio.model.entity;

import com.google.gson.JsonElement;

/**
 * Result with a success flag and an error. data is kept as parsed JSON because its shape
 * differs between calls (a fee number for the issuance fee quote).
 */
public class SuccessBean {

    private boolean success;
    private String error;
    private JsonElement data;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public JsonElement getData() {
        return data;
    }
}
