package io.torvolio.utils.languagesutil;

import android.content.Context;
import android.content.SharedPreferences;

import io.torvolio.WallectApp;

/**
 * Stores the language setting (ConstantGlobal keys) in its own preferences file, apart from the
 * app's other settings.
 */
public class SpUtil {
    private static final String SP_NAME = "language_setting";

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * Same as the Context overload, using the application context.
     */
    public static void saveString(String key, String value) {
        saveString(WallectApp.getContext(), key, value);
    }

    /**
     * Returns "" when the key is unset.
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }
}
