package com.aldabex.domain.utils;

import android.os.Build;

import java.util.regex.Pattern;

/**
 * Checks of what users type into the account forms.
 */
public final class InputValidator {
    /** Mainland mobile number: 11 digits starting with 1. */
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    /** 4 to 20 letters, digits or underscores, starting with a letter. */
    private static final Pattern USERNAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{3,19}");

    private InputValidator() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isPhoneInvalid(String text) {
        return !isPhoneNumber(text);
    }

    public static boolean isUsernameInvalid(String text) {
        return text == null || !USERNAME.matcher(text).matches();
    }

    /** Maker and model, for the logs. */
    public static String getDeviceInfo() {
        return "device: " + Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getSystemInfo() {
        return "system: Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    public static String getHardwareInfo() {
        return "hardware: " + Build.HARDWARE + ", board " + Build.BOARD;
    }

    public static String getBuildInfo() {
        return "build: " + Build.DISPLAY;
    }

    public static boolean notEquals(String first, String second) {
        return first == null ? second != null : !first.equals(second);
    }
}
