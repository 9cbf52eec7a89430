/*
 * Delivers one received message string to a listener.
 */
package io.torvolio.interfaceview;

public interface MessageCallback {
    void onMessageReceived(String message);
}
