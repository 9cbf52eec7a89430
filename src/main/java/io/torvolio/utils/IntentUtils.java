package io.torvolio.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Null-tolerant readers for Intent extras that return the caller's default instead of null where a
 * default is given.
 */
public class IntentUtils {

    /**
     * 从Intent中获取String类型的额外数据
     *
     * @param intent      获取数据的Intent
     * @param key         用于获取数据的键
     * @param defaultValue 默认值，在Intent中没有找到该数据时返回
     * @return 返回Intent中存储的String类型数据或默认值
     */
    public static String getString(Intent intent, String key, String defaultValue) {
        // getStringExtra returns null both for a missing key and for an extra stored under a
        // non-String type. Both cases give defaultValue.
        if (intent.getStringExtra(key)==null) return defaultValue;
        return intent.getStringExtra(key) != null ? intent.getStringExtra(key) : defaultValue;
    }
    /**
     * 从Activity中获取String类型的额外数据
     *
     * @param activity      获取数据的activity
     * @param key         用于获取数据的键
     * @param defaultValue 默认值，在Intent中没有找到该数据时返回
     * @return 返回Intent中存储的String类型数据或默认值
     */
    public static String getString(Activity activity, String key, String defaultValue) {
        // An activity with no intent also falls back to defaultValue. The activity itself must not
        // be null.
        if (activity.getIntent()==null) return defaultValue;
        if (activity.getIntent().getStringExtra(key)==null) return defaultValue;
        return  activity.getIntent().getStringExtra(key) != null ? activity.getIntent().getStringExtra(key) : defaultValue;
    }
    

    /**
     * 从Intent中获取int类型的额外数据
     *
     * @param intent      获取数据的Intent
     * @param key         用于获取数据的键
     * @param defaultValue 默认值，在Intent中没有找到该数据时返回
     * @return 返回Intent中存储的int类型数据或默认值
     */
    public static int getInt(Intent intent, String key, int defaultValue) {
        // A key holding a non-int value also yields defaultValue through getIntExtra.
        return intent.hasExtra(key) ? intent.getIntExtra(key, defaultValue) : defaultValue;
    }

    /**
     * 从Intent中获取boolean类型的额外数据
     *
     * @param intent      获取数据的Intent
     * @param key         用于获取数据的键
     * @param defaultValue 默认值，在Intent中没有找到该数据时返回
     * @return 返回Intent中存储的boolean类型数据或默认值
     */
    public static boolean getBoolean(Intent intent, String key, boolean defaultValue) {
        return intent.hasExtra(key) ? intent.getBooleanExtra(key, defaultValue) : defaultValue;
    }

    /**
     * 从Intent中获取Serializable类型的额外数据
     *
     * @param intent      获取数据的Intent
     * @param key         用于获取数据的键
     * @return 返回Intent中存储的Serializable类型数据或null
     */
    public static <T extends Serializable> T getSerializable(Intent intent, String key) {
        // The cast is unchecked. A mismatched T fails with ClassCastException where the caller
        // assigns the result.
        return (T) intent.getSerializableExtra(key);
    }

    /**
     * 从Intent中获取Parcelable类型的额外数据
     *
     * @param intent      获取数据的Intent
     * @param key         用于获取数据的键
     * @return 返回Intent中存储的Parcelable类型数据或null
     */
    public static <T extends Parcelable> T getParcelable(Intent intent, String key) {
        // Returns null when the key is absent.
        return intent.getParcelableExtra(key);
    }
}
