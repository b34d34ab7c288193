/*
 * Handles the result of InputDialog's phone request: success fires the caller's onSuccess and then
 * cancels the dialog; failure passes only the message to onError, ignoring the code, and leaves it
 * open.
 */
package com.aldabex.smartelectric.family.module.user.view.dialog;

import com.aldabex.smartelectric.family.module.user.utils.UserApi;

import java.util.List;

class InputDialogPhoneCallback implements UserApi.ListCallback<Void> {
  public final InputDialog dialog;

  public InputDialogPhoneCallback(InputDialog dialog) {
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
