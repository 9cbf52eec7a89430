package io.torvolio.model.entity;

/**
 * Invoice record held by the receive screens. They keep a field of this type but read and
 * write no member of it.
 */
public class InvioceRecordBean {
}
