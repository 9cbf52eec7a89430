/*
 * Separates three outcomes (success result, failure, invalid data), each carrying one string.
 */
package io.torvolio.interfaceview;

public interface OnResponseListener {
    void onSuccess(String result);

    void onFailure(String error);

    void onInvalidData(String error);
}
