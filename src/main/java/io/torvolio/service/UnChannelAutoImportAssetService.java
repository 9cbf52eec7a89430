/*
 * Started-only service that logs each start request, returns START_STICKY so the system may
 * recreate it, and refuses binding.
 */
package io.torvolio.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class UnChannelAutoImportAssetService extends Service {
    String TAG = "LocalService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.i(TAG, TAG + " onStartCommand");
        // A null intent arrives when the system restarts the service under START_STICKY.
        if (intent != null) {
            String param1 = intent.getStringExtra("key_param1");
            String param2 = intent.getStringExtra("key_param2");
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
