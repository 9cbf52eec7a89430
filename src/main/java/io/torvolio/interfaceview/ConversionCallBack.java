/*
 * Delivers an exchange rate and an estimated price, both as strings.
 */
package io.torvolio.interfaceview;

public interface ConversionCallBack {
    void onConversionSuccess(String exchangeRate,String estinatedPrice);
}
