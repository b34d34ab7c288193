package util;

import android.view.Window;
import android.view.WindowManager;

/**
 * Screen helpers for activities.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Keeps the screen on while the window is shown. */
    public static void keepScreenOn(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
