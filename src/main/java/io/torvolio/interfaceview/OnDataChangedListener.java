/*
 * Notifies a listener of changed data, passed as a string.
 */
package io.torvolio.interfaceview;

public interface OnDataChangedListener {
    void onDataChanged(String data);
}
