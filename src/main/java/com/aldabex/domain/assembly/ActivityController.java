/*
 * Screen-state contract that BaseActivity forwards to: switching among content, progress, empty
 * and error states, and attaching a speed-dial menu adapter.
 */
package com.aldabex.domain.assembly;

import uk.co.markormesher.android_fab.SpeedDialMenuAdapter;

public interface ActivityController {
    public void hideContent();
    public void showProgress();
    public void hideProgress();
    public void showEmpty();
    public boolean isContentShown();
    public void attachFab(SpeedDialMenuAdapter listener);
    public void showError();

}
