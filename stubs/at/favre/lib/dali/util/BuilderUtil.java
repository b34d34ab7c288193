// Stand-in for Dali (at.favre.lib:dali, not served here): checks of the blur builder.
package at.favre.lib.dali.util;

import android.os.Looper;

public final class BuilderUtil {
    private BuilderUtil() {
    }

    public static boolean isOnUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void checkBlurRadiusPrecondition(int radius) {
        if (radius < 1 || radius > 25) {
            throw new IllegalArgumentException("blur radius must be between 1 and 25: " + radius);
        }
    }
}
