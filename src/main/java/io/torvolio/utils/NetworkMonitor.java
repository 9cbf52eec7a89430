/*
 * Shows the device's total network throughput in a TextView, refreshed about once a second.
 * startMonitoring schedules a self-reposting runnable on a shared static Handler. Each tick hands
 * updateViewData to the activity's UI thread. That method compares the combined received and sent
 * byte counters with the previous sample kept in static rxtxTotal and formats the rate with
 * convertSpeed. stopMonitoring removes the scheduled runnable.
 */
package io.torvolio.utils;

import android.app.Activity;
import android.net.TrafficStats;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

public class NetworkMonitor {
    private static final int AUTO_SWITCH_KB_THRESHOLD = 1024;
    private static final int AUTO_SWITCH_MB_THRESHOLD = 1024 * 1024;
    private static final int AUTO_SWITCH_MB_THRESHOLDG = 1024 * 1024 * 1024;
    private static final long UPDATE_INTERVAL_MS = 1000;
    private static Handler handler = new Handler();
    private static Runnable runnable;
    private static long rxtxTotal = 0;

    /**
     * Picks the largest binary unit below the value; for example 1536 gives 1536 / 1024 = 1.50
     * KB/s. String.format uses the default locale, so the decimal mark may vary.
     */
    public static String convertSpeed(double speed) {
        if (speed < AUTO_SWITCH_KB_THRESHOLD) {
            return String.format("%.2f B/s", speed);
        } else if (speed < AUTO_SWITCH_MB_THRESHOLD) {
            return String.format("%.2f KB/s", speed / AUTO_SWITCH_KB_THRESHOLD);
        } else if (speed < AUTO_SWITCH_MB_THRESHOLDG) {
            return String.format("%.2f MB/s", speed / AUTO_SWITCH_MB_THRESHOLD);
        } else {
            return String.format("%.2f GB/s", speed / AUTO_SWITCH_MB_THRESHOLDG);
        }
    }

    public static void startMonitoring(Activity activity, final TextView tv) {
        runnable = new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateViewData(tv);
                    }
                });
                // Reposting itself after each run keeps the loop going until stopMonitoring
                // removes it.
                handler.postDelayed(this, UPDATE_INTERVAL_MS);
            }
        };
        handler.postDelayed(runnable, 0);
    }

    public static void updateViewData(final TextView view) {
        try {
            long l = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
            // The byte delta is divided by UPDATE_INTERVAL_MS, e.g. 4096 bytes gives 4096, shown
            // as "4.00 KB/s".
            double speed = (l - rxtxTotal) * 1000 / (double) UPDATE_INTERVAL_MS;
            // Stored so that the next tick measures only the bytes moved since this one; the value
            // is static and shared by every caller.
            rxtxTotal = l;
            view.setText(convertSpeed(speed));
        } catch (Exception e) {
            Log.e("NetworkMonitor", "Error getting network stats", e);
            view.setText("N/A");
        }
    }


    public static void stopMonitoring() {
        // Only the runnable stored by the latest startMonitoring call is removed.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
