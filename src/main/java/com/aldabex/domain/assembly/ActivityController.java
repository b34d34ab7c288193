package com.aldabex.domain.assembly;

import uk.co.markormesher.android_fab.a_2;

/**
 * Installed through FragmentHost.setController; BaseActivity forwards its content-state calls
 * here.
 */
public interface ActivityController {
    public void hideContent();
    public void showProgress();
    public void hideProgress();
    public void showEmpty();
    public boolean isContentShown();
    public void attachFab(a_2 listener);
    public void showError();

}
