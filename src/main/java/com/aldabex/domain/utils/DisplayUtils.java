package com.aldabex.domain.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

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

    /** Lays a dialog window along the bottom, full width and 70 % of the screen high. */
    public static void setBottomDialogSize(Activity activity, Window window) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = metrics.widthPixels;
        params.height = (int) (metrics.heightPixels * 0.7f);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
