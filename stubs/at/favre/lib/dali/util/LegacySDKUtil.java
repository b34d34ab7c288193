// Stand-in for Dali (at.favre.lib:dali, not served here).
package at.favre.lib.dali.util;

import android.widget.ImageView;

public final class LegacySDKUtil {
    private LegacySDKUtil() {
    }

    public static void setImageAlpha(ImageView view, int alpha) {
        view.setImageAlpha(alpha);
    }
}
