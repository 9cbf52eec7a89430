package io.torvolio.model.bean;

/**
 * Request body of bind_user. needs_review and contacts_phone_number are sent only in labour mode.
 */
public class BingUserBean {
    private String uid;
    private String invite_uid;
    private String device_id;
    private boolean needs_review;
    private String contacts_phone_number;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setInvite_uid(String invite_uid) {
        this.invite_uid = invite_uid;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setNeeds_review(boolean needs_review) {
        this.needs_review = needs_review;
    }

    public void setContacts_phone_number(String contacts_phone_number) {
        this.contacts_phone_number = contacts_phone_number;
    }
}
