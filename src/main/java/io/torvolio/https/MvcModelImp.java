/*
 * Sends signed GET requests and JSON POST requests on a ThreadPoolManager thread and passes the
 * raw response text to MvcListener.onSuccess, or calls onFailed on error. Both methods first check
 * NetworkStatusManager reachability; when the server is unreachable they report failure
 * synchronously on the caller's thread. Otherwise the listener is called on the pool thread. Each
 * request builds its own OkHttpClient, and addHeaders attaches the stored token, the public key
 * and a signature pair from SchnorrSignatureUtil. The response body goes to onSuccess whatever the
 * HTTP status.
 */
package io.torvolio.https;

import io.torvolio.WallectApp;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.NetworkStatusManager;
import io.torvolio.utils.SchnorrSignatureUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MvcModelImp implements MvcModel {
    private String TAG = "LZ>>>" + MvcModelImp.class.getSimpleName();
    private String errStr;
    private MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /* get 方式 */
    @Override
    public void getHttpInfo(Map<String, String> maps, final String url, MvcListener mvcListener) {

        // 检查网络可达性
        if (!NetworkStatusManager.getInstance().isServerReachable()) {
            // When the server is unreachable this reports failure to the listener and returns at once.
            mvcListener.onFailed();
            return;
        }
        // The request runs on a pool thread, so this method returns at once and the listener is
        // called from that thread.
        try {
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    // A new client with 10-second timeouts is built for every call.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();
                    Request.Builder builder = new Request.Builder().url(url);
                    // An empty string is passed as both the signed payload and the X-request-id
                    // value.
                    Request request = addHeaders(builder, "").get().build();
                    try {
                        Response response = client.newCall(request).execute();
                        // The body is read without checking the status, so 4xx and 5xx bodies also
                        // reach onSuccess.
                        String s = response.body().string();
                        LogUntil.d("Response: " + url + "<> " + s);
                        LogUntil.LogLong("scuuen>", url + "<<>>" + errStr);
                        mvcListener.onSuccess(s);
                    } catch (SocketTimeoutException st) {
                        LogUntil.e("SocketTimeoutException for " + st.toString());
                        LogUntil.d(url + "<<>>" + st.toString());
                        mvcListener.onFailed();
                    } catch (IOException err) {
                        LogUntil.e("IOException for " + err.toString());
                        LogUntil.d(url + "<<>>" + err.toString());
                        mvcListener.onFailed();
                    } catch (Exception err) {
                        LogUntil.e("Exception for " + err.toString());
                        LogUntil.d(url + "<<>>" + err.toString());
                        mvcListener.onFailed();
                    }

                }
            });
        } catch (Exception err) {
            // Only exceptions raised while handing the task to ThreadPoolManager reach this catch;
            // failures inside run() are handled by the inner catches.
            LogUntil.e("Exception for " + err.toString());
            LogUntil.d(url + "<<>>" + err.toString());
            mvcListener.onFailed();
        }


    }


    /* post 方式 */
    @Override
    public void getHttpInfo3(Map<String, String> headerMap, final String url, MvcListener listener, String UploadInfo) {
        // 检查网络可达性
        if (!NetworkStatusManager.getInstance().isServerReachable()) {
            // A null listener is tolerated here and the method just returns.
            if (listener != null)
                listener.onFailed();
            return;
        }
        try {
            ThreadPoolManager.execute(() -> {
                // POST uses shorter, 5-second timeouts.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(5, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();
                Request.Builder builder = new Request.Builder().url(url);
                // The signature and X-request-id are built from an empty string, not from
                // UploadInfo.
                Request request = addHeaders(builder, "")
                        .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), UploadInfo))
                        .build();
                try {
                    Response response = client.newCall(request).execute();
                    String s = response.body().string();
                    LogUntil.d("Response: " + url + "<> " + s);
                    LogUntil.LogLong("POST请求结果》", s);
                    // Any status code ends here with the raw body, as in getHttpInfo.
                    listener.onSuccess(s);
                } catch (SocketTimeoutException st) {
                    LogUntil.e("SocketTimeoutException for " + st.toString());
                    listener.onFailed();
                } catch (IOException err) {
                    LogUntil.e("IOException for " + err.toString());
                    listener.onFailed();
                } catch (Exception err) {
                    LogUntil.e("Exception for " + err.toString());
                    if (listener != null)
                        listener.onFailed();

                }
            });
        } catch (Exception e) {
            // A failure to submit the task is only logged; the listener receives no call.
            LogUntil.e(e.toString());
        }

    }


    /**
     * 添加签名和认证请求头
     */
    private static Request.Builder addHeaders(Request.Builder builder, String UploadInfo) {
        // Read from storage on every request, so the current login state is always used.
        String LoginToken = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN);
        // Element 0 is sent as X-sign and element 1 as X-request-time.
        String[] FullRnpubAndNpubInfo = SchnorrSignatureUtil.getSig(UploadInfo);

        String User_Pubkey = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY);
        // Only logged; it is not sent as a header.
        String User_Npubkey = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);

        LogUntil.d("HTTPpublicKey: " + User_Pubkey);
        LogUntil.d("HTTPNpublicKey: " + User_Npubkey);
        LogUntil.d("X-sign:" + FullRnpubAndNpubInfo[0]);
        LogUntil.d("X-request:" + FullRnpubAndNpubInfo[1]);
        return builder.addHeader("Content-Type", "application/json")
                .addHeader("X-pubkey", User_Pubkey)
                .addHeader("X-sign", FullRnpubAndNpubInfo[0])
                .addHeader("X-request-id", UploadInfo)
                .addHeader("X-request-time", FullRnpubAndNpubInfo[1])
                .addHeader("version", StringUtils.getApplicationVersionName(WallectApp.getContext()))
                .addHeader("Authorization", "Bearer " + LoginToken)
                .addHeader("X-pk", "");
    }

}
