/*
 * Closes the add/edit scene screen after a save request. On success it returns RESULT_OK, shows
 * the success text, hides the progress dialog and finishes. On error it shows the error message
 * and leaves the screen open for another try.
 */
package com.aldabex.smartelectric.family.module.scene.view;

import android.app.Activity;

import com.aldabex.smartelectric.family.module.scene.R;
import com.aldabex.smartelectric.family.module.scene.utils.SceneApi;

import java.util.List;

class SaveSceneCallback implements SceneApi.SceneCallback<Void> {
    private final SceneAddEditActivity activity;

    public SaveSceneCallback(SceneAddEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess4(List<Void> data) {
        activity.setResult(Activity.RESULT_OK);
        activity.showToast(activity.getString(R.string.operator_sucess));
        activity.dismissDialog();
        activity.finish();
    }

    @Override
    public void onError(int code, String message) {
        activity.showShortToast(message);
        activity.dismissDialog();
    }
}
