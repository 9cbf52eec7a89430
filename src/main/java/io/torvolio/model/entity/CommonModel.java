package io.torvolio.model.entity;

/** Outcome of a Go library call that is judged only by success and error. */
public class CommonModel {
    private boolean success;
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
