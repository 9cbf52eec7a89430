package io.torvolio.model.bean;

/** Invite code check answer of ShareRelationActivity; no member is read yet. */
public class CheckCodeBean {
}
