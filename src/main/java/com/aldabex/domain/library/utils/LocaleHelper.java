package com.aldabex.domain.library.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.aldabex.domain.utils.PreferenceStore;

import java.util.Locale;

/**
 * The language chosen in the app (a language tag stored under "app_language"), applied over the
 * system one. With none stored, the system language stays.
 */
public final class LocaleHelper {
    private static final String LANGUAGE_KEY = "app_language";

    private LocaleHelper() {
    }

    /** The chosen locale, or null to follow the system. */
    public static Locale getLocale(Context context) {
        String tag = PreferenceStore.getInstance().getString(LANGUAGE_KEY, "");
        return tag.isEmpty() ? null : Locale.forLanguageTag(tag);
    }

    public static void applyLocale(Context context) {
        Locale locale = getLocale(context);
        if (locale != null) {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
