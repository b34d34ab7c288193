/*
 * Dialog callback that runs PreferenceActivity's logout through doLogOut on confirm and does
 * nothing on cancel.
 */
package com.aldabex.smartelectric.family.view.preference;

import com.aldabex.domain.widget.dialog.EnsureDialog;

class LogOutDialogListener implements EnsureDialog.EnsureDialogCallback {
    public final PreferenceActivity activity;

    public LogOutDialogListener(PreferenceActivity a) {
        activity = a;
    }

    @Override
    public void onConfirm() {
        PreferenceActivity.doLogOut(activity);
    }

    @Override
    public void onCancel() {

    }
}
