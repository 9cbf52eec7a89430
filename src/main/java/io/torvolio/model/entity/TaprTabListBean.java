package io.torvolio.model.entity;

/**
 * One tab of the market list. The screens only keep a list of it.
 */
public class TaprTabListBean {
}
