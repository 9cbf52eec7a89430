package io.torvolio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import io.torvolio.WallectApp;

/**
 * One SharedPreferences file for the whole app, reached through a singleton. init is called from
 * WallectApp.onCreate; every getter returns the given default when the key is unset.
 */
public class SharedPreferencesHelperUtil {
    private static final String SP_NAME = "torvolio_sp";
    private static volatile SharedPreferencesHelperUtil instance;
    private SharedPreferences sharedPreferences;

    private SharedPreferencesHelperUtil() {
    }

    public static SharedPreferencesHelperUtil getInstance() {
        if (instance == null) {
            synchronized (SharedPreferencesHelperUtil.class) {
                if (instance == null) {
                    instance = new SharedPreferencesHelperUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the file through the application context, so passing an activity does not keep it
     * alive. Later calls keep the file already opened.
     */
    public void init(Context context) {
        if (context != null) {
            sharedPreferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
    }

    /**
     * Opens the file from the application context when no init has run yet, e.g. for a static
     * field set up before WallectApp.onCreate.
     */
    private SharedPreferences getSp() {
        if (sharedPreferences == null) {
            init(WallectApp.getContext());
        }
        return sharedPreferences;
    }

    public void putStringValue(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public String getStringValue(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public void putIntValue(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public int getIntValue(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public void putLongValue(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }

    public long getLongValue(String key, long defValue) {
        return getSp().getLong(key, defValue);
    }

    public void putFloatValue(String key, float value) {
        getSp().edit().putFloat(key, value).apply();
    }

    public float getFloatValue(String key, float defValue) {
        return getSp().getFloat(key, defValue);
    }

    public void putBooleanValue(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }
}
