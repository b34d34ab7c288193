/*
 * Receives the drawer view after the drawer finishes opening or closing.
 */
package app.drawer;

import android.view.View;

public interface ShadowDrawerListener {
    public void onDrawerClosed(View drawerView);
    public void onDrawerOpened(View drawerView);
}
