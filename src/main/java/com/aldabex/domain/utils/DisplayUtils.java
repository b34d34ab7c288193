/*
 * Converts dp and sp to pixels, sizes dialog windows and nested lists, reads screen and status-bar
 * sizes, and logs device and display data. dp and dp2px use a density cached by init, while dpToPx
 * and spToPx read the metrics of the given context on each call. The status-bar height is cached
 * after its first successful read.
 */
package com.aldabex.domain.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * dp to pixel conversion with the display density read once in MainApplication.onCreate.
 */
public final class DisplayUtils {
    /**
     * Stays 1 until init runs, so dp returns its input unchanged before then.
     */
    private static float density = 1f;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
    }

    public static float dp(float dp) {
        return dp * density;
    }

    public static int dp2px(float dp) {
        // Rounds to the nearest pixel: 1.5 dp at density 2.75 is 4.125, giving 4.
        return Math.round(dp(dp));
    }

    /** Lays a dialog window along the bottom, full width and 70 % of the screen high. */
    public static void setBottomDialogSize(Activity activity, Window window) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = metrics.widthPixels;
        // A screen 2000 px high gives a dialog 1400 px high.
        params.height = (int) (metrics.heightPixels * 0.7f);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /** Sizes a list placed inside another scrolling list to the height of all its rows. */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, and UNSPECIFIED lets it
            // report its natural height.
            View row = adapter.getView(i, null, listView);
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows have n - 1 dividers: 3 rows of 50 px with 2 px dividers give 154. max keeps an
        // empty list at 0 instead of subtracting one divider.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    private static final Logger logger = LoggerFactory.getLogger(DisplayUtils.class);
    private DisplayUtils() {
        // Throwing also stops creation through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * -1 means the height has not been read yet.
     */
    private static int statusBarHeight = -1;

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getSize reports the area given to the app, which can leave out system bars;
        // logDisplayInfo uses getRealMetrics for the full size.
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    /**
     * dp-->px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds half up for positive values: 3 dp at 1.5 is 4.5,
        // giving 5. Negative values truncate toward zero.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp-->px
     */
    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so text sizes follow it.
        final float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }

    /**
     * 打印设备及屏幕显示信息
     *
     * @param activity 当前页面
     */

    public static void logDisplayInfo(Activity activity){
        // Device, system, hardware and build lines come first, all at warn level.
        logger.warn(InputValidator.getDeviceInfo());
        logger.warn(InputValidator.getSystemInfo());
        logger.warn(InputValidator.getHardwareInfo());
        logger.warn(InputValidator.getBuildInfo());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int widthPixel = displayMetrics.widthPixels;
        int heightPixel = displayMetrics.heightPixels;
        float densityDpi = displayMetrics.densityDpi;
        logger.warn(displayMetrics.toString());
        logger.warn(String.format("widthPixel = %s,heightPixel = %s",widthPixel,heightPixel));
        logger.warn(String.format("densityDpi = %s",densityDpi));
    }

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        if (statusBarHeight != -1) {
            // Returned from the cache once read; while the value is still -1, each call looks it
            // up again.
            return statusBarHeight;
        }
        try {
            int resourceId = context.getResources()
                    .getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the resource does not exist, leaving the height at -1.
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views whose layout params do not hold margins are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            // New margins take effect only after the next layout pass.
            view.requestLayout();
        }
    }
}
