/*
 * Applies the result of a switch delete to MaintainActivity. An error shows the message and hides
 * progress. Success toasts, removes the switch from the main grid's adapter, calls scrollTo with
 * the deleted id on whichever of the branch and direct dialogs exist, and then hides progress.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import callback.ResultCallback;

import com.aldabex.smartelectric.family.module.mswitch.R;

class DeleteResultCallback implements ResultCallback<Void> {
    public final DeleteConfirmListener confirmListener;

    public DeleteResultCallback(DeleteConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onError(int code, String msg) {
        confirmListener.activity.showShortToast(msg);
        confirmListener.activity.dismissDialog();
    }

    @Override
    public void onSuccess(Void data) {
        confirmListener.activity.showToast(confirmListener.activity.getString(R.string.operator_sucess));
        MaintainActivity.getMainAdapter(confirmListener.activity).removeSwitch(confirmListener.switchId);
        // Both dialogs are null until the user first opens them, so each is checked before use.
        if (MaintainActivity.getBranchDialog(confirmListener.activity) != null) {
            MaintainActivity.getBranchDialog(confirmListener.activity).scrollTo(confirmListener.switchId);
        }
        if (confirmListener.activity.directDialog != null) {
            confirmListener.activity.directDialog.scrollTo(confirmListener.switchId);
        }
        confirmListener.activity.dismissDialog();
    }
}
