/*
 * Starts TorvolioApi.LnurlRunRouter on the thread pool from onCreate, once per service instance.
 * Any error is written to the file log and to logcat.
 */
package io.torvolio.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import io.torvolio.https.TorvolioApi;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.threadutil.ThreadPoolManager;

public class LnurlService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // 在这里可以执行一些初始化工作
        ThreadPoolManager.execute(() -> {
		try {
			TorvolioApi.LnurlRunRouter();
		} catch (Exception e) {
            LogWriteFileUtil.writeDataToLog("LnurlRunRouter->"+e);
			Log.e("LnurlService", "Error occurred in LnurlRunRouter", e);
		}
        });
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY; // 如果服务被杀死，尝试重新创建它并保持运行状态

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
