/*
 * Delivers a scan result string to a listener.
 */
package io.torvolio.interfaceview;

public interface OnScanResultListener {
    void onScanResult(String result);
}
