/*
 * Handles the answer to MaintainActivity's delete confirmation for one switch id. Confirm closes
 * the dialog, shows progress and starts a repository delete, storing the call on the activity so
 * it can be cancelled; DeleteResultCallback handles the reply. Cancel only closes the dialog.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import app.switches.SwitchRepository;
import callback.ResultCallback;
import com.aldabex.domain.widget.dialog.EnsureDialog;

class DeleteConfirmListener implements EnsureDialog.EnsureDialogCallback {
    public final MaintainActivity activity;
    public final int switchId;

    public DeleteConfirmListener(MaintainActivity activity, int switchId) {
        this.activity = activity;
        this.switchId = switchId;
    }

    @Override
    public void onConfirm() {
        MaintainActivity.getConfirmDialog(activity).dismiss();
        activity.showDialog();
        ResultCallback<Void> resultCallback = new DeleteResultCallback(this);
        MaintainActivity.setRequest(activity, SwitchRepository.getInstance(activity).deleteSwitch(switchId, resultCallback));
    }

    @Override
    public void onCancel() {
        MaintainActivity.getConfirmDialog(activity).dismiss();
    }
}
