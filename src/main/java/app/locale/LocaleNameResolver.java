/*
 * Picks the display name of an MBMS service in a language the device's locale settings prefer.
 * resolveServiceName turns the service's named content locales into BCP 47 tags and lets the
 * configuration's LocaleList choose a first match among them. It returns the name stored for that
 * locale, or null below API 28, when the service lists no named locales, or when no match comes
 * back.
 */
package app.locale;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.mbms.ServiceInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Locale;

/**
 * 服务名称解析工具类，本地化适配
 */
public final class LocaleNameResolver {

    private LocaleNameResolver() {
    }

    /**
     * 解析mbms服务信息中的名称
     *
     * @param context  上下文
     * @param mbmsInfo mbms信息
     * @return 服务名称
     * @see {@link android.telephony.mbms.ServiceInfo}  服务信息
     * @see {@link android.telephony.mbms.ServiceInfo#getNameForLocale(Locale)}  返回给定语区的名称
     * @see {@link android.telephony.mbms.ServiceInfo#getNamedContentLocales()}  返回服务内容可用的语区
     */
    @SuppressLint("BanTargetApiAnnotation")
    @TargetApi(28)
    @Nullable
    public static CharSequence resolveServiceName(@NonNull Context context, @NonNull ServiceInfo mbmsInfo) {
        if (Build.VERSION.SDK_INT < 28) {
            return null;
        }

        LocaleList locales = context.getResources().getConfiguration().getLocales();
        // The array is sized from one getNamedContentLocales call and filled from a second one, so
        // both calls must yield the same number of entries.
        String[] languageTags = new String[mbmsInfo.getNamedContentLocales().size()];
        if (languageTags.length == 0) {
            return null;
        }

        int i = 0;
        Iterator<Locale> iterator = mbmsInfo.getNamedContentLocales().iterator();
        while (iterator.hasNext()) {
            languageTags[i] = iterator.next().toLanguageTag();
            i++;
        }

        Locale match = locales.getFirstMatch(languageTags);
        if (match != null) {
            return mbmsInfo.getNameForLocale(match);
        }

        return null;
    }
}
