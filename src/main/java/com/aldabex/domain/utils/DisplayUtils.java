package com.aldabex.domain.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp to pixel conversion with the display density read once in MainApplication.onCreate.
 */
public final class DisplayUtils {
    private static float density = 1f;

    private DisplayUtils() {
    }

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
    }

    public static float dp(float dp) {
        return dp * density;
    }

    public static int dp2px(float dp) {
        return Math.round(dp(dp));
    }
}
