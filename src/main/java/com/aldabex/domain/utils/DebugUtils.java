package com.aldabex.domain.utils;

import android.content.pm.ApplicationInfo;

/**
 * Whether this is a debuggable build, and the clock the login request is stamped with.
 */
public final class DebugUtils {
    private static final DebugUtils INSTANCE = new DebugUtils();

    private DebugUtils() {
    }

    public static DebugUtils getInstance() {
        return INSTANCE;
    }

    public static boolean isApkInDebug() {
        return (AppContextHolder.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Milliseconds since the epoch. */
    public long getTime() {
        return System.currentTimeMillis();
    }
}
