/*
 * Notifies a listener once a channel id string has been loaded.
 */
package io.torvolio.interfaceview;

public interface OnChannelIdLoadedListener {
    void onChannelIdLoaded(String channelId);
}
