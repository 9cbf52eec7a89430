/*
 * Runs LITD through the native Api binding inside a foreground service that holds a partial wake
 * lock. onCreate sets up the notification channel, foreground notification and wake lock, then
 * hands off to a background thread. That thread deletes lock files, frees memory, applies optional
 * config by reflection, and makes up to three start attempts, each followed by a liveness check.
 * Progress goes out as ACTION_LITD_STATUS broadcasts with a status code and message. After a
 * successful start, a monitor thread re-checks every 30 seconds; the volatile flags shared by
 * these threads and onDestroy decide when it stops.
 */
package io.torvolio.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import api.Api;

import io.torvolio.R;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.LogUntil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;


public class StartLitdService extends Service {

    private static final String TAG = "StartLitdService";

    // 状态广播相关常量
    public static final String ACTION_LITD_STATUS = "io.torvolio.LITD_STATUS";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_MESSAGE = "message";

    // 状态码定义
    public static final int STATUS_STARTING = 1;
    /**
     * sendStatusBroadcast logs any code other than 1 to 3 as crashed.
     */
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_CRASHED = 4;
    private static final int NOTIFICATION_ID = 1001;
    /**
     * The same channel ID is created in createNotificationChannel and used by the foreground
     * notification builder.
     */
    private static final String CHANNEL_ID = "litd_channel";

    private PowerManager.WakeLock wakeLock;
    /**
     * isRunning is cleared only by onDestroy, and isLitdRunning only becomes true after a
     * confirmed start; the monitor loop needs both to be true.
     */
    private volatile boolean isRunning = true;
    private volatile boolean isLitdRunning = false;
    /**
     * An instance field, so a service recreated under START_STICKY starts with false and runs the
     * whole startup again.
     */
    private volatile boolean startAttempted = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "服务创建");

        // The channel has to exist before the notification that names CHANNEL_ID is posted, so
        // this call must come before startForegroundService.
        createNotificationChannel();
        startForegroundService();
        acquireWakeLock();
        startLitd();
    }

    private void startLitd() {
        // A repeated call returns without broadcasting any status.
        if (startAttempted) {
            Log.i(TAG, "LITD已经尝试启动过");
            return;
        }

        startAttempted = true;

        // Runs off the main thread because of the blocking waits: at least 15 s (5 s of GC pauses
        // plus a 10 s start wait) and up to 45 s (5 + 10 + 10 + 5 + 15) when every attempt fails.
        new Thread(() -> {
            try {
                Log.i(TAG, "========== 开始启动LITD ==========");
                sendStatusBroadcast(STATUS_STARTING, "正在启动LITD...");

                // 1. 清理锁文件
                cleanupLockFiles();

                // 2. 最大化内存释放
                maximizeFreeMemory();

                // 3. 设置LND配置参数
                trySetLndConfig();

                // 4. 尝试启动LITD
                boolean started = tryMultipleStartMethods();

                // Only true when a liveness check succeeded after one of the attempts.
                if (started) {
                    Log.i(TAG, "========== LITD启动成功！ ==========");
                    isLitdRunning = true;
                    sendStatusBroadcast(STATUS_SUCCESS, "LITD启动成功");
                    startMonitorThread();
                } else {
                    Log.e(TAG, "========== LITD启动失败 ==========");
                    sendStatusBroadcast(STATUS_FAILED, "所有启动方式都失败");
                }

            } catch (Exception e) {
                // tryMultipleStartMethods catches its own exceptions, so this mainly covers the
                // earlier steps and broadcasting.
                Log.e(TAG, "启动异常", e);
                sendStatusBroadcast(STATUS_FAILED, "异常: " + e.getMessage());
            }
        }).start();
    }


    /**
     * 最大化释放内存，确保启动时有足够内存
     */
    private void maximizeFreeMemory() {
        Log.i(TAG, "最大化释放内存...");

        // 第一轮：多次GC
        for (int i = 0; i < 5; i++) {
            System.gc();
            System.runFinalization();
            try {
                Thread.sleep(1000); // 每次等待1秒
            } catch (InterruptedException e) {
                break;
            }
        }

        // 第二轮：尝试释放缓存目录
        try {
            // Only the contents of the cache and code-cache directories are deleted; the
            // directories themselves are kept.
            File cacheDir = getCacheDir();
            if (cacheDir.exists()) {
                deleteDirectoryContents(cacheDir);
            }

            File codeCacheDir = getCodeCacheDir();
            if (codeCacheDir.exists()) {
                deleteDirectoryContents(codeCacheDir);
            }
        } catch (Exception e) {
            Log.e(TAG, "清理缓存失败", e);
        }

        // 打印内存信息
        logMemoryInfo();
    }

    /**
     * Children are deleted before their directory because File.delete fails on a non-empty
     * directory. Return values are ignored, and listFiles returning null, for a non-directory or
     * an I/O error, is skipped.
     */
    private void deleteDirectoryContents(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectoryContents(file);
                    file.delete();
                } else {
                    file.delete();
                }
            }
        }
    }

    /**
     * 尝试设置LND配置参数
     */
    private void trySetLndConfig() {
        // Each optional method has its own NoSuchMethodException catch, so a missing
        // setDbCacheSize does not prevent setBoltConfig. Any other failure, such as a missing
        // class or an invocation error, goes to the outer catch and skips what remains.
        try {
            Log.i(TAG, "尝试设置LND配置参数...");

            // 使用反射调用可能存在的配置方法
            Class<?> apiClass = Class.forName("api.Api");

            // 尝试各种配置方法
            try {
                // 1. 设置数据库缓存大小
                java.lang.reflect.Method setDbCacheSize = apiClass.getMethod(
                        "setDbCacheSize", int.class);
                // A null receiver invokes the method statically.
                setDbCacheSize.invoke(null, 64); // 64MB缓存
                Log.i(TAG, "设置数据库缓存大小: 64MB");
            } catch (NoSuchMethodException e) {
                Log.d(TAG, "没有setDbCacheSize方法");
            }

            try {
                // 2. 设置Bolt配置
                java.lang.reflect.Method setBoltConfig = apiClass.getMethod(
                        "setBoltConfig", boolean.class, int.class);
                setBoltConfig.invoke(null, true, 1000);
                Log.i(TAG, "设置Bolt配置");
            } catch (NoSuchMethodException e) {
                Log.d(TAG, "没有setBoltConfig方法");
            }

        } catch (Exception e) {
            Log.d(TAG, "反射设置配置失败: " + e.getMessage());
        }
    }

    /**
     * Three attempts in order. Each attempt waits a fixed time after the start call returns and
     * then checks; the first check that passes returns true.
     */
    private boolean tryMultipleStartMethods() {
        // 第一层：尝试方式1
        Log.i(TAG, "尝试方式1: Api.startLitd()");
        try {
            Api.startLitd();
            LogUntil.d("启动lit失败");
            Thread.sleep(10000);
            // A failed check falls through to the next attempt instead of waiting longer.
            if (checkProcessRunning()) {
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "方式1失败: " + e.getMessage());
        }

        // 第二层：反射方式
        Log.i(TAG, "尝试方式2: 反射调用");
        try {
            Class<?> apiClass = Class.forName("api.Api");
            // Looks up the same static startLitd by name; an exception it throws arrives wrapped
            // in InvocationTargetException and is caught below.
            Method startLitdMethod = apiClass.getMethod("startLitd");
            startLitdMethod.invoke(null);
            Thread.sleep(10000);
            if (checkProcessRunning()) {
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "方式2失败: " + e.getMessage());
        }

        // 第三层：深度内存释放后重试
        Log.i(TAG, "方式1和2失败，进行深度内存释放...");
        // A second full memory pass adds about 5 s before the final attempt.
        maximizeFreeMemory();

        try {
            Api.startLitd();
            LogUntil.d("启动lit失败");
            Thread.sleep(15000);
            // The last attempt waits 15 s, and its check result is returned directly.
            return checkProcessRunning();
        } catch (Exception e) {
            Log.e(TAG, "深度内存释放后仍失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 开始监控线程
     */
    private void startMonitorThread() {
        // Sleeps before checking, so the first check comes 30 s after the success broadcast.
        new Thread(() -> {
            Log.i(TAG, "监控线程启动");

            // isRunning changed by onDestroy is only seen after the current 30 s sleep ends.
            while (isRunning && isLitdRunning) {
                try {
                    Thread.sleep(30000); // 30秒检查一次

                    if (!checkProcessRunning()) {
                        Log.w(TAG, "检测到LITD进程已崩溃");
                        isLitdRunning = false;
                        // CRASHED is broadcast once and the thread ends; no restart is tried here.
                        sendStatusBroadcast(STATUS_CRASHED, "LITD进程已崩溃");
                        break;
                    }

                } catch (InterruptedException e) {
                    // An interrupt stops monitoring without broadcasting anything.
                    break;
                }
            }
        }).start();
    }

    /**
     * 检查LITD进程是否在运行
     */
    private boolean checkProcessRunning() {
        // 方法1：检查端口监听
        try {
            Process p = Runtime.getRuntime().exec("netstat -an");
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(p.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("LISTEN") && line.contains("127.0.0.1:10009")) {
                    reader.close();
                    p.destroy();
                    Log.d(TAG, "端口10009正在监听");
                    return true;
                }
            }
            reader.close();
            p.destroy();
        } catch (Exception e) {
            Log.d(TAG, "检查端口失败");
        }

        // 方法2：检查进程
        try {
            Process p = Runtime.getRuntime().exec("ps");
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(p.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                // A plain substring match: any ps line containing "litd" or "lnd" counts as
                // running.
                if (line.contains("litd") || line.contains("lnd")) {
                    reader.close();
                    p.destroy();
                    Log.d(TAG, "找到LITD进程");
                    return true;
                }
            }
            reader.close();
            p.destroy();
            // Returns false after a ps run with no match; the final return is reached only when
            // running ps threw.
            return false;
        } catch (Exception e) {
            Log.d(TAG, "检查进程失败");
        }

        return false;
    }

    /**
     * 记录内存信息
     */
    private void logMemoryInfo() {
        try {
            Runtime runtime = Runtime.getRuntime();
            // 1048576 is 1024 × 1024 bytes. Example: 268435456 bytes gives 256 MB. usedMB is taken
            // from values already truncated, so it can be off by 1 MB.
            long maxMB = runtime.maxMemory() / 1048576;
            long totalMB = runtime.totalMemory() / 1048576;
            long freeMB = runtime.freeMemory() / 1048576;
            long usedMB = totalMB - freeMB;

            Log.i(TAG, String.format("内存 - 最大:%d MB, 已用:%d MB, 空闲:%d MB",
                    maxMB, usedMB, freeMB));

            // 同时记录系统内存信息
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // System-wide figures, unlike the heap figures above, which cover only this app's
            // process.
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memInfo);

            long availMB = memInfo.availMem / 1048576;
            Log.i(TAG, String.format("系统内存 - 总:%d MB, 可用:%d MB, 低内存:%b",
                    memInfo.totalMem / 1048576, availMB, memInfo.lowMemory));

        } catch (Exception e) {
            Log.e(TAG, "记录内存信息失败");
        }
    }

    /**
     * 清理LITD锁文件
     */
    private void cleanupLockFiles() {
        try {
            // Both lock paths are appended to the directory that FilePathUtil returns; a path is
            // deleted only if it exists, and a failed delete is only logged.
            String baseDir = FilePathUtil.getFileDir(null);
            String[] lockFiles = {
                    "/.lnd/lnd.lock",
                    "/.lit/lit.lock"
            };

            for (String path : lockFiles) {
                File file = new File(baseDir + path);
                if (file.exists()) {
                    boolean deleted = file.delete();
                    Log.d(TAG, "删除锁文件: " + path + " - " + (deleted ? "成功" : "失败"));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "清理锁文件失败");
        }
    }

    /**
     * 发送状态广播
     */
    private void sendStatusBroadcast(int status, String message) {
        Intent intent = new Intent(ACTION_LITD_STATUS);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_MESSAGE, message);
        sendBroadcast(intent);

        // Nested choice: 1, 2 and 3 get their own text, and every other code falls through to the
        // crashed text.
        String statusText = status == STATUS_STARTING ? "启动中" :
                status == STATUS_SUCCESS ? "成功" :
                        status == STATUS_FAILED ? "失败" : "崩溃";
        Log.i(TAG, "广播: " + statusText + " - " + message);
    }

    // Android系统相关方法
    private void startForegroundService() {
        try {
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.app_logo)
                    .setContentTitle("Torvolio LITD")
                    .setContentText("LITD正在运行")
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setOngoing(true)
                    .build();

            // From API 31 the three-argument startForeground declares the data-sync type; older
            // versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startForeground(NOTIFICATION_ID, notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
            Log.i(TAG, "前台服务启动成功");
        } catch (Exception e) {
            // A failure is logged and startup continues without a foreground notification.
            Log.e(TAG, "前台服务启动失败");
        }
    }

    private void createNotificationChannel() {
        try {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID, "LITD服务", NotificationManager.IMPORTANCE_LOW);
            // A null sound together with IMPORTANCE_LOW keeps the ongoing notification silent.
            channel.setSound(null, null);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        } catch (Exception e) {
            Log.e(TAG, "创建通知渠道失败");
        }
    }

    private void acquireWakeLock() {
        try {
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "StartLitdService:WakeLock");
            // 30 × 60 × 1000 = 1 800 000 ms; the lock releases itself after 30 minutes even if the
            // service is still running.
            wakeLock.acquire(30 * 60 * 1000L);
            Log.i(TAG, "唤醒锁已获取");
        } catch (Exception e) {
            Log.e(TAG, "获取唤醒锁失败");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");
        // The system may recreate the service after killing it, and a new instance reruns the
        // whole startup from onCreate.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.w(TAG, "服务被销毁");
        // Only the monitor loop reads this flag; the startup thread keeps running until it
        // finishes.
        isRunning = false;

        // The isHeld check skips release when acquiring failed or the 30-minute timeout has
        // already let the lock go.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

        // true also removes the ongoing notification.
        stopForeground(true);
        super.onDestroy();
    }
}
