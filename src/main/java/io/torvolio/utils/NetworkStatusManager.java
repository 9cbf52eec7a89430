package io.torvolio.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.torvolio.WallectApp;

/**
 * Tells the request helpers whether the server can be reached at all, so they give up at once
 * instead of waiting for a timeout. It is judged from the device's active network, a local query
 * that sends nothing; the server itself answers (or not) to the request that follows.
 */
public class NetworkStatusManager {
    private static volatile NetworkStatusManager instance;

    /**
     * Result of the last check. It starts as true, and stays true when the state cannot be read
     * (no context yet, no permission), so requests are never blocked by a failed check.
     */
    private volatile boolean serverReachable = true;

    private NetworkStatusManager() {
    }

    public static NetworkStatusManager getInstance() {
        if (instance == null) {
            synchronized (NetworkStatusManager.class) {
                if (instance == null) {
                    instance = new NetworkStatusManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the active network now and keeps the result; called once from WallectApp.onCreate.
     */
    public void checkServerReachability() {
        Context context = WallectApp.getContext();
        if (context == null) {
            return;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            serverReachable = info != null && info.isConnected();
            LogUntil.d("network connected: " + serverReachable);
        } catch (Exception e) {
            LogUntil.e("checkServerReachability: " + e.getMessage());
        }
    }

    /**
     * Checks again and returns the result, so a network that comes back is seen by the next
     * request.
     */
    public boolean isServerReachable() {
        checkServerReachability();
        return serverReachable;
    }
}
