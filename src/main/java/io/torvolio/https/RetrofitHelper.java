/*
 * Sends the app's HTTP requests with OkHttp, or HttpURLConnection for the download and banner
 * fetch, on worker threads from ThreadPoolManager. It classifies each response body by substring
 * checks and reports the outcome to a listener. Instance methods work through one shared object
 * from getInstance and report to fields set beforehand: the MvcListener, the banner callback and
 * the download target. Static methods take their own Callback for each call. Many static variants
 * first create a LoadingDialog on the UI thread, then run the request on the pool and dismiss the
 * dialog once a response or exception arrives. Headers come from addHeaders, addHeadersLnurl or
 * addHeadersPushOrder, which read stored keys and tokens from preferences at request time, so a
 * login change affects the next request without any reset.
 */
package io.torvolio.https;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.interfaceview.BannelCallBack;
import io.torvolio.interfaceview.ConversionCallBack;
import io.torvolio.model.entity.BtcBalaceBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.NetworkStatusManager;
import io.torvolio.utils.SchnorrSignatureUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.dialog.LoadingDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.fragment.wallect.NoticeCallBack;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * getInstance hands out a single object, so the per-caller state held in instance fields is shared
 * by every caller: the listener, the banner callback and the download target.
 */
public class RetrofitHelper {

    /**
     * The request methods below each build their own OkHttpClient per call instead of reading this
     * field.
     */
    private OkHttpClient client = new OkHttpClient();
    private GsonConverterFactory factory = GsonConverterFactory.create(new GsonBuilder().create());
    private Retrofit mRetrofit = null;

    /**
     * Static, and replaced by every getInstance call, so it always holds the most recent context
     * passed in, whichever caller that was.
     */
    private static Context mCntext;
    /**
     * Used as the content type of the body created in executePostRequest; the other senders pass
     * the same type string to MediaType.get directly.
     */
    static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    ConversionCallBack conCallBack;
    NoticeCallBack mNoticeCallBack;


    /**
     * Created lazily by getInstance and never cleared, so it lives for as long as the class stays
     * loaded.
     */
    private static RetrofitHelper instance;

    public static RetrofitHelper getInstance(final Context context) {
        // The context is stored before the null check, so it is replaced even when the instance
        // already exists.
        mCntext = context;
        // Only the first call creates the object; later calls return that same object and ignore
        // everything but the context assignment above.
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    /**
     * These prefixes are read from the application's string resources once, when the class is
     * initialised, so WallectApp must already be set up by then. Each ends with a newline, so the
     * detail appended after it starts on its own line. This one prefixes every
     * SocketTimeoutException message.
     */
    private static String TIMEOUT_MSG = WallectApp.getInstance().getString(R.string.app_txt975) + "\n";
    /**
     * Prefix used whenever is502 matches, that is for gateway, internal server error or not-found
     * pages in the body.
     */
    private static String CNN__MSG = WallectApp.getInstance().getString(R.string.app_txt976) + "\n";
    /**
     * Prefix used whenever istoken matches the server text about the Authorization header format.
     */
    private static String loginFailMsg = WallectApp.getInstance().getString(R.string.app_txt977) + "\n";
    /**
     * Prefix used whenever isInvalidToken finds "invalid token" in the body.
     */
    private static String logining = WallectApp.getInstance().getString(R.string.app_txt978) + "\n";
    /**
     * Used only by executePostRequest, in front of bodies that isAbnormal matches; every other
     * method passes those bodies on without a prefix.
     */
    private static String account_err = WallectApp.getInstance().getString(R.string.app_txt979) + "\n";

    /**
     * 发送Get请求
     *
     * @param tag
     */
    public void sendRequest(String tag) {
        // When the server is unreachable the method returns at once and the listener is never
        // called, so callers get no result at all in that case.
        if (!NetworkStatusManager.getInstance().isServerReachable()) return;
        // The request, the checks and every listener call run on a pool thread, so onMvcListener
        // implementations must move to the main thread themselves before touching views.
        ThreadPoolManager.execute(() -> {

            // A new client is built for every request, with HTTP_OUTTIME seconds for the connect,
            // read and write timeouts and retry on connection failure turned on.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                    .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                    .writeTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();

            Request.Builder requestBuilder = new Request.Builder()
                    .url(tag);
            // An empty nonce is passed, so when a public key is stored the X-request-id header is
            // empty and the signature is requested for "".
            addHeaders(requestBuilder, "");
            Request request = requestBuilder.get().build();
            try {
                // execute blocks this pool thread until the response headers arrive or a timeout
                // fires.
                Response response = client.newCall(request).execute();
                // The body is read in full into a string once; all the checks below and the
                // listener work on that one string.
                String responseText = response.body().string();
                LogUntil.d("Response: " + tag + "<> " + responseText);
                // The checks run in a fixed order and the first match ends the request with
                // onError: token format text, then gateway or not-found text, then the two account
                // error texts, then "invalid token". For example, a body of "404 page not found"
                // matches is502 and the listener receives CNN__MSG followed by "(404 page not
                // found)".
                if (istoken(responseText)) {
                    onMvcListener.onError(loginFailMsg + "(" + responseText + ")");
                    return;
                }
                if (is502(responseText)) {
                    onMvcListener.onError(CNN__MSG + "(" + responseText + ")");
                    return;
                }
                // An account error body is passed on as it is, without a prefix or parentheses.
                if (isAbnormal(responseText)) {
                    onMvcListener.onError(responseText);
                    return;
                }
                if (isInvalidToken(responseText)) {
                    onMvcListener.onError(logining + "(" + responseText + ")");
                    return;
                }
                LogUntil.LogLong("返回响应>", tag + "<<>>" + responseText);
                // The HTTP status code is never examined here, so any body that passes the four
                // checks reaches onResult, whatever its status.
                onMvcListener.onResult(responseText);
            } catch (SocketTimeoutException e) {
                // SocketTimeoutException is a subclass of IOException, so its catch must come
                // before the IOException one or the timeout prefix would never be used.
                LogUntil.e("SocketTimeoutException for " + e.toString());
                if (onMvcListener != null) {
                    onMvcListener.onError(TIMEOUT_MSG + e.getMessage());
                }
            } catch (IOException e) {
                LogUntil.e("IOException for " + e.toString());
                if (onMvcListener != null) {
                    onMvcListener.onError("IO Error: " + e.getMessage());
                }
            } catch (Exception e) {
                // The final catch also covers runtime errors, for example an exception thrown from
                // inside the listener's own onResult.
                LogUntil.e("Exception for " + e.toString());
                if (onMvcListener != null) {
                    onMvcListener.onError("Unexpected Error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 发送POST请求
     *
     * @param tag
     * @param json
     */
    public String sendPostRequest(String tag, String json) {

        // The returned string is always empty, whether or not a request is sent; the actual result
        // arrives later through onMvcListener.
        if (!NetworkStatusManager.getInstance().isServerReachable()) return "";

        // The outer task only logs the parameters and submits a second task to the same pool, so
        // the request itself runs two pool hops after this call returns.
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUntil.LogLong("参数》》", tag + "<<json>>" + json);

                    ThreadPoolManager.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Only the read timeout is set here; connect and write use OkHttp's
                            // defaults, unlike sendRequest.
                            OkHttpClient client = new OkHttpClient.Builder()
                                    .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                                    .build();

                            Request.Builder requestBuilder = new Request.Builder()
                                    .url(tag);
                            addHeaders(requestBuilder, "");
                            // The JSON string is sent as given, with the type application/json;
                            // charset=utf-8.
                            Request request = requestBuilder.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json)).build();

                            Call call = client.newCall(request);

                            try {
                                Response response = call.execute();
                                String responseText = response.body().string();
                                LogUntil.LogLong(" sendPostRequest>>", responseText);

                                // Same check order as sendRequest, and the status code is likewise
                                // ignored.
                                if (istoken(responseText)) {
                                    onMvcListener.onError(loginFailMsg + "(" + responseText + ")");
                                    return;
                                }
                                if (is502(responseText)) {
                                    onMvcListener.onError(CNN__MSG + "(" + responseText + ")");
                                    return;
                                }
                                if (isAbnormal(responseText)) {
                                    if(onMvcListener!= null)
                                    onMvcListener.onError(responseText);
                                    return;
                                }
                                if (isInvalidToken(responseText)) {
                                    onMvcListener.onError(logining + "(" + responseText + ")");
                                    return;
                                }
                                // On the success path onResult receives the raw body, and the body
                                // is closed only after the listener returns.
                                if(onMvcListener!= null)
                                onMvcListener.onResult(responseText);
                                if (response.body() != null) {
                                    response.body().close();
                                }
                            } catch (SocketTimeoutException e1) {
                                LogUntil.e("SocketTimeoutException for " + tag + "<>" + e1.toString());
                                if (onMvcListener != null) {
                                    onMvcListener.onError(TIMEOUT_MSG + e1.toString());
                                }
                            } catch (IOException e1) {
                                LogUntil.e("IOException for " + tag + "<>" + e1.toString());
                                if (onMvcListener != null) {
                                    onMvcListener.onError(e1.toString());
                                }
                            } catch (Exception e1) {
                                LogUntil.e("Unexpected code " + tag + "<>" + e1.toString());
                                if (onMvcListener != null) {
                                    onMvcListener.onError(e1.toString());
                                }
                            }
                        }
                    });
                } catch (Exception e) {

                    // This outer catch only sees failures from logging or from submitting the
                    // inner task; request failures are handled inside the inner task.
                    LogUntil.e(e.toString());
                    if (onMvcListener != null) {
                        onMvcListener.onError(e.toString());
                    }
                }
            }
        });


        return "";
    }

    /**
     * 下载最新版本APP
     *
     * @param downloadUrl 下载链接
     * @param filePath    文件路径
     * @param filename    文件名称
     */
    private String downloadUrl;//下载链接
    /**
     * Directory to write into; the download thread creates it, along with any missing parents,
     * when it is absent.
     */
    private String filePath;//文件路径
    private String fileName;//文件名称
    /**
     * Read by the download loop after each chunk has been written; once it is true the loop stops
     * without calling onResult.
     */
    private boolean cancelUpdate = false;

    /**
     * The fields are stored on the shared instance and the thread reads them when it runs, so a
     * second call made before then changes the target of the first download too. Completion and
     * errors go to onMvcListener on the download thread.
     */
    public void showDownloadFile(String downloadUrl, String filePath, String filename) {
        this.downloadUrl = downloadUrl;
        this.filePath = filePath;
        this.fileName = filename;
        // A new thread is created for every download instead of using the pool, so downloads do
        // not wait behind queued requests.
        downloadApkThread downloadApkThread = new downloadApkThread();
        downloadApkThread.start();
    }

    class downloadApkThread extends Thread {
        @Override
        public void run() {
            // The login token is read from preferences when the thread starts and is sent as a
            // Bearer Authorization header, the same token that addHeaders sends.
            String token = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN);
            HttpURLConnection conn = null;
            InputStream inputStream = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(downloadUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestProperty("Authorization", "Bearer " + token);
                conn.connect();
                int length = conn.getContentLength();
                inputStream = conn.getInputStream();
                // mkdirs also creates missing parent directories; its result is not checked, so a
                // failure shows up later when the output stream is opened.
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The file is written at filePath + "/" + fileName, and FileOutputStream replaces
                // any file already there.
                File apkFile = new File(filePath + "/" + fileName);
                fos = new FileOutputStream(apkFile);
                // Data is copied in chunks of up to 1024 bytes.
                byte[] bs = new byte[1024];
                int len;
                // 读完才回调完成；取消时直接停止
                do {
                    // read returns -1 at the end of the stream. The check below treats any value
                    // of zero or less as the end, reports "下载完成" through onResult and leaves the
                    // loop.
                    len = inputStream.read(bs);
                    if (len <= 0) {
                        onMvcListener.onResult("下载完成");
                        break;
                    }
                    // Only the len bytes actually read are written, so a short final chunk does
                    // not write stale buffer contents.
                    fos.write(bs, 0, len);
                } while (!cancelUpdate);
                // On a normal finish the streams are closed here and then again in finally.
                // Closing an already closed stream has no effect, so the second close is harmless.
                fos.close();
                inputStream.close();
            } catch (MalformedURLException e) {
                // A bad URL string is reported to the listener with the exception text, after the
                // stack trace is printed.
                e.printStackTrace();
                onMvcListener.onError(e.toString());
                LogUntil.d("下载失败" + e.toString());
            } catch (IOException e) {
                // Read, write and connection failures come here and are reported with the
                // exception text; any partly written file stays on disk.
                e.printStackTrace();
                LogUntil.d("下载失败2" + e.toString());
                onMvcListener.onError(e.toString());
            } finally {
                // The finally block releases the file, the stream and the connection on every
                // path, including cancellation and errors.
                closeQuietly(fos);
                closeQuietly(inputStream);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    private static void closeQuietly(Closeable c) {
        // Accepts null so callers can pass fields that were never assigned. An IOException from
        // close is logged and not rethrown, so cleanup cannot replace the outcome that was already
        // reported.
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            LogUntil.e(e.toString());
        }
    }

    /**
     * 获取接口回调数据
     */
    public MvcListener onMvcListener;

    /**
     * Callback for the instance request methods and the download. onResult gets the raw body or
     * the completion text, and onError gets a prefixed message or the raw error body; both are
     * called on worker threads.
     */
    public interface MvcListener {
        void onResult(String result);

        void onError(String error);
    }

    /**
     * Replaces the single shared listener, so results from requests that are still running are
     * delivered to whichever listener was set last.
     */
    public void setMvcListener(MvcListener listener) {
        this.onMvcListener = listener;
    }

    public void upBtcBalance(String tag, long total_balance, long confirmed_balance, long unconfirmed_balance, long locked_balance) {
        // The four balances are copied into a bean, and Gson serialises its fields into the JSON
        // body posted to tag.
        BtcBalaceBean btcBalaceBean = new BtcBalaceBean();
        btcBalaceBean.setConfirmed_balance(confirmed_balance);
        btcBalaceBean.setTotal_balance(total_balance);
        btcBalaceBean.setUnconfirmed_balance(unconfirmed_balance);
        btcBalaceBean.setLocked_balance(locked_balance);
        String json = new Gson().toJson(btcBalaceBean);
        // The response goes to onMvcListener through sendPostRequest; the empty string that call
        // returns is dropped.
        sendPostRequest(tag, json);

    }

    /**
     * 构建 Get 请求的 URL
     *
     * @param baseUrl 基础链接
     * @param params  参数
     */
    public String buildGetRequestUrl(String baseUrl, Map<String, String> params) {
        // Keys and values are appended as given, with no URL encoding, so callers must encode them
        // beforehand.
        StringBuilder url = new StringBuilder(baseUrl);
        // A null or empty map returns baseUrl unchanged, with no "?" added.
        if (params != null && !params.isEmpty()) {
            url.append("?");
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (url.length() > baseUrl.length() + 1) { // Not the first parameter
                    url.append("&");
                }
                url.append(entry.getKey()).append("=").append(entry.getValue());
            }
        }
        return url.toString();
    }

    public void sendGetBannelRequest(final String urlString) {
        // When the server is unreachable nothing is sent and the banner callback is not called.
        if (!NetworkStatusManager.getInstance().isServerReachable()) return;
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                BufferedReader reader = null;
                try {
                    URL url = new URL(urlString);
                    // A plain HttpURLConnection with no headers and no timeouts set, unlike the
                    // OkHttp requests, so no token or signature is sent.
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");

                    reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder result = new StringBuilder();
                    String line;
                    // readLine removes line endings, so a body that spans several lines is joined
                    // with no separators between them.
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                    reader.close();
                    // The banner callback receives the joined text on the pool thread and must be
                    // set through setBannelCallBack before the request completes.
                    bannelCallBack.onBannelSuccess(result.toString());

                } catch (SocketTimeoutException e1) {
                    // Errors are only logged; the banner callback receives nothing on failure, so
                    // callers cannot tell a failure apart from a request that has not finished.
                    LogUntil.e("SocketTimeoutException for " + urlString + "<>" + e1.toString());
                } catch (IOException e1) {
                    LogUntil.e("IOException for " + urlString + "<>" + e1.toString());
                } catch (Exception e1) {
                    LogUntil.e("Unexpected code " + urlString + "<>" + e1.toString());
                } finally {
                    // The reader is closed here even after the close above, because on an
                    // exception that earlier close is skipped.
                    closeQuietly(reader);
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }

            }
        });
    }

    /**
     * Set by setBannelCallBack and read only when sendGetBannelRequest succeeds.
     */
    BannelCallBack bannelCallBack;

    public void setBannelCallBack(BannelCallBack bannelCallBack) {
        this.bannelCallBack = bannelCallBack;
    }

    public static void executeGetRequest(final String url, final Callback callback) {
        // Static version of the GET flow, reporting to a per-call Callback instead of the shared
        // listener; an unreachable server again returns without any callback.
        if (!NetworkStatusManager.getInstance().isServerReachable()) return;
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {

                final OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .writeTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();

                Request.Builder requestBuilder = new Request.Builder()
                        .url(url);
                // Signed or unsigned headers are chosen inside addHeaders according to whether a
                // public key is stored.
                addHeaders(requestBuilder, "");
                Request request = requestBuilder.get().build();
                try {
                    Response response = client.newCall(request).execute();
                    String responseText = response.body().string();

                    // With a null callback the request is still sent, but the whole result is
                    // dropped.
                    if (callback != null) {
                        if (istoken(responseText)) {
                            callback.onFailure(loginFailMsg + "(" + responseText + ")");
                            return;
                        }
                        if (is502(responseText)) {
                            callback.onFailure(CNN__MSG + "(" + responseText + ")");
                            return;
                        }
                        if (isAbnormal(responseText)) {
                            callback.onFailure(responseText);
                            return;
                        }
                        if (isInvalidToken(responseText)) {
                            callback.onFailure(logining + "(" + responseText + ")");
                            return;
                        }
                        // After the four error checks pass, the body is split by the "data" test.
                        // For example, {"code":0,"msg":"ok"} has no "data" substring and goes to
                        // onInvalidData even though it is well formed.
                        if (isValidData(responseText)) {
                            callback.onSuccess(responseText);
                        } else {
                            callback.onInvalidData(responseText);
                        }
                    }
                } catch (SocketTimeoutException e1) {
                    // Timeouts and I/O errors go to onFailure, with the timeout prefix only for
                    // the SocketTimeoutException case.
                    LogUntil.e("SocketTimeoutException for " + url + "<>" + e1.toString());
                    if (callback != null) {
                        callback.onFailure(TIMEOUT_MSG + e1.toString());
                    }
                } catch (IOException e1) {
                    LogUntil.e("IOException for " + url + "<>" + e1.toString());
                    if (callback != null) {
                        callback.onFailure(e1.getMessage());
                    }

                } catch (Exception e1) {
                    LogUntil.e("Unexpected code " + url + "<>" + e1.toString());
                    if (callback != null) {
                        callback.onFailure(e1.toString());
                    }
                }
            }
        });
    }

    /**
     * Per-call result interface for the static methods. onSuccess and onInvalidData get the raw
     * body, though netPostRequest passes "" to onInvalidData for non-2xx statuses, and onFailure
     * gets a prefixed message or raw body. Apart from getRequest, which posts to the UI thread,
     * the methods call it on a pool thread.
     */
    public interface Callback {
        void onSuccess(String response);

        void onInvalidData(String response);

        void onFailure(String errorMsg);
    }


    public static void executePostRequest(final String url, final String json, final Callback callback) {

        // An unreachable server returns without any callback, so callers waiting on it are not
        // notified.
        if (!NetworkStatusManager.getInstance().isServerReachable()) return;

        try {
            LogUntil.d(url + "<<json>>" + json);
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {

                    RequestBody body = RequestBody.create(JSON, json);

                    OkHttpClient client = new OkHttpClient.Builder()
                            .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                            .build();

                    // Headers are added before the URL; Request.Builder only assembles the request
                    // at build(), so the order of the calls does not matter.
                    Request.Builder requestBuilder = new Request.Builder();
                    addHeaders(requestBuilder, "");

                    RequestBody requestBody = RequestBody.create(
                            MediaType.get("application/json; charset=utf-8"), json);

                    // The request body is the JSON string as given, with the utf-8 JSON type.
                    Request request = requestBuilder
                            .url(url)
                            .post(requestBody)
                            .build();
                    Call call = client.newCall(request);
                    try {
                        Response response = call.execute();
                        String resStr = response.body().string();
                        LogUntil.d("executePostRequest->" + url + "<>" + resStr);
                        // These checks call the callback directly, so this method needs a non-null
                        // callback; only the success call below checks for null.
                        if (istoken(resStr)) {
                            callback.onFailure(loginFailMsg + "(" + resStr + ")");
                            return;
                        }
                        if (is502(resStr)) {
                            callback.onFailure(CNN__MSG + "(" + resStr + ")");
                            return;
                        }
                        if (isAbnormal(resStr)) {
                            // Only here is an account error body prefixed with account_err; the
                            // other methods pass it on without a prefix.
                            callback.onFailure(account_err + resStr);
                            return;
                        }
                        if (isInvalidToken(resStr)) {
                            callback.onFailure(logining + "(" + resStr + ")");
                            return;
                        }

                        // No status or "data" test: any body that passes the four checks is
                        // reported as success, including non-200 responses.
                        if (callback != null) {
                            callback.onSuccess(resStr);
                        }
                        if (null != response.body()) {
                            response.body().close();
                        }
                    } catch (SocketTimeoutException e1) {
                        LogUntil.e("SocketTimeoutException for " + url + "<>" + e1.toString());
                        if (callback != null) {
                            callback.onFailure(TIMEOUT_MSG + e1.toString());
                        }
                    } catch (IOException e1) {
                        LogUntil.e("IOException for " + url + "<>" + e1.toString());
                        if (callback != null) {
                            callback.onFailure("IOE->" + e1.toString());
                        }
                    } catch (Exception e1) {
                        LogUntil.e("err-> " + url + "<>" + e1.toString());
                        if (callback != null) {
                            callback.onFailure("Err-> " + e1.toString());
                        }
                    }
                }
            });
        } catch (Exception e) {
            // The outer try only covers the logging and the submission to the pool; request errors
            // are handled inside the task.
            LogUntil.e(e.toString());
        }
    }


    //只要有data没有404页面，就是成功，比较宽松
    public static boolean isValidData(String json) {
        // A plain case-sensitive substring test, so "data" anywhere counts, including inside
        // another word such as "metadata" or inside a value.
        if (json.contains("data")) {
            return true;
        }
        // A body with both "data" and "Not Found" still returns true, because "data" is checked
        // first; this branch returns the same false as the final return.
        if (json.contains("Not Found")) {
            return false;

        }
        return false;

    }


    private static boolean isAbnormal(String json) {
        // True when the body contains either of two fixed server error texts, matched exactly and
        // anywhere in the body.
        if (json.contains("获取托管账户失败")) {
            return true;
        }
        if (json.contains("用户已被冻结用户不存在")) {
            return true;
        }
        return false;
    }

    private static boolean is502(String json) {
        // contains is case-sensitive, so "404 page not found" needs its own test: it does not
        // contain "Not Found" with capitals. Matching any of the four strings anywhere in the body
        // counts, including inside otherwise valid JSON.
        if (
                json.contains("502 Bad Gateway") ||
                        json.contains("500 Internal Server Error")
                        || json.contains("Not Found")
                        || json.contains("404 page not found")
        ) {
            return true;
        }
        return false;
    }

    private static boolean istoken(String json) {
        // True when the body contains the server's fixed message about the expected Bearer
        // Authorization header format.
        if (json.contains("Authorization header format must be 'Bearer {token}")) {
            return true;

        }
        return false;

    }

    private static boolean isInvalidToken(String json) {
        // Case-sensitive, so "Invalid Token" or "INVALID TOKEN" would not match and would pass
        // through to the success checks.
        if (json.contains("invalid token")) {
            return true;

        }
        return false;

    }


    public static void netPostRequest(String url, final String json, final Callback callback) {

        // An unreachable server returns without calling the callback.
        if (!NetworkStatusManager.getInstance().isServerReachable()) return;

        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {

                final OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .writeTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();


                Request.Builder builder = new Request.Builder()
                        .url(url);
                addHeaders(builder, "");
                // The POST goes through the same addHeaders path with an empty nonce as the other
                // unsigned-nonce callers.
                Request request = builder.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json)).build();


                try {
                    Response response = client.newCall(request).execute();
                    // The status code is read here but only the isSuccessful test below uses the
                    // status.
                    int statusCode = response.code();
                    String responseText = response.body().string();
                    LogUntil.d("Response: " + url + "<> " + responseText);
                    // This inner try turns exceptions thrown by the checks or by the callback into
                    // onFailure with the exception text.
                    try {
                        // Only the token format check runs before the status test; is502 is not
                        // used in this method at all.
                        if (istoken(responseText)) {
                            callback.onFailure(loginFailMsg + "(" + responseText + ")");
                            return;
                        }


                        // isSuccessful covers statuses 200 to 299. Anything else goes to
                        // onInvalidData with an empty string, so the error body is dropped. For
                        // example, a 500 response with an "Internal Server Error" body reaches the
                        // callback as onInvalidData("").
                        if (!response.isSuccessful()) {
                            callback.onInvalidData("");
                            return;
                        }

                        LogUntil.d("getCastRate>>" + responseText);
                        // The body is printed to standard output as well as the app log.
                        System.out.println(responseText);
                        if (isAbnormal(responseText)) {
                            callback.onFailure(responseText);
                            return;
                        }
                        if (isInvalidToken(responseText)) {
                            callback.onFailure(logining + "(" + responseText + ")");
                            return;
                        }
                        if (callback != null) {
                            // Body passed to onSuccess only when it contains "data"; otherwise
                            // onInvalidData with the full body.
                            if (isValidData(responseText)) {
                                callback.onSuccess(responseText);
                            } else {
                                callback.onInvalidData(responseText);
                            }
                        }
                    } catch (Exception e) {
                        LogUntil.e(e.toString());
                        callback.onFailure(e.toString());
                    }

                } catch (SocketTimeoutException e1) {
                    // Timeout, I/O and other errors each get their own prefix, matching
                    // sendRequest.
                    LogUntil.e("SocketTimeoutException for " + e1.toString());
                    if (callback != null) {
                        callback.onFailure(TIMEOUT_MSG + e1.getMessage());
                    }
                } catch (IOException e1) {
                    LogUntil.e("IOException for " + e1.toString());
                    if (callback != null) {
                        callback.onFailure("IO Error: " + e1.getMessage());
                    }
                } catch (Exception e1) {
                    LogUntil.e("Exception for " + e1.toString());
                    if (callback != null) {
                        callback.onFailure("Unexpected Error: " + e1.getMessage());
                    }
                }
            }
        });
    }

    private static Request.Builder addHeaders(Request.Builder builder, String nonce) {
        // The stored public key decides the header set. With no key only Content-Type and version
        // are sent, so requests made before login carry no token.
        String masterPubKey = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY);
        if (StringUtils.isStrEmpty(masterPubKey)) {
            return builder
                    .addHeader("Content-Type", "application/json")
                    .addHeader("version", StringUtils.getApplicationVersionName(WallectApp.getContext()));
        } else {

            // The signature is obtained for the given nonce. sig[0] is sent as X-sign and sig[1]
            // as X-request-time, so when sig[0] is non-empty the array needs at least two entries.
            String[] sig = SchnorrSignatureUtil.getSig(nonce);
            // The token is read from preferences on every request, so a newly stored token applies
            // to the next call.
            String token = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN);
            // An empty sig[0] drops X-sign and X-request-time but still sends the public key, the
            // request id, the version, the Bearer token and the same fixed literal headers.
            if (StringUtils.isStrEmpty(sig[0])) {
                return builder
                        .addHeader("Content-Type", "application/json")
                        .addHeader("X-pubkey", masterPubKey)
                        .addHeader("X-request-id", nonce)
                        .addHeader("version", StringUtils.getApplicationVersionName(WallectApp.getContext()))
                        .addHeader("Authorization", "Bearer " + token)
                        .addHeader("1IzF", "G9Me")
                        .addHeader("X-pk", "");
            } else {
                // The full signed set. addHeader appends rather than replaces, so a caller that
                // already set one of these names on the builder ends up with two values for it.
                return builder
                        .addHeader("Content-Type", "application/json")
                        .addHeader("X-pubkey", masterPubKey)
                        .addHeader("X-sign", sig[0])
                        .addHeader("X-request-id", nonce)
                        .addHeader("X-request-time", sig[1])
                        .addHeader("version", StringUtils.getApplicationVersionName(WallectApp.getContext()))
                        .addHeader("Authorization", "Bearer " + token)
                        .addHeader("1IzF", "G9Me")
                        .addHeader("X-pk", "");
            }

        }
    }

    private static Request.Builder addHeadersLnurl(Request.Builder builder) {
        // Uses the separate LNURL token from preferences; no public key, signature or request id
        // is sent.
        String token = SpManagerUitl.redSpString(ConStantUtil.SP_LNURL_TOKEN);
        return builder
                .addHeader("Content-Type", "application/json")
                .addHeader("version", StringUtils.getApplicationVersionName(WallectApp.getContext()))
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("X-pk", "");

    }

    private static Request.Builder addHeadersPushOrder(Request.Builder builder) {
        // Sends a fixed Basic Authorization value in place of the stored login token, along with
        // Content-Type, version and an empty X-pk.
        return builder
                .addHeader("Content-Type", "application/json")
                .addHeader("version", StringUtils.getApplicationVersionName(WallectApp.getContext()))
                .addHeader("Authorization", "Basic " + "Zm9vOmJhcg==")
                .addHeader("X-pk", "");
    }

    public static void getRequestPush(boolean showLoad, Context context, final String url, final Callback callback) {
        // Works only with an Activity context: null or any other context returns without a request
        // or a callback. There is no server reachability check in this method.
        if (context == null) return;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog is created on the UI thread because runOnUiThread is used, and it
                    // is shown only when asked and while the activity is neither finishing nor
                    // destroyed.
                    String message = context.getString(R.string.app_txt302);
                    final LoadingDialog dialog = new LoadingDialog(context, message);
                    if (showLoad) {
                        Activity activity = (Activity) context;
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            dialog.show();
                        }
                    }
                    ThreadPoolManager.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Fixed 10-second timeouts here, instead of HTTP_OUTTIME.
                            final OkHttpClient client = new OkHttpClient.Builder()
                                    .connectTimeout(10, TimeUnit.SECONDS)
                                    .readTimeout(10, TimeUnit.SECONDS)
                                    .writeTimeout(10, TimeUnit.SECONDS)
                                    .retryOnConnectionFailure(true)
                                    .build();

                            Request.Builder requestBuilder = new Request.Builder()
                                    .url(url);
                            // Uses the fixed Basic credential headers, not the signed login
                            // headers.
                            addHeadersPushOrder(requestBuilder);
                            Request request = requestBuilder.get().build();
                            try {
                                Response response = client.newCall(request).execute();
                                int statusCode = response.code();
                                // The dialog is dismissed right after the body is read, before any
                                // check, so it closes on every response outcome.
                                String responseText = response.body().string();
                                LogUntil.d("getRequest:-> " + url + "<--> " + responseText);
                                // 关闭加载对话框
                                dismissDialog(context, dialog);

                                // Only the two token checks run; gateway pages, account errors and
                                // non-200 statuses all reach onSuccess with the raw body. The
                                // callback runs on the pool thread.
                                if (istoken(responseText)) {
                                    callback.onFailure(loginFailMsg + "(" + responseText + ")");
                                    return;
                                }
                                if (isInvalidToken(responseText)) {
                                    callback.onFailure(logining + "(" + responseText + ")");
                                    return;
                                }
                                callback.onSuccess(responseText);
                            } catch (SocketTimeoutException e) {
                                // Each error path dismisses the dialog through dismissDialog,
                                // which skips dead activities and logs dismiss errors.
                                dismissDialog(context, dialog);
                                if (callback != null) {
                                    callback.onFailure(TIMEOUT_MSG + e.getMessage());
                                }
                            } catch (IOException e) {
                                LogUntil.e("IOException for " + e.toString());
                                dismissDialog(context, dialog);
                                if (callback != null) {
                                    callback.onFailure("IO Error: " + e.getMessage());
                                }
                            } catch (Exception e) {
                                LogUntil.e("Exception for " + e.toString());
                                dismissDialog(context, dialog);
                                if (callback != null) {
                                    callback.onFailure("Unexpected Error: " + e.getMessage());
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    public static void getRequest(boolean show_loading, Context context, final String url, final String requestId, final Callback callback) {
        // Anything other than an Activity, null included, returns at once with no callback. There
        // is no server reachability check here.
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        if (activity == null) return;
        // Dialog creation and its optional show run on the UI thread, and the request is then
        // queued on the pool.
        activity.runOnUiThread(() -> {
            String message = context.getString(R.string.app_txt302);
            final LoadingDialog dialog = new LoadingDialog(context, message);
            if (show_loading) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.show();
                }
            }
            ThreadPoolManager.execute(() -> {
                try {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                            .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                            .writeTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();

                    Request.Builder requestBuilder = new Request.Builder()
                            .url(url);
                    // requestId is passed as the nonce, so it becomes X-request-id and is the
                    // value given to the signature call.
                    addHeaders(requestBuilder, requestId); // 添加请求头
                    Request request = requestBuilder.get().build();

                    Response response = client.newCall(request).execute();
                    int statusCode = response.code();
                    String responseText = response.body().string();
                    LogUntil.d("getRequest:-> " + url + "<--> " + responseText);

                    // Unlike the other static methods, every dismissal and callback here is posted
                    // to the UI thread, so callbacks may update views directly.
                    activity.runOnUiThread(() -> {
                        if (show_loading && dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });

                    // The check order matches sendRequest; each failure is posted to the UI thread
                    // and the method then returns.
                    if (istoken(responseText)) {
                        activity.runOnUiThread(() -> {
                            if (callback != null) {
                                callback.onFailure(loginFailMsg + "(" + responseText + ")");
                            }
                        });
                        return;
                    }

                    if (is502(responseText)) {
                        activity.runOnUiThread(() -> {
                            if (callback != null) {
                                callback.onFailure(CNN__MSG + "(" + responseText + ")");
                            }
                        });
                        return;
                    }

                    if (isAbnormal(responseText)) {
                        activity.runOnUiThread(() -> {
                            if (callback != null) {
                                callback.onFailure(responseText);
                            }
                        });
                        return;
                    }

                    if (isInvalidToken(responseText)) {
                        activity.runOnUiThread(() -> {
                            if (callback != null) {
                                callback.onFailure(logining + "(" + responseText + ")");
                            }
                        });
                        return;
                    }

                    // Status 200 is judged by the "data" test, with failure going to onFailure
                    // rather than onInvalidData. Other statuses go to handleNon200Response. For
                    // example, a 200 body {"ok":true} reaches onFailure with that body.
                    if (statusCode == ConStantUtil.CODE_200) {
                        activity.runOnUiThread(() -> {
                            if (callback != null) {
                                if (isValidData(responseText)) {
                                    callback.onSuccess(responseText);
                                } else {
                                    callback.onFailure(responseText);
                                }
                            }
                        });
                    } else {
                        activity.runOnUiThread(() -> {
                            handleNon200Response(responseText, callback);
                        });
                    }
                } catch (SocketTimeoutException e) {
                    // The log line uses TIMEOUT_MSG, so it starts with the localised prefix and a
                    // newline.
                    LogUntil.e(TIMEOUT_MSG + url + "<--> " + e.toString());
                    // Dismissal and callback share one UI runnable, so the dialog is closed before
                    // the callback runs.
                    activity.runOnUiThread(() -> {
                        if (show_loading && dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (callback != null) {
                            callback.onFailure(TIMEOUT_MSG + e.getMessage());
                        }
                    });
                } catch (IOException e) {
                    LogUntil.e("IOException for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (show_loading && dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (callback != null) {
                            callback.onFailure("IO Error: " + e.getMessage());
                        }
                    });
                } catch (Exception e) {
                    LogUntil.e("Exception for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (show_loading && dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (callback != null) {
                            callback.onFailure("Unexpected Error: " + e.getMessage());
                        }
                    });
                }
            });
        });
    }


    public static void postRequest(boolean show_loading, final Activity activity, final String url, final String json, String requetId, final Callback callback) {

        // The only method here that reports an unreachable server to the callback, with a fixed
        // message, before returning.
        if (!NetworkStatusManager.getInstance().isServerReachable()) {
            if (callback != null) {
                callback.onFailure("网络不可用,PING失败");
            }
            return;
        }

        // A null activity or callback makes the method return without a request, so every later
        // callback call can skip the null check.
        if (activity == null) return;
        if (callback == null) return;

        activity.runOnUiThread(() -> {
            final LoadingDialog dialog = new LoadingDialog(activity, activity.getString(R.string.app_txt302));
            // The dialog is shown without checking whether the activity is still alive, unlike
            // getRequest.
            if (show_loading) dialog.show();

            ThreadPoolManager.execute(() -> {
                // retryOnConnectionFailure is not set, so the OkHttp default applies.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .writeTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .build();

                RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
                Request request = addHeaders(new Request.Builder(), "")
                        .url(url)
                        .post(body)
                        .build();

                Response response = null;
                try {
                    // 执行同步请求，并获取真实响应
                    response = client.newCall(request).execute();
                    final int statusCode = response.code();
                    String responseText = "";
                    // A missing body is treated as an empty string, which passes every check and
                    // reaches onSuccess.
                    if (response.body() != null) {
                        responseText = response.body().string();
                    }
                    LogUntil.d(" | Response: " + url + "<->" + responseText);

                    final String finalResponseText = responseText;
                    // Dismissal is posted to the UI thread while the checks continue on the pool
                    // thread, so the callback can run before the dialog has actually closed.
                    activity.runOnUiThread(() -> dialog.dismiss());

                    // 处理业务逻辑
                    if (istoken(finalResponseText)) {
                        callback.onFailure(loginFailMsg + "(" + finalResponseText + ")");
                        return;
                    }
                    // The check order here is token, gateway, invalid token, then account error;
                    // since the four texts are different, the order only matters for a body that
                    // contains more than one of them.
                    if (is502(finalResponseText)) {
                        callback.onFailure(CNN__MSG + "(" + finalResponseText + ")");
                        return;
                    }
                    if (isInvalidToken(finalResponseText)) {
                        callback.onFailure(logining + "(" + finalResponseText + ")");
                        return;
                    }
                    if (isAbnormal(finalResponseText)) {
                        callback.onFailure(finalResponseText);
                        return;
                    }

                    // 成功回调（不判断状态码）
                    callback.onSuccess(finalResponseText);

                } catch (Exception e) {
                    // Every exception, timeouts included, ends up here with one generic prefix and
                    // the exception message.
                    activity.runOnUiThread(() -> dialog.dismiss());
                    callback.onFailure("请求失败: " + e.getMessage());
                    LogUntil.e("请求异常: " + e.toString());
                } finally {
                    // The response is closed in finally so the connection is released on success,
                    // early return and exception alike.
                    if (response != null) {
                        response.close(); // 关闭连接资源
                    }
                }
            });
        });
    }


    /**
     * timeOut is in seconds and is used for connect, read and write; for example 30 gives
     * 30-second limits on each. requetId is accepted but not passed to addHeaders, which gets an
     * empty nonce.
     */
    public static void postRequest(int timeOut, boolean show_loading, final Activity activity, final String url, final String json, String requetId, boolean fast, final Callback callback) {

        // When the server is unreachable the method returns without any callback, unlike the other
        // postRequest overload.
        if (!NetworkStatusManager.getInstance().isServerReachable()) return;

        if (activity == null) return;

        activity.runOnUiThread(() -> {
            final LoadingDialog dialog = new LoadingDialog(activity, activity.getString(R.string.app_txt302));
            if (show_loading) dialog.show();

            ThreadPoolManager.execute(() -> {
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(timeOut, TimeUnit.SECONDS)
                        .readTimeout(timeOut, TimeUnit.SECONDS)
                        .writeTimeout(timeOut, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();

                Request request = addHeaders(new Request.Builder(), "")
                        .url(url)
                        .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json))
                        .build();

                try {
                    Response response = client.newCall(request).execute();
                    int statusCode = response.code();
                    String responseText = response.body().string();
                    LogUntil.d("Response: " + url + "<--> json-->" + json + responseText);
                    LogUntil.d("statusCode: " + statusCode);

                    activity.runOnUiThread(() -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });

                    // With fast set, only the token and gateway checks run, and any other body
                    // goes to onSuccess whatever the status or content.
                    if (fast) {
                        if (istoken(responseText)) {
                            callback.onFailure(loginFailMsg + "(" + responseText + ")");
                            return;
                        }
                        if (is502(responseText)) {
                            callback.onFailure(CNN__MSG + "(" + responseText + ")");
                            return;
                        }
                        callback.onSuccess(responseText);
                        return;
                    }

                    // Without fast the full chain runs: token, gateway, invalid token, account
                    // error, then status, then the "data" test.
                    if (istoken(responseText)) {
                        callback.onFailure(loginFailMsg + "(" + responseText + ")");
                        return;
                    }
                    if (is502(responseText)) {
                        callback.onFailure(CNN__MSG + "(" + responseText + ")");
                        return;
                    }
                    if (isInvalidToken(responseText)) {
                        callback.onFailure(logining + "(" + responseText + ")");
                        return;
                    }

                    if (isAbnormal(responseText)) {
                        callback.onFailure(responseText);
                        return;
                    }
                    // For non-200 statuses the body is passed to handleNon200Response, which adds
                    // a parse error when the body is not a JSON object.
                    if (statusCode != 200) {
                        handleNon200Response(responseText, callback);
                        return;
                    }

                    if (callback != null) {
                        // Status 200 bodies without "data" go to onFailure, as in getRequest.
                        if (isValidData(responseText)) {
                            callback.onSuccess(responseText);
                        } else {
                            callback.onFailure(responseText);
                        }
                    }
                } catch (SocketTimeoutException e) {
                    // Exception paths post the dismissal to the UI thread but call the callback on
                    // the pool thread.
                    LogUntil.e("SocketTimeoutException for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure(TIMEOUT_MSG + e.getMessage());
                    }
                } catch (IOException e) {
                    LogUntil.e("IOException for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure("IO Error: " + e.getMessage());
                    }
                } catch (Exception e) {
                    LogUntil.e("Exception for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure("Unexpected Error: " + e.getMessage());
                    }
                }
            });
        });
    }

    /**
     * lnurl的post
     *
     * @param url
     * @param json
     * @param callback
     */
    public static void postRequestLnurl(boolean show_loading, final Activity activity, final String url, final String json, final Callback callback) {
        // Same flow as the full-check path of postRequest, but with LNURL headers and this check
        // order: token, gateway, account error, invalid token.
        if (!NetworkStatusManager.getInstance().isServerReachable()) return;

        if (activity == null) return;
        activity.runOnUiThread(() -> {
            final LoadingDialog dialog = new LoadingDialog(activity, activity.getString(R.string.app_txt302));
            if (show_loading) {
                dialog.show();
            }

            ThreadPoolManager.execute(() -> {
                final OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .writeTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();

                // addHeadersLnurl is used, so the LNURL token is sent and no signature or public
                // key.
                Request request = addHeadersLnurl(new Request.Builder())
                        .url(url)
                        .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json))
                        .build();

                try {
                    Response response = client.newCall(request).execute();
                    // The status is only examined after the four body checks, so an error page
                    // body wins over its status code.
                    final int statusCode = response.code();
                    final String responseText = response.body().string();
                    LogUntil.d("Response: " + url + "<--> json-->" + json + "\n" + responseText);

                    activity.runOnUiThread(() -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });

                    if (istoken(responseText)) {
                        callback.onFailure(loginFailMsg + "(" + responseText + ")");
                        return;
                    }
                    if (is502(responseText)) {
                        callback.onFailure(CNN__MSG + "(" + responseText + ")");
                        return;
                    }
                    if (isAbnormal(responseText)) {
                        callback.onFailure(responseText);
                        return;
                    }
                    if (isInvalidToken(responseText)) {
                        callback.onFailure(logining + "(" + responseText + ")");
                        return;
                    }
                    // Non-200 responses go to handleNon200Response, and 200 responses still need
                    // "data" to count as success.
                    if (statusCode != 200) {
                        handleNon200Response(responseText, callback);
                        return;
                    }

                    if (callback != null) {
                        if (isValidData(responseText)) {
                            callback.onSuccess(responseText);
                        } else {
                            callback.onFailure(responseText);
                        }
                    }
                } catch (SocketTimeoutException e) {
                    LogUntil.e("SocketTimeoutException for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure(TIMEOUT_MSG + e.getMessage());
                    }
                } catch (IOException e) {
                    LogUntil.e("IOException for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure("IO Error: " + e.getMessage());
                    }
                } catch (Exception e) {
                    LogUntil.e("Exception for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure("Unexpected Error: " + e.getMessage());
                    }
                }
            });
        });
    }


    public static void postNftAssetsInfoRequest(final Activity activity, final String url, final String json, String nonce, final Callback callback) {
        // An unreachable server returns without a callback, and a null activity returns before any
        // dialog is created.
        if (!NetworkStatusManager.getInstance().isServerReachable()) return;

        if (activity == null) return;
        activity.runOnUiThread(() -> {
            final LoadingDialog dialog = new LoadingDialog(activity, activity.getString(R.string.app_txt302));
            // The dialog is always shown here; there is no flag to suppress it.
            dialog.show();

            ThreadPoolManager.execute(() -> {
                final OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .writeTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();

                Request.Builder requestBuilder = new Request.Builder()
                        .url(url)
                        .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json));
                // Headers are added after the URL and body have been set; the builder applies them
                // all at build(), and the nonce becomes X-request-id and the value that is signed.
                addHeaders(requestBuilder, nonce);
                Request request = requestBuilder.build();

                try {
                    Response response = client.newCall(request).execute();
                    int statusCode = response.code();
                    String responseText = response.body().string();
                    LogUntil.d("Response: " + url + "<> " + responseText);

                    // Dismissal goes through a main-looper Handler, which runs on the same main
                    // thread that runOnUiThread would use.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });

                    if (istoken(responseText)) {
                        callback.onFailure(loginFailMsg + "(" + responseText + ")");
                        return;
                    }
                    if (is502(responseText)) {
                        callback.onFailure(CNN__MSG + "(" + responseText + ")");
                        return;
                    }
                    if (isAbnormal(responseText)) {
                        callback.onFailure(responseText);
                        return;
                    }
                    if (isInvalidToken(responseText)) {
                        callback.onFailure(logining + "(" + responseText + ")");
                        return;
                    }
                    // Status 200 goes straight to onSuccess without the "data" test; other
                    // statuses go through handleNon200Response.
                    if (statusCode != 200) {
                        handleNon200Response(responseText, callback);
                        return;
                    }

                    if (callback != null) {
                        callback.onSuccess(responseText);
                    }
                } catch (SocketTimeoutException e) {
                    LogUntil.e("SocketTimeoutException for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure(TIMEOUT_MSG + e.getMessage());
                    }
                } catch (IOException e) {
                    LogUntil.e("IOException for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure("IO Error: " + e.getMessage());
                    }
                } catch (Exception e) {
                    LogUntil.e("Exception for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure("Unexpected Error: " + e.getMessage());
                    }
                }
            });
        });
    }

    public static void postNftImportAssetsInfoRequest(final String url, final String json, String nonce, final Callback callback) {
        // Works without an activity or dialog; the whole flow, callbacks included, runs on one
        // pool thread.
        if (!NetworkStatusManager.getInstance().isServerReachable()) return;
        ThreadPoolManager.execute(() -> {
            final OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                    .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                    .writeTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();

            Request.Builder requestBuilder = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json));

            // The nonce is passed into the headers as X-request-id and is the value given to the
            // signature call.
            addHeaders(requestBuilder, nonce);
            Request request = requestBuilder.build();
            try {
                Response response = client.newCall(request).execute();
                int statusCode = response.code();
                String responseText = response.body().string();
                LogUntil.d("Response: " + url + "<> " + responseText);
                if (istoken(responseText)) {
                    callback.onFailure(loginFailMsg + "(" + responseText + ")");
                    return;
                }
                if (is502(responseText)) {
                    callback.onFailure(CNN__MSG + "(" + responseText + ")");
                    return;
                }
                if (isAbnormal(responseText)) {
                    callback.onFailure(responseText);
                    return;
                }
                if (isInvalidToken(responseText)) {
                    callback.onFailure(logining + "(" + responseText + ")");
                    return;
                }

                // Only the status decides between success and failure once the four body checks
                // pass; there is no "data" test.
                if (statusCode == 200) {
                    if (callback != null) {
                        callback.onSuccess(responseText);
                    }
                } else {
                    handleNon200Response(responseText, callback);
                }
            } catch (SocketTimeoutException e) {
                LogUntil.e("SocketTimeoutException for " + e.toString());
                if (callback != null) {
                    callback.onFailure(TIMEOUT_MSG + e.getMessage());
                }
            } catch (IOException e) {
                LogUntil.e("IOException for " + e.toString());
                if (callback != null) {
                    callback.onFailure("IO Error: " + e.getMessage());
                }
            } catch (Exception e) {
                LogUntil.e("Exception for " + e.toString());
                if (callback != null) {
                    callback.onFailure("Unexpected Error: " + e.getMessage());
                }
            }
        });
    }

    // 非200状态码的通用处理方法：不是JSON时附上解析错误
    private static void handleNon200Response(String responseText, Callback callback) {
        // Parsing as a JSONObject only decides the message format: a JSON object body is passed
        // through as it is. Any other body, including a JSON array such as "[1]", gets ":" plus
        // the parser's message appended. For example, "Bad Request" becomes "Bad Request:"
        // followed by that message.
        try {
            new JSONObject(responseText);
            callback.onFailure(responseText);
        } catch (JSONException e) {
            callback.onFailure(responseText + ":" + e.getMessage());
        }
    }

    public static void putRequest(final Activity activity, final String url, final String json, final String nonce, final Callback callback) {
        // activity is used without a null check, so callers must pass a live Activity.
        if (!NetworkStatusManager.getInstance().isServerReachable()) return;
        activity.runOnUiThread(() -> {
            final LoadingDialog dialog = new LoadingDialog(activity, activity.getString(R.string.app_txt302));
            dialog.show();

            ThreadPoolManager.execute(() -> {
                final OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .writeTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();

                Request.Builder requestBuilder = new Request.Builder()
                        .url(url)
                        .put(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json));
                // Headers are added after the PUT body has been set; nonce becomes X-request-id
                // and is the signed value.
                addHeaders(requestBuilder, nonce);
                Request request = requestBuilder.build();
                try {
                    Response response = client.newCall(request).execute();
                    int statusCode = response.code();
                    String responseText = response.body().string();
                    LogUntil.d("Response: " + url + "<> " + responseText);

                    activity.runOnUiThread(() -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });

                    if (istoken(responseText)) {
                        callback.onFailure(loginFailMsg + "(" + responseText + ")");
                        return;
                    }
                    if (is502(responseText)) {
                        callback.onFailure(CNN__MSG + "(" + responseText + ")");
                        return;
                    }
                    if (isInvalidToken(responseText)) {
                        callback.onFailure(logining + "(" + responseText + ")");
                        return;
                    }
                    if (isAbnormal(responseText)) {
                        callback.onFailure(responseText);
                        return;
                    }
                    // The same status and "data" rules as postRequestLnurl: non-200 goes to
                    // handleNon200Response, and 200 without "data" goes to onFailure.
                    if (statusCode != 200) {
                        handleNon200Response(responseText, callback);
                        return;
                    }

                    if (callback != null) {
                        if (isValidData(responseText)) {
                            callback.onSuccess(responseText);
                        } else {
                            callback.onFailure(responseText);
                        }
                    }
                } catch (SocketTimeoutException e) {
                    LogUntil.e("SocketTimeoutException for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure(TIMEOUT_MSG + e.getMessage());
                    }
                } catch (IOException e) {
                    LogUntil.e("IOException for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure("IO Error: " + e.getMessage());
                    }
                } catch (Exception e) {
                    LogUntil.e("Exception for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure("Unexpected Error: " + e.getMessage());
                    }
                }
            });
        });
    }

    // 无DATE对象
    public static void postNODataRequest(final Activity activity, final String url, final String json, final String requestId, final Callback callback) {
        // For endpoints whose reply has no data field, so a 200 status alone is enough for success
        // here. activity must be non-null.
        if (!NetworkStatusManager.getInstance().isServerReachable()) return;
        activity.runOnUiThread(() -> {
            final LoadingDialog dialog = new LoadingDialog(activity, activity.getString(R.string.app_txt302));
            dialog.show();
            ThreadPoolManager.execute(() -> {
                final OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .writeTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();

                Request.Builder requestBuilder = new Request.Builder()
                        .url(url)
                        .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json));
                // requestId is passed as the nonce, the same as in getRequest.
                addHeaders(requestBuilder, requestId);
                Request request = requestBuilder.build();
                try {
                    Response response = client.newCall(request).execute();
                    int statusCode = response.code();
                    String responseText = response.body().string();
                    LogUntil.d("Response: " + url + "<> " + responseText);
                    activity.runOnUiThread(() -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });
                    if (istoken(responseText)) {
                        callback.onFailure(loginFailMsg + "(" + responseText + ")");
                        return;
                    }
                    if (is502(responseText)) {
                        callback.onFailure(CNN__MSG + "(" + responseText + ")");
                        return;
                    }
                    if (isInvalidToken(responseText)) {
                        callback.onFailure(logining + "(" + responseText + ")");
                        return;
                    }
                    if (isAbnormal(responseText)) {
                        callback.onFailure(responseText);
                        return;
                    }
                    // Non-200 statuses are formatted by handleNon200Response; 200 responses go to
                    // onSuccess without the "data" test.
                    if (statusCode != 200) {
                        handleNon200Response(responseText, callback);
                        return;
                    }

                    if (callback != null) {
                        callback.onSuccess(responseText);
                    }
                } catch (SocketTimeoutException e) {
                    LogUntil.e("SocketTimeoutException for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure(TIMEOUT_MSG + e.getMessage());
                    }
                } catch (IOException e) {
                    LogUntil.e("IOException for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure("IO Error: " + e.getMessage());
                    }
                } catch (Exception e) {
                    LogUntil.e("Exception for " + e.toString());
                    activity.runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    if (callback != null) {
                        callback.onFailure("Unexpected Error: " + e.getMessage());
                    }
                }
            });
        });
    }

    public static void getIPRequest(Context context, final String url, final Callback callback) {
        // Only an Activity context runs the request; runOnUiThread is just a hop that immediately
        // submits the work to the pool.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> ThreadPoolManager.execute(() -> {
                // Short 3-second timeouts, and no reachability check before the request.
                final OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(3, TimeUnit.SECONDS)
                        .readTimeout(3, TimeUnit.SECONDS)
                        .writeTimeout(3, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();

                Request.Builder requestBuilder = new Request.Builder()
                        .url(url);
                addHeaders(requestBuilder, "");
                Request request = requestBuilder.get().build();
                try {
                    Response response = client.newCall(request).execute();
                    int statusCode = response.code();
                    String responseText = response.body().string();
                    LogUntil.d("Response:-> " + url + "<--> " + responseText);
                    // No body or status checks at all: whatever the server returns goes to
                    // onSuccess, on the pool thread.
                    callback.onSuccess(responseText);
                } catch (SocketTimeoutException e) {
                    // Timeouts are logged with the localised prefix and reported with the
                    // exception message.
                    LogUntil.e(TIMEOUT_MSG + e.toString());
                    if (callback != null) {
                        callback.onFailure(TIMEOUT_MSG + e.getMessage());

                    }
                } catch (IOException e) {
                    LogUntil.e("IOException for " + e.toString());
                    if (callback != null) {
                        callback.onFailure("IO Error: " + e.getMessage());

                    }
                } catch (Exception e) {
                    LogUntil.e("Exception for " + e.toString());
                    if (callback != null) {
                        callback.onFailure("Unexpected Error: " + e.getMessage());

                    }
                }
            }));
        }
    }

    // 安全地关闭加载对话框
    private static void dismissDialog(Context context, LoadingDialog dialog) {
        // Dismisses only when the context is a live Activity and the dialog is showing, so a
        // dialog whose activity is finishing is left alone.
        if (context != null && dialog != null && dialog.isShowing() && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    // IllegalArgumentException from dismiss is caught and logged so it does not
                    // reach the request's catch blocks.
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    LogUntil.e("Dialog dismiss error: " + e.getMessage());
                }
            }
        }
    }

    // 安全地显示加载对话框（可选，如果需要在请求开始时显示）
    private static void safeShowDialog(Activity activity, LoadingDialog dialog) {
        // Shows the dialog only for a non-null activity that is neither finishing nor destroyed;
        // any exception from show is logged instead of thrown.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && dialog != null) {
            try {
                dialog.show();
            } catch (Exception e) {
                LogUntil.e("Error showing dialog: " + e.getMessage());
            }
        }
    }

    // 安全地关闭加载对话框（通用方法）
    private static void safeDismissDialog(LoadingDialog dialog) {
        // Dismisses only a showing dialog and logs any exception, without checking the owning
        // activity.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                LogUntil.e("Error dismissing dialog: " + e.getMessage());
            }
        }
    }

    public static void postRequest(final String url, final String json, final Callback callback) {
        // No reachability check, activity or dialog; everything, callbacks included, runs on one
        // pool thread. The callback must be non-null because it is called without checks.
        ThreadPoolManager.execute(() -> {
            final OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                    .readTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                    .writeTimeout(ConStantUtil.HTTP_OUTTIME, TimeUnit.SECONDS)
                    .build();

            RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
            // Unsigned-nonce headers are added first, then the URL and JSON body are set on the
            // same builder.
            Request request = addHeaders(new Request.Builder(), "")
                    .url(url)
                    .post(body)
                    .build();

            Response response = null;
            try {
                // 执行同步请求，并获取真实响应
                response = client.newCall(request).execute();
                final int statusCode = response.code();
                String responseText = "";
                // A missing body becomes "", which passes every check and reaches onSuccess.
                if (response.body() != null) {
                    responseText = response.body().string();
                }

                LogUntil.d(" | Response: " + url + "<->" + responseText);

                final String finalResponseText = responseText;

                // 处理业务逻辑
                if (istoken(finalResponseText)) {
                    callback.onFailure(loginFailMsg + "(" + finalResponseText + ")");
                    return;
                }
                // Check order: token, gateway, invalid token, account error; the status code is
                // read but never decides the outcome.
                if (is502(finalResponseText)) {
                    callback.onFailure(CNN__MSG + "(" + finalResponseText + ")");
                    return;
                }
                if (isInvalidToken(finalResponseText)) {
                    callback.onFailure(logining + "(" + finalResponseText + ")");
                    return;
                }
                if (isAbnormal(finalResponseText)) {
                    callback.onFailure(finalResponseText);
                    return;
                }
                callback.onSuccess(finalResponseText);

            } catch (Exception e) {
                // Every exception is reported with one generic prefix and the exception message,
                // and then logged.
                callback.onFailure("请求失败: " + e.getMessage());
                LogUntil.e("请求异常: " + e.toString());
            } finally {
                // Closing in finally releases the connection on every path, including the early
                // returns above.
                if (response != null) {
                    response.close(); // 关闭连接资源
                }
            }
        });
    }

}
