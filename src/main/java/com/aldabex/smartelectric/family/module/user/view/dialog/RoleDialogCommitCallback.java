/*
 * Handles the result of RoleDialog's role request: success fires the caller's onSuccess and then
 * cancels the dialog; failure passes only the message to onError and leaves the dialog open.
 */
package com.aldabex.smartelectric.family.module.user.view.dialog;

import com.aldabex.smartelectric.family.module.user.utils.UserApi;

import java.util.List;

class RoleDialogCommitCallback implements UserApi.ListCallback<Void> {
  public final RoleDialog dialog;

  public RoleDialogCommitCallback(RoleDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onSuccess(List<Void> serialnos) {
    RoleDialog.getCallback(dialog).onSuccess();
    dialog.cancel();
  }

  @Override
  public void onFailure(int code, String msg) {
    RoleDialog.getCallback(dialog).onError(msg);
  }
}
