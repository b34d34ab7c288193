/*
 * Handles the result of InputDialog's password request: success fires the caller's onSuccess and
 * then cancels the dialog; failure passes only the message to onError and leaves the dialog open.
 */
package com.aldabex.smartelectric.family.module.user.view.dialog;

import com.aldabex.smartelectric.family.module.user.utils.UserApi;

import java.util.List;

class InputDialogPasswordCallback implements UserApi.ListCallback<Void> {
  public final InputDialog dialog;

  public InputDialogPasswordCallback(InputDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onSuccess(List<Void> serialnos) {
    InputDialog.getCallback(dialog).onSuccess();
    dialog.cancel();
  }

  @Override
  public void onFailure(int code, String msg) {
    InputDialog.getCallback(dialog).onError(msg);
  }
}
