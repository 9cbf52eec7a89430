/*
 * String keys for storing the chosen locale's language and country.
 */
package io.torvolio.utils.languagesutil;

/**
 * @Description: 常量获取
 */
public interface ConstantGlobal {
    String LOCALE_LANGUAGE = "locale_language";
    String LOCALE_COUNTRY = "locale_country";
}
