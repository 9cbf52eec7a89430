package io.torvolio.model.bean;

/** Invite code answer (user_code, user_superiors). */
public class CodeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
