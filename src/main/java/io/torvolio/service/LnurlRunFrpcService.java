/*
 * Each start command that carries an intent runs TorvolioApi.LnurlRunFrpc on the thread pool and
 * logs any exception. START_STICKY asks the system to restart the service if it is killed.
 */
package io.torvolio.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.torvolio.https.TorvolioApi;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.threadutil.ThreadPoolManager;

public class LnurlRunFrpcService extends Service {
    String TAG = "LocalService";

    @Override
    public void onCreate() {
        super.onCreate();


    }

    // 绑定成功调用
    @Override
    public IBinder onBind(Intent intent) {

        // Binding is not supported, so the service can only be used by starting it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // After a sticky restart the system can deliver a null intent, and in that case no new run
        // is submitted.
        if (null != intent) {
            ThreadPoolManager.execute(() -> {
                try {
                    TorvolioApi.LnurlRunFrpc();
                } catch (Exception e) {
                    LogUntil.e(e.toString());
                }
            });
        }
        return START_STICKY;
    }

}
