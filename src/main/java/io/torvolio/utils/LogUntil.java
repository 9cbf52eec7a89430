package io.torvolio.utils;

import android.util.Log;

/**
 * Logcat helper. Every message goes out under the one TAG, so the app's log can be filtered by it.
 */
public class LogUntil {
    private static final String TAG = "torvolio";
    /**
     * Logcat cuts a single entry at about 4000 bytes, so LogLong splits longer text into pieces
     * of this many characters.
     */
    private static final int MAX_LENGTH = 3000;

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg, Throwable tr) {
        Log.d(TAG, String.valueOf(msg), tr);
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }

    /**
     * Logs text of any length under the given tag, one logcat entry per MAX_LENGTH characters,
     * e.g. 7000 characters give three entries.
     */
    public static void LogLong(String tag, String msg) {
        String text = String.valueOf(msg);
        if (text.length() <= MAX_LENGTH) {
            Log.d(TAG, tag + text);
            return;
        }
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            int end = Math.min(start + MAX_LENGTH, text.length());
            Log.d(TAG, tag + text.substring(start, end));
        }
    }
}
