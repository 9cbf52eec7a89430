/*
 * Downloads a URL into a given folder, under the file name taken from the URL's last path segment.
 * The call is enqueued on OkHttp, so downloadZipFile returns at once and every DownloadCallback
 * method runs on an OkHttp worker thread, not the caller's. On a successful response the callback
 * sees start, then progress after each chunk, then success; a failed request, a non-success status
 * or an I/O error gives onDownloadFailed instead. The callback may be null, and then the download
 * runs with no reports.
 */
package io.torvolio.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ZipDownloader {

    /**
     * One client is shared by all instances, so its connection pool and threads are reused between
     * downloads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface DownloadCallback {
        void onDownloadStart();
        void onDownloading(long contentLength, long progress);
        void onDownloadSuccess(File file);
        void onDownloadFailed(IOException e);
    }

    public void downloadZipFile(final String url, final File destinationFolder, final DownloadCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onDownloadFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // For a non-success status, the response is closed and failure reported before any
                // file is created, and onDownloadStart is never called.
                if (!response.isSuccessful()) {
                    response.close();
                    if (callback != null) {
                        callback.onDownloadFailed(new IOException("Unexpected code " + response));
                    }
                    return;
                }

                if (callback != null) {
                    callback.onDownloadStart();
                }

                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    inputStream = response.body().byteStream();
                    // The file is opened for writing, so an existing file with that name is
                    // replaced.
                    File file = new File(destinationFolder, getFileNameFromUrl(url));
                    outputStream = new FileOutputStream(file);

                    byte[] fileReader = new byte[4096];

                    // contentLength is -1 when the server sends no length, so progress can then be
                    // shown only as a byte count.
                    final long contentLength = response.body().contentLength();
                    long downloadedBytes = 0;

                    int read;
                    // Each read returns at most 4096 bytes. For example, a 10000-byte body read in
                    // full chunks reports progress at 4096, 8192 and 10000.
                    while ((read = inputStream.read(fileReader)) != -1) {
                        outputStream.write(fileReader, 0, read);
                        downloadedBytes += read;
                        if (callback != null) {
                            callback.onDownloading(contentLength, downloadedBytes);
                        }
                    }

                    if (callback != null) {
                        callback.onDownloadSuccess(file);
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onDownloadFailed(e);
                    }
                } finally {
                    if (inputStream != null) inputStream.close();
                    if (outputStream != null) outputStream.close();
                }
            }
        });
    }

    private String getFileNameFromUrl(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
