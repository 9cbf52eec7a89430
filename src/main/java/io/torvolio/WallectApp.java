/*
 * Application subclass that builds process-wide state before any activity runs and shares it
 * through static fields. onCreate stores the application context and this instance, then sets up
 * preferences, a fixed thread pool, log files, and a default uncaught-exception handler that wraps
 * the previous one. It also registers an activity callback that forces each new activity onto the
 * saved or fallback locale, starts a server reachability check, opens the asset record helper,
 * enables Bugly crash reporting on main net only, and reacts to memory pressure. Before onCreate,
 * attachBaseContext pins the font scale to 1 and installs MultiDex.
 */
package io.torvolio;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.ycbjie.ycthreadpoollib.PoolThread;

import com.tencent.bugly.crashreport.CrashReport;

import io.torvolio.db.recode.SimpleAssetRecordHelper;
import io.torvolio.interfaceview.GlobalExceptionHandler;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.NetworkStatusManager;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.languagesutil.MultiLanguageUtil;
import io.torvolio.utils.languagesutil.SpUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

public class WallectApp extends Application {
    private static final String TAG = "WallectApp";
    /**
     * Set at the start of onCreate, so getContext returns null to any caller that runs before the
     * application is created.
     */
    private static Context context;
    private SimpleAssetRecordHelper recordHelper;


    // 全局线程池
    public static PoolThread executor;

    // 单例模式中获取唯一的WallectApp对象
    private static WallectApp instance;

    /**
     * Normally returns the object that onCreate stores. If called before onCreate, instance is
     * still null, so a plain new WallectApp is built and kept. The method is synchronized so that
     * concurrent first calls share one object.
     */
    public static synchronized WallectApp getInstance() {
        if (null == instance) {
            instance = new WallectApp();
        }
        return instance;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        // Assigned first so that code later in onCreate can already reach the context through
        // getContext.
        context = getApplicationContext();
        instance = this;
        SharedPreferencesHelperUtil.getInstance().init(this);
        initThreadPool();
        LogWriteFileUtil.initLogFile(this);

        LogWriteFileUtil.initAPILogFile(this);

        // 获取默认的异常处理器
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置自定义异常处理器
        Thread.setDefaultUncaughtExceptionHandler(new GlobalExceptionHandler(handler));


        // callbacks is an instance field initialised during construction, so it is already
        // non-null when onCreate registers it.
        registerActivityLifecycleCallbacks(callbacks);
        NetworkStatusManager.getInstance().checkServerReachability();

        // The only place recordHelper is created; getRecordHelper returns null until onCreate has
        // reached this line, and onTerminate closes it.
        recordHelper = new SimpleAssetRecordHelper(this);

        initViewBugly();

        checkAvailableMemory();

        // 在Application中注册
        registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                Log.d("App", "onTrimMemory: " + level);
                // TRIM_MEMORY_RUNNING_CRITICAL is 15. Higher levels such as UI_HIDDEN (20) or
                // COMPLETE (80) also request a collection, while RUNNING_MODERATE (5) or
                // RUNNING_LOW (10) are only logged.
                if (level >= TRIM_MEMORY_RUNNING_CRITICAL) {
                    System.gc(); // 建议垃圾回收
                }
            }

            @Override
            public void onLowMemory() {
                Log.w("App", "系统低内存");
                System.gc();
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }
        });
    }

    public SimpleAssetRecordHelper getRecordHelper() {
        return recordHelper;
    }

    /**
     * Of these callbacks, only onActivityCreated does any work; it sets the language before each
     * activity's content is built.
     */
    ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            String locale_language = SpUtil.getString(activity, "locale_language");
            String locale_country = SpUtil.getString(activity, "locale_country");

            // If the English flag is "en", the saved locale is kept, and en_US replaces both parts
            // when either one is empty; for example, "fr" with an empty country becomes en/US. Any
            // other flag value forces zh/CN whatever was saved.
            final String ENLISH = SpManagerUitl.redSpENString(ConStantUtil.SP_IS_ENGLISH);
            if (ENLISH.equals("en")) {
                if (TextUtils.isEmpty(locale_language) || TextUtils.isEmpty(locale_country)) {
                    locale_language = "en";
                    locale_country = "US";
                }
            } else {
                locale_language = "zh";
                locale_country = "CN";

            }

            // The resolved pair is written back, so the next activity reads the same values
            // without repeating the fallback.
            SpUtil.saveString(activity, "locale_language", locale_language);
            SpUtil.saveString(activity, "locale_country", locale_country);


            // The app language is changed only when the current setting differs from the resolved
            // locale, so already-matching activities are left untouched.
            if (!MultiLanguageUtil.isSameWithSetting(activity)) {
                Locale targetLocale = new Locale(locale_language, locale_country);

                MultiLanguageUtil.changeAppLanguage(activity, targetLocale, false);
            }

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    @Override
    public void onTerminate() {
        // 关闭数据库连接
        if (recordHelper != null) {
            recordHelper.close();
        }
        super.onTerminate();
    }

    private void initViewBugly() {


        // When not on main net, the method returns without initialising crash reporting at all.
        if (!ConStantUtil.isMainNet) {
            return;
        }
        // A null process name is treated as the main process. Only a name equal to the package
        // name, or no name, enables uploads, so secondary processes collect crashes without
        // sending them.
        String processName = getProcessName(android.os.Process.myPid());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // 设置上报进程为主进程
        strategy.setUploadProcess(processName == null || processName.equals(getPackageName()));
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), ConStantUtil.tengxunAppId, true, strategy);
    }

    /**
     * The wrapped context has font scale 1, so text sized in sp ignores the user's system font
     * size. For example, 16sp stays 16sp even at a 1.3 system scale. MultiDex is installed on the
     * original base after super runs.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // 固定字体缩放比例
        super.attachBaseContext(updateConfiguration(base));
        MultiDex.install(base);

    }

    /**
     * Diagnostic only; it logs the per-app heap limits in megabytes and changes nothing.
     */
    private void checkAvailableMemory() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // 获取应用最大内存限制（MB）
        int memoryClass = am.getMemoryClass();
        // 获取大内存应用可用内存（若支持）
        int largeMemoryClass = am.getLargeMemoryClass();
        Log.d("MemoryInfo", "Memory Class: " + memoryClass + "MB");
        Log.d("MemoryInfo", "Large Memory Class: " + largeMemoryClass + "MB");
    }

    private void initializeDatabaseWithDelay() {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> {
                },
                5000
        ); // 延迟 5秒
    }

    private Context updateConfiguration(Context base) {
        Configuration configuration = base.getResources().getConfiguration();
        configuration.fontScale = 1;
        return base.createConfigurationContext(configuration);
    }

    /**
     * /proc/<pid>/cmdline is NUL-separated. trim() strips characters up to U+0020 at the ends, so
     * "io.torvolio\0" becomes "io.torvolio". Returns null when the file is empty or cannot be read.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // readLine stops at a line break, not at NUL, so the whole cmdline arrives as one
            // string; only its first argument, the process name, is normally present.
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Closing happens in finally on both paths; a close error is only printed and does not
            // change the returned value.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Five fixed threads at maximum priority, with task errors routed to LogCallback. Calling this
     * again replaces the shared static executor.
     */
    public static void initThreadPool() {
        executor = PoolThread.ThreadBuilder.createFixed(5)
                .setPriority(Thread.MAX_PRIORITY)
                .setCallback(new LogCallback())
                .build();
    }

    public PoolThread getExecutor() {
        return executor;
    }
}
