/*
 * Builds a context whose resources use a given language: wrap sets the JVM default locale, sets
 * that locale and its text direction on the resource configuration, and returns a theme-keeping
 * wrapper with the configuration applied.
 */
package io.torvolio.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import java.util.Locale;

public class LanguageContextWrapper extends ContextWrapper {


    public LanguageContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, String newLanguage) {
        Locale locale = new Locale(newLanguage); // 指定语言
        Locale.setDefault(locale);

        // 创建新的 Context 配置
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Right-to-left languages also switch the layout direction.
        configuration.setLayoutDirection(locale);

        // 使用新的 Configuration 创建一个新的 Context
        Context updatedContext = new ContextThemeWrapper(context, context.getApplicationInfo().theme);
        ContextWrapper contextWrapper = new LanguageContextWrapper(updatedContext);
        // Applied through the wrapper's resources, which come from the wrapped base context, so
        // lookups made through it use the new language.
        contextWrapper.getResources().updateConfiguration(configuration, resources.getDisplayMetrics());

        return contextWrapper;
    }
}
