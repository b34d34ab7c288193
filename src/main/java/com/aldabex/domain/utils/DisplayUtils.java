package com.aldabex.domain.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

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

    /** Sizes a list placed inside another scrolling list to the height of all its rows. */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
