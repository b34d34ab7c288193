// Stand-in for android-fab (uk.co.markormesher:android-fab, not served here): one item of a speed-dial menu.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SpeedDialMenuItem {
    private final Drawable icon;
    private final String label;

    public SpeedDialMenuItem(Context context, int iconRes, String label) {
        this.icon = ContextCompat.getDrawable(context, iconRes);
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }
}
