/*
 * Reads a stored language tag and applies it as the default locale and the resources' locale.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The language the user chose in the app (a language tag under KEY), applied over the system one.
 */
public class LocaleUtil {

    public static final String KEY = "app_locale";

    /**
     * Null when the user chose none.
     */
    public static Locale getAppLocale(Context context) {
        // Reads the stored tag with "" as the default; an empty tag means no choice.
        String tag = (String) SharedPrefsUtils.get(context, KEY, "");
        return TextUtils.isEmpty(tag) ? null : Locale.forLanguageTag(tag);
    }

    public static void applyLocale(Context context, Locale locale) {
        if (locale == null) {
            return;
        }
        // Also sets the JVM default locale, so Locale-dependent formatting follows the choice.
        Locale.setDefault(locale);
        // Copies the current configuration so only the locale changes; updateConfiguration then
        // replaces this context's resource settings.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
