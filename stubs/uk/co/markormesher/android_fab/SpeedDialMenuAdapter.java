// Stand-in for android-fab (uk.co.markormesher:android-fab, not served here): the items of a speed-dial menu.
package uk.co.markormesher.android_fab;

import android.content.Context;

public abstract class SpeedDialMenuAdapter {
    public abstract int getCount();

    public abstract SpeedDialMenuItem getMenuItem(Context context, int position);

    /** Called when an item is tapped; true closes the menu. */
    public boolean onMenuItemClick(int position) {
        return true;
    }
}
