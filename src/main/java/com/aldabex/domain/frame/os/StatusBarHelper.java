/*
 * Colours an activity's status bar and reports the status bar height. A tint colour only takes
 * effect after setStatusBarTintEnabled(true), which sets the window flag that lets the window draw
 * its system bar backgrounds. The height is read once, when the helper is built.
 */
package com.aldabex.domain.frame.os;

import android.app.Activity;
import android.content.res.Resources;
import android.view.WindowManager;

/**
 * Tints the status bar of an activity and reports the status bar height.
 */
public class StatusBarHelper {
    private final Activity activity;
    private final Config config;
    private boolean statusBarTintEnabled;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
        this.config = new Config(activity.getResources());
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintEnabled = enabled;
        // Passing false only clears the field; a flag set by an earlier enable stays on the
        // window.
        if (enabled) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        if (enabled) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    public void setStatusBarTintColor(int color) {
        // A colour set while the tint is disabled is dropped, not kept for later.
        if (statusBarTintEnabled) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public Config getConfig() {
        return config;
    }

    /** The system bar sizes of the current configuration. */
    public static class Config {
        private final int statusBarHeight;

        Config(Resources resources) {
            int id = resources.getIdentifier("status_bar_height", "dimen", "android");
            // A missing platform dimen gives 0 rather than failing.
            statusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }
    }
}
