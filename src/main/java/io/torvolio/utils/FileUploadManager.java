package io.torvolio.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.torvolio.https.APIManager;
import io.torvolio.https.FileUploader;
import io.torvolio.https.TorvolioApi;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads the wallet backup zip as the multipart field "file", with the login headers of
 * FileUploader. Listeners are called on OkHttp's worker thread, not the main thread.
 */
public class FileUploadManager {
    private static final MediaType ZIP_TYPE = MediaType.parse("application/zip");
    private static final Gson gson = new Gson();
    /** Shared by all uploads; large backups need long read and write windows. */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build();
    /** Guards setWalletUpFileZip so only one backup runs at a time. */
    private static final AtomicBoolean walletBackupRunning = new AtomicBoolean(false);

    private volatile Call currentCall;
    private volatile boolean cancelled;

    public interface UploadProgressListener {
        /** Percent sent, 0 to 100, reported each time the whole percentage changes. */
        void onProgressUpdate(int progress);
    }

    public interface UploadCompletionListener {
        /** result is the "data" of the server's reply (the stored file's address). */
        void onUploadComplete(String result);

        void onError(String errorMessage);
    }

    /**
     * Starts the upload and returns at once. A reply counts as success when the HTTP status is 2xx
     * and its JSON "code" is 200; anything else goes to onError with the server's message or the
     * raw reply. After cancelUpload no listener is called.
     */
    public void uploadZipFileAsync(String url, File file, UploadProgressListener progressListener,
                                   UploadCompletionListener completionListener) {
        cancelled = false;
        if (file == null || !file.exists()) {
            completionListener.onError("文件不存在: " + (file == null ? "null" : file.getAbsolutePath()));
            return;
        }
        RequestBody fileBody = new FileUploader.ProgressRequestBody(RequestBody.create(file, ZIP_TYPE),
                (written, length) -> progressListener.onProgressUpdate((int) (written * 100 / length)));
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request;
        try {
            request = new Request.Builder()
                    .url(url)
                    .headers(FileUploader.getHeaders())
                    .post(body)
                    .build();
        } catch (IllegalArgumentException e) {
            completionListener.onError("无效的上传地址: " + url);
            return;
        }
        Call call = client.newCall(request);
        currentCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (cancelled) {
                    return;
                }
                LogUntil.e("uploadZipFileAsync> " + e);
                completionListener.onError("网络错误: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (cancelled) {
                    response.close();
                    return;
                }
                try {
                    String text = response.body() != null ? response.body().string() : "";
                    LogUntil.d("uploadZipFileAsync> " + response.code() + " " + text);
                    if (!response.isSuccessful()) {
                        completionListener.onError("HTTP " + response.code() + ": " + text);
                        return;
                    }
                    JsonObject json = gson.fromJson(text, JsonObject.class);
                    if (json == null || !json.has("code")) {
                        completionListener.onError(text);
                        return;
                    }
                    if (json.get("code").getAsInt() == 200) {
                        JsonElement data = json.get("data");
                        String result = data == null || data.isJsonNull() ? ""
                                : data.isJsonPrimitive() ? data.getAsString() : data.toString();
                        completionListener.onUploadComplete(result);
                    } else {
                        JsonElement msg = json.get("msg");
                        completionListener.onError(msg == null || msg.isJsonNull() ? text : msg.getAsString());
                    }
                } catch (Exception e) {
                    completionListener.onError(e.toString());
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Stops the running upload, if any. Safe to call when nothing runs. */
    public void cancelUpload() {
        cancelled = true;
        Call call = currentCall;
        currentCall = null;
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    /**
     * Backs the wallet up: zips .tapd and .lit from the files folder into the cache, uploads the
     * zip to APIManager.up_backups_zip + the stored npub key, then records the backup with
     * UploadAssetBalanceBackupHash. Runs on a pool thread, reports start and outcome with toasts,
     * and deletes the temporary zip at the end. A call while a backup runs is ignored.
     */
    public static void setWalletUpFileZip(Context context) {
        if (!walletBackupRunning.compareAndSet(false, true)) {
            ToastUtils.showCustomToast(context, "备份正在进行中");
            return;
        }
        Context appContext = context.getApplicationContext();
        ToastUtils.showCustomToast(appContext, "开始备份上传...");
        ThreadPoolManager.execute(() -> {
            File zipFile = new File(appContext.getCacheDir(), "torvolio_backup.zip");
            try {
                File filesDir = appContext.getFilesDir();
                ZipUtils.compressDirectories(new File[]{new File(filesDir, ".tapd"), new File(filesDir, ".lit")}, zipFile);
                LogUntil.d("setWalletUpFileZip> 压缩完成 " + zipFile.length());
            } catch (Exception e) {
                LogUntil.e("setWalletUpFileZip> 压缩失败", e);
                ToastUtils.showCustomToast(appContext, "压缩失败: " + e.getMessage());
                zipFile.delete();
                walletBackupRunning.set(false);
                return;
            }
            String url = APIManager.up_backups_zip + SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);
            new FileUploadManager().uploadZipFileAsync(url, zipFile, progress -> {
                if (progress % 25 == 0) {
                    LogUntil.d("setWalletUpFileZip> 上传进度 " + progress + "%");
                }
            }, new UploadCompletionListener() {
                @Override
                public void onUploadComplete(String result) {
                    try {
                        String hash = TorvolioApi.UploadAssetBalanceBackupHash();
                        LogUntil.d("setWalletUpFileZip> UploadAssetBalanceBackupHash " + hash);
                        ToastUtils.showCustomToast(appContext, "备份上传成功");
                    } catch (Exception e) {
                        LogUntil.e("setWalletUpFileZip> 提交备份记录失败", e);
                        ToastUtils.showCustomToast(appContext, "提交备份记录失败: " + e.getMessage());
                    } finally {
                        zipFile.delete();
                        walletBackupRunning.set(false);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    LogUntil.e("setWalletUpFileZip> 上传失败 " + errorMessage);
                    ToastUtils.showCustomToast(appContext, "备份上传失败: " + errorMessage);
                    zipFile.delete();
                    walletBackupRunning.set(false);
                }
            });
        });
    }
}
