package io.torvolio.utils.languagesutil;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Switches the locale of a context's resources and keeps the chosen language in SpUtil under the
 * ConstantGlobal keys.
 */
public class MultiLanguageUtil {

    /**
     * Applies locale to the resources of context and makes it the process default. With
     * persistence true the language and country are also saved, so later starts use them.
     */
    public static void changeAppLanguage(Context context, Locale locale, boolean persistence) {
        if (context == null || locale == null) {
            return;
        }
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        Locale.setDefault(locale);
        resources.updateConfiguration(configuration, metrics);
        if (persistence) {
            saveLanguageSetting(context, locale);
        }
    }

    public static void saveLanguageSetting(Context context, Locale locale) {
        SpUtil.saveString(context, ConstantGlobal.LOCALE_LANGUAGE, locale.getLanguage());
        SpUtil.saveString(context, ConstantGlobal.LOCALE_COUNTRY, locale.getCountry());
    }

    /**
     * The saved language and country as a Locale, or the system default when none is saved.
     */
    public static Locale getSettingLocale(Context context) {
        String language = SpUtil.getString(context, ConstantGlobal.LOCALE_LANGUAGE);
        String country = SpUtil.getString(context, ConstantGlobal.LOCALE_COUNTRY);
        if (TextUtils.isEmpty(language)) {
            return Locale.getDefault();
        }
        return new Locale(language, country);
    }

    /**
     * The locale the resources of context use now.
     */
    public static Locale getAppLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /**
     * True when the resources of context already use the saved language and country.
     */
    public static boolean isSameWithSetting(Context context) {
        Locale appLocale = getAppLocale(context);
        Locale settingLocale = getSettingLocale(context);
        return appLocale.getLanguage().equals(settingLocale.getLanguage())
                && appLocale.getCountry().equals(settingLocale.getCountry());
    }
}
