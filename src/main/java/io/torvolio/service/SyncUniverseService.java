/*
 * Forwards the two string extras of each start intent to Api.syncUniverse on the app's shared
 * executor and asks to be restarted if killed.
 */
package io.torvolio.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import api.Api;

import io.torvolio.WallectApp;
import io.torvolio.utils.LogUntil;

public class SyncUniverseService extends Service {
    String TAG = "LocalService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        //每次通过startService()方法启动Service时都会被回调。
        Log.i(TAG, TAG + " onStartCommand");
        // A sticky restart delivers a null intent, which skips the sync.
        if (intent != null) {
            String param1 = intent.getStringExtra("key_param1");
            String param2 = intent.getStringExtra("key_param2");
            // Running on the executor lets onStartCommand return at once; getStringExtra yields
            // null for a missing extra, and that null is passed on as is.
            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    LogUntil.d("SyncUniverseService>>"+param1+"<<>>"+param2);
                    Api.syncUniverse(param1, param2);
                }
            });
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        //必须实现的方法
        //通过bindService()方法启动Service时才会被回调。
        //返回IBinder对象,通过这个对象可以非常方便的与Activity进行通信。
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //当Service第一次被创建后立即回调该方法，执行初始化。这个方法在整个生命周期也只被执行一次。
    }
}
