package io.torvolio.hotfix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HotFixDownloader {

    public interface DownloadCallback {
        void onSuccess(String filePath);
        void onFailure(String error);
        void onProgress(int progress);
    }

    public static void downloadHotFix(Context context, String urlStr, String fileName,
                                      DownloadCallback callback) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(urlStr);
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);

                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {

                    // 创建hotfix目录
                    File hotfixDir = new File(context.getFilesDir(), "hotfix");
                    if (!hotfixDir.exists()) {
                        hotfixDir.mkdirs();
                    }

                    // 创建文件
                    File outputFile = new File(hotfixDir, fileName);
                    if (outputFile.exists()) {
                        outputFile.delete();
                    }

                    // 下载文件
                    try (InputStream input = connection.getInputStream();
                         FileOutputStream output = new FileOutputStream(outputFile)) {

                        byte[] buffer = new byte[8 * 1024];
                        int bytesRead;
                        long totalBytesRead = 0;
                        long fileLength = connection.getContentLength();

                        while ((bytesRead = input.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                            totalBytesRead += bytesRead;

                            // 计算进度
                            if (fileLength > 0) {
                                int progress = (int) (totalBytesRead * 100 / fileLength);
                                notifyProgress(callback, progress);
                            }
                        }

                        output.close();
                        input.close();
                    } catch (Exception e) {
                        outputFile.delete();
                        throw e;
                    }

                    notifySuccess(callback, outputFile.getAbsolutePath());

                } else {
                    notifyFailure(callback, "下载失败，状态码：" + responseCode);
                }

            } catch (Exception e) {

                notifyFailure(callback, e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    private static void notifySuccess(DownloadCallback callback, String filePath) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onSuccess(filePath));
        }
    }

    private static void notifyProgress(DownloadCallback callback, int progress) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onProgress(progress));
        }
    }

    private static void notifyFailure(DownloadCallback callback, String error) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onFailure(error));
        }
    }
}
