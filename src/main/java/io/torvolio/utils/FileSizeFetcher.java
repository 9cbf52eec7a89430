package io.torvolio.utils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Looks up the size of a remote file (the update APK) without downloading it.
 */
public class FileSizeFetcher {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * Sends a HEAD request and returns its Content-Length in bytes. Blocking, so call it off the
     * main thread. Returns ConStantUtil.LOSE_ONE (-1) when the request fails, the status is not
     * 2xx or the server sends no length.
     */
    public static long getFileSizeWithOkHttp(String url) {
        try (Response response = client.newCall(new Request.Builder().url(url).head().build()).execute()) {
            if (!response.isSuccessful()) {
                LogUntil.e("getFileSizeWithOkHttp> HTTP " + response.code());
                return ConStantUtil.LOSE_ONE;
            }
            String length = response.header("Content-Length");
            if (length == null) {
                return ConStantUtil.LOSE_ONE;
            }
            long size = Long.parseLong(length.trim());
            return size < 0 ? ConStantUtil.LOSE_ONE : size;
        } catch (Exception e) {
            LogUntil.e("getFileSizeWithOkHttp> " + e);
            return ConStantUtil.LOSE_ONE;
        }
    }

    /** Bytes as megabytes with two decimals, e.g. 15728640 gives "15.00MB". */
    public static String byteToM(long bytes) {
        return String.format(Locale.US, "%.2fMB", bytes / 1024.0 / 1024.0);
    }
}
