/*
 * Uploads one image file as the multipart form part "file" to the address from
 * APIManager.upImgToSevice(), either blocking and returning an UploadResult, or asynchronously
 * with a spinner dialog and an UploadCallback. In both paths a response counts as a success only
 * when the HTTP status is 2xx and the JSON body carries "code" 200. For the asynchronous path,
 * ProgressRequestBody wraps the file body, and its CountingSink reports bytes sent whenever the
 * whole percentage rises. Those reports become dialog text updates. The dialog lives in the shared
 * progressDialog field, and every show, update, dismiss and callback is posted to one main-looper
 * Handler, so they run on the UI thread in the order they were posted.
 */
package io.torvolio.https;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.torvolio.WallectApp;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SchnorrSignatureUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class FileUploader {
    private static final String TAG = "FileUploader-->";

    /**
     * Built once in the constructor and shared by both upload methods, so both use the same
     * timeouts and retry setting.
     */
    private OkHttpClient httpClient;
    /**
     * Static and bound to the main looper, so every post from any instance or network thread is
     * queued in order on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();
    private Context context;
    /**
     * Set only inside the main-thread post of showProgressDialog; updateProgress and
     * dismissProgressDialog act on whatever dialog it references when their post runs.
     */
    private ProgressDialog progressDialog;

    /**
     * Receives the bytes written so far and the total length; it is called on the thread that
     * writes the request body, not the main thread.
     */
    public interface ProgressListener {
        void onProgress(long bytesWritten, long contentLength);
    }

    /**
     * In uploadImageWithProgress both methods are invoked through mainHandler, so they always run
     * on the main thread.
     */
    public interface UploadCallback {
        void onUploadSuccess(String response);
        void onUploadFailed(String error);
    }

    /**
     * On success, data holds the server's "data" string and code is 200. On failure, code is the
     * server's JSON code, the HTTP status, or 0 for a missing file or a thrown exception.
     */
    public static class UploadResult {
        private boolean success;
        private String error;
        private int code;
        private String data;

        public UploadResult(boolean success, String error, int code, String data) {

            this.success = success;
            this.error = error;
            this.code = code;
            this.data = data;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getError() {
            return error;
        }

        public int getCode() {
            return code;
        }

        public String getData() {
            return data;
        }
    }

    /**
     * Delegates type and length to the wrapped body and only puts a counting sink in front of the
     * real sink while writing.
     */
    public static class ProgressRequestBody extends RequestBody {
        private final RequestBody requestBody;
        private final ProgressListener listener;

        public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
            this.requestBody = requestBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Okio.buffer adds a buffer over the CountingSink, so bytes are counted as the buffer
            // hands segments down, not per small write.
            BufferedSink countingSink = Okio.buffer(new CountingSink(sink));
            // Reporting 0 before any byte is sent lets the caller show a starting state at once.
            listener.onProgress(0, contentLength()); // 初始进度
            requestBody.writeTo(countingSink);
            // Without this flush, bytes still held in the Okio buffer would never reach the
            // CountingSink, so the tail of the file and the final 100% report would be lost.
            countingSink.flush();
        }

        /**
         * Non-static inner class, so it reads the outer listener and calls the outer
         * contentLength().
         */
        private final class CountingSink extends ForwardingSink {
            private long bytesWritten = 0;
            private long lastUpdateTime = 0;
            private int lastProgress = -1; // 记录上次更新的进度百分比
            /**
             * Read once when the sink is created, which is why the constructor declares
             * IOException.
             */
            private final long contentLength = contentLength();

            public CountingSink(Sink delegate) throws IOException {
                super(delegate);
            }

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);

                bytesWritten += byteCount;
                // Multiplying before dividing keeps whole-percent precision in long arithmetic;
                // for example, 35,000 of 2,000,000 bytes gives 3,500,000 / 2,000,000 = 1.
                int currentProgress = (int) (bytesWritten * 100 / contentLength);

                // 每增加1%或写完时更新一次进度
                if ( currentProgress > lastProgress ||bytesWritten == contentLength) {
                    listener.onProgress(bytesWritten, contentLength);
                    lastProgress = currentProgress;
                }
            }
        }
    }

    /**
     * The context is kept only to create the dialog. Connect, read and write each time out after
     * 30 seconds.
     */
    public FileUploader(Context context) {
        this.context = context;
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * 同步上传图片 - 无进度条，适用于后台线程
     */
    public UploadResult uploadImageSync(String imagePathFile) {
        // A missing file returns failure with code 0 without touching the network.
        File file = new File(imagePathFile);
        if (!file.exists()) {
            return new UploadResult(false, "文件不存在: " + imagePathFile, 0,  null);
        }

        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(file, MediaType.parse("image/*")))
                .build();

        // Request.Builder.headers replaces any existing headers with the set from getHeaders.
        Request request = new Request.Builder()
                .url(APIManager.upImgToSevice())
                .headers(getHeaders())
                .post(requestBody)
                .build();

        try {
            // Blocks the calling thread until the response arrives, so this must run off the main
            // thread.
            Response response = httpClient.newCall(request).execute();

            String responseBody = response.body() != null ? response.body().string() : "";
            // JSON is parsed only for 2xx responses; any other status returns the raw body as the
            // error together with the HTTP status.
            JsonObject jsonObj = response.isSuccessful() ? gson.fromJson(responseBody, JsonObject.class) : null;

            if (response.isSuccessful() && jsonObj != null) {
                // Example: {"code":200,"data":"x"} yields success with data "x", and
                // {"code":401,"msg":"m"} yields failure "m" with code 401. A missing field makes
                // get() return null, and the resulting exception ends in the catch below.
                int code = jsonObj.get("code").getAsInt();
                if (code == 200) {
                    String data = jsonObj.get("data").getAsString();
                    return new UploadResult(true, "", 200, data);
                } else {
                    String message = jsonObj.get("msg").getAsString();
                    return new UploadResult(false, message, code, null);
                }
            } else {
                return new UploadResult(false, responseBody, response.code(), null);
            }

        } catch (Exception e) {

            // Any exception, from I/O or parsing, becomes a failure with code 0 and the
            // exception's text.
            return new UploadResult(false, e.toString(), 0, null);
        }
    }

    /**
     * 异步上传图片 - 带进度条，适用于UI线程
     */
    public void uploadImageWithProgress(String imagePathFile, final UploadCallback callback) {
        File file = new File(imagePathFile);
        if (!file.exists()) {
            // The missing-file failure is posted before any dialog is shown, so nothing needs
            // dismissing.
            mainHandler.post(() -> callback.onUploadFailed("文件不存在: " + imagePathFile));
            return;
        }

        // Posted before the call is enqueued, so on the main queue the dialog is created before
        // any progress or dismiss post runs.
        showProgressDialog();

        // Only the file part is wrapped, so the percentage tracks the file bytes and excludes
        // multipart boundaries and part headers.
        RequestBody fileBody = RequestBody.create(file, MediaType.parse("image/*"));
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        new ProgressRequestBody(fileBody, (bytesWritten, contentLength) -> {
                            // An unknown or zero length (≤ 0) maps to 100. For example, 512 of
                            // 2048 bytes gives 25.
                            int progress = contentLength > 0 ? (int) (bytesWritten * 100 / contentLength) : 100;
                            updateProgress(progress);
                        }))
                .build();

        Request request = new Request.Builder()
                .url(APIManager.upImgToSevice())
                .headers(getHeaders())
                .post(requestBody)
                .build();

        // enqueue returns at once, and onResponse and onFailure run on a network thread; that is
        // why every dialog and callback step goes through mainHandler.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Posted before the callback post, so the dialog closes before onUploadSuccess or
                // onUploadFailed runs.
                dismissProgressDialog();

                try {
                    String responseBody = response.body() != null ? response.body().string() : "";

                    LogUntil.d("图片上传Response body: " + responseBody);
                    // When RetrofitHelper.isValidData rejects the body, the raw text goes to
                    // onUploadFailed without JSON parsing.
                    if (!RetrofitHelper.isValidData(responseBody)) {
                        mainHandler.post(() -> callback.onUploadFailed(responseBody));
                        return;
                    }
                    JsonObject jsonObj = response.isSuccessful() ? gson.fromJson(responseBody, JsonObject.class) : null;

                    if (response.isSuccessful() && jsonObj != null) {
                        int code = jsonObj.get("code").getAsInt();
                        if (code == 200) {
                            // Unlike uploadImageSync, success passes the entire response body, not
                            // just the "data" field.
                            mainHandler.post(() -> callback.onUploadSuccess(responseBody));
                        } else {
                            String message = jsonObj.get("msg").getAsString();
                            mainHandler.post(() -> callback.onUploadFailed(message));
                        }
                    } else {
                        mainHandler.post(() -> callback.onUploadFailed(responseBody));
                    }
                } catch (Exception e) {
                    // Parse errors and missing JSON fields arrive here and are still reported on
                    // the main thread.
                    mainHandler.post(() -> callback.onUploadFailed(e.toString()));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors also dismiss the dialog first; the message then carries the
                // IOException's text.
                dismissProgressDialog();

                mainHandler.post(() -> callback.onUploadFailed("网络错误: " + e.getMessage()));
            }
        });
    }

    /**
     * 显示进度对话框
     */
    private void showProgressDialog() {
        // The dialog is created inside the post because views must be built on the main thread. It
        // is non-cancelable, so the user cannot close it during the upload.
        mainHandler.post(() -> {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("上传图片");
            progressDialog.setMessage("准备上传...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        });
    }

    /**
     * 更新进度
     */
    private void updateProgress(int progress) {
        mainHandler.post(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.setMessage("上传中: " + progress + "%");
                // Once 100% is reached the indeterminate mode is turned off; below that only the
                // message text changes.
                if (progress >= 100) {
                    progressDialog.setIndeterminate(false);
                }
            }
        });
    }

    /**
     * 关闭进度对话框
     */
    private void dismissProgressDialog() {
        mainHandler.post(() -> {
            // The null and isShowing checks let this run when the dialog was never shown or is
            // already gone.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }



    /**
     * Reads the login token from storage on every call, so each upload uses the token saved most
     * recently.
     */
    public static Headers getHeaders()  {
        String LoginToken = SpManagerUitl. redSpString(ConStantUtil.SP_LOGIN_TOKEN);



        Headers headers = new Headers.Builder()
                .add("Authorization", "Bearer " + LoginToken)
                .add("Content-Type", "multipart/form-data")
                .add("Device", "Android")
                .build();


        return headers;
    }



    /**
     * The signature is computed over an empty string; element 0 of the result becomes X-sign and
     * element 1 becomes X-request-time.
     */
    private static Request.Builder addHeaders(Request.Builder builder) {
        String LoginToken = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN);

        String[] FullRnpubAndNpubInfo = SchnorrSignatureUtil.getSig("");

        String User_Pubkey = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY);
        String User_Npubkey = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);


        return builder.addHeader("Content-Type", "application/json")
                .addHeader("X-pubkey", User_Pubkey)
                .addHeader("X-sign",   FullRnpubAndNpubInfo[0])
                .addHeader("X-request-id", "")
                .addHeader("X-request-time", FullRnpubAndNpubInfo[1])
                .addHeader("version", StringUtils.getApplicationVersionName(WallectApp.getContext()))
                .addHeader("Authorization", "Bearer " + LoginToken)
                .addHeader("X-pk", "");
    }
}
