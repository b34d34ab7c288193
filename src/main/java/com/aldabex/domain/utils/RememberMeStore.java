/*
 * Keeps the login session in PreferenceStore: access and refresh tokens, a remember-me value and
 * password, and the token expiry as a formatted local date-time string. Expiry is stored as an
 * absolute time one minute before the server-given lifetime ends. isTokenExpired parses that time
 * back and compares it with now. initDateFormat must run before setExpiresIn or isTokenExpired,
 * since both use the shared formatter. logoutAndStart clears the tokens and relaunches a given
 * activity as a new task.
 */
package com.aldabex.domain.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RememberMeStore {

    private static final Logger logger = LoggerFactory.getLogger(RememberMeStore.class);
    /**
     * Set once by initDateFormat and reused for both writing and parsing expiry, so the stored
     * strings always match the parse pattern.
     */
    private static DateFormat dateFormat;

    private RememberMeStore() {
    }

    public static boolean isTokenExpired() {
        Calendar now = Calendar.getInstance();
        Calendar expireTime = Calendar.getInstance();
        try {
            // An empty or malformed expiry string makes parse throw, so a missing expiry is
            // treated as expired.
            expireTime.setTime(Objects.requireNonNull(dateFormat.parse(getExpiresIn())));
        } catch (ParseException e) {
            logger.error(e.getMessage());
            return true;
        }

        // True only when the current time is strictly later than the stored expiry.
        return now.compareTo(expireTime) > 0;
    }

    public static void initDateFormat(Context context) {
        if (dateFormat == null)
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static void logoutAndStart(Context context, Class<? extends Activity> activityClass) {
        setAccessToken("");
        setRefreshToken("");
        // Zero is at most 60, so this stores an empty expiry, which isTokenExpired then treats as
        // expired.
        setExpiresIn(0);
        Intent intent = new Intent(context, activityClass);

        // CLEAR_TASK combined with NEW_TASK removes the existing activities, so the given activity
        // starts as the root of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    public static String getAccessToken() {
        return PreferenceStore.getInstance().getString("remember_access_token", "");
    }

    public static String getExpiresIn() {
        return PreferenceStore.getInstance().getString("remember_expires_in", "");
    }

    public static String getRememberMePwd() {
        return PreferenceStore.getInstance().getString("remember_me_pwd", "");
    }

    public static String getRefreshToken() {
        return PreferenceStore.getInstance().getString("remember_refresh_token", "");
    }

    public static String getRememberMe() {
        return PreferenceStore.getInstance().getString("remember_me", "");
    }

    public static void setAccessToken(String accessToken) {
        PreferenceStore.getInstance().putString("remember_access_token", accessToken);
    }

    public static void setExpiresIn(int expiresInSecond) {
        // 将token过期时间提前一分钟
        if (expiresInSecond <= 60) {
            PreferenceStore.getInstance().putString("remember_expires_in", "");
            return;
        }

        Calendar now = Calendar.getInstance();
        // For a lifetime of 3600 seconds, the stored expiry is the current time plus 3540 seconds.
        now.add(Calendar.SECOND, expiresInSecond - 60);
        PreferenceStore.getInstance().putString("remember_expires_in", dateFormat.format(now.getTime()));
    }

    public static void setRememberMePwd(String rememberMePwd) {
        PreferenceStore.getInstance().putString("remember_me_pwd", rememberMePwd);
    }

    public static void setRefreshToken(String refreshToken) {
        PreferenceStore.getInstance().putString("remember_refresh_token", refreshToken);
    }

    public static void setRememberMe(String rememberMe) {
        PreferenceStore.getInstance().putString("remember_me", rememberMe);
    }
}
