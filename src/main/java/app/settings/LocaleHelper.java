/*
 * Stores a language code in the private "data" preferences under KEY_LANGUAGE and applies it as
 * the process default locale and the context's resource configuration. applySavedLocale reads the
 * stored code, with "en" when none is stored, and passes it to setLocale, which saves the code
 * before applying it.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public abstract class LocaleHelper  {

    /**
     * Holds the last locale built by setLocale; it is private, and only setLocale assigns it.
     */
    private static Locale currentLocale;

    public static void setLocale(String language, Context context) {

        // An empty code changes nothing, and a null code throws at this call.
        if (language.equalsIgnoreCase("")) {
            return;
        }

        currentLocale = new Locale(language);
        persistLanguage(context,language);
        Locale.setDefault(currentLocale);
        Configuration config = new Configuration();
        config.locale = currentLocale;
        context.getResources().updateConfiguration(config,
                context.getResources().getDisplayMetrics());
    }

    public static String getSavedLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        String lang = sharedPreferences.getString("KEY_LANGUAGE","en");
        return lang;
    }

    public static void applySavedLocale(Context context) {
        String savedLang = getSavedLanguage(context);
        // Only a stored empty string reaches this branch, which reapplies the current default
        // locale to the resources.
        if(savedLang.equals("")) {
            Configuration config = new Configuration();
            Locale defaultLocale = Locale.getDefault();
            Locale.setDefault(defaultLocale);
            config.locale = defaultLocale;
            context.getResources().updateConfiguration(config,
                    context.getResources().getDisplayMetrics());
        }else {
            setLocale(savedLang, context);
        }
    }

    public static void saveLanguage(Context context, String lang) {
        // Null or empty codes are ignored, which keeps any earlier stored value.
        if (lang == null || lang.equals("")){
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putString("KEY_LANGUAGE",lang);
        editor.apply();
    }

    public static void persistLanguage(Context context, String lang) {
        saveLanguage(context, lang);
    }
}
