/*
 * Loads the user's push settings and lets the user save them back. The five check boxes stand for
 * notice IDs 1 to 5: box i is ID i + 1. On load, each setting the server returns checks its box.
 * Save collects the IDs of the checked boxes and sends them as one text. Both requests share call,
 * so releaseResources cancels whichever is pending.
 */
package com.aldabex.smartelectric.family.module.user.view;

import android.widget.CheckBox;

import app.user.api.BindingApi;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.UserPushSetting;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.ActivityPushBinding;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import retrofit2.Call;

/**
 * Push settings: one switch per kind of notice (ids 1 to 5), read from the server and saved back.
 */
public class ThridPushActivity extends BaseActivity<ActivityPushBinding> {
    private Call<?> call;
    /**
     * Index i stands for notice ID i + 1, both when reading and when saving.
     */
    private CheckBox[] boxes;

    @Override
    public void initViews() {
        boxes = new CheckBox[]{binding.idCheckbox1, binding.idCheckbox2, binding.idCheckbox3, binding.idCheckbox4, binding.idCheckbox5};
        // The whole row toggles its box, not just the box itself.
        binding.llCb1.setOnClickListener(v -> binding.idCheckbox1.toggle());
        binding.llCb2.setOnClickListener(v -> binding.idCheckbox2.toggle());
        binding.llCb3.setOnClickListener(v -> binding.idCheckbox3.toggle());
        binding.llCb4.setOnClickListener(v -> binding.idCheckbox4.toggle());
        binding.llCb5.setOnClickListener(v -> binding.idCheckbox5.toggle());
        binding.stSave.setOnClickListener(v -> save());
        showDialog();
        call = BindingApi.getInstance(this).getPushSettings(new ResultCallback<List<UserPushSetting>>() {
            @Override
            public void onSuccess(List<UserPushSetting> settings) {
                dismissDialog();
                for (UserPushSetting setting : settings) {
                    // Example: notice ID 3 checks the box at index 2. IDs outside 1 to 5 are
                    // skipped.
                    int index = setting.getNoticeId() - 1;
                    if (index >= 0 && index < boxes.length) {
                        // Boxes are only ever checked here. A notice the server does not list
                        // keeps the layout's state.
                        boxes[index].setChecked(true);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                showShortToast(message);
            }
        });
    }

    private void save() {
        List<Integer> enabled = new ArrayList<>();
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                // Stores the notice ID, not the index: the first and third boxes checked give [1,
                // 3].
                enabled.add(i + 1);
            }
        }
        showDialog();
        // List.toString sends text such as "[1, 3]", or "[]" when nothing is checked.
        call = BindingApi.getInstance(this).updatePushSettings(enabled.toString(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                dismissDialog();
                showToast(getString(R.string.operator_sucess));
                finish();
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                // The server's message is appended directly to the failure text. The screen stays
                // open.
                showShortToast(getString(R.string.operator_failure) + message);
            }
        });
    }

    @Override
    public void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void cleanUp() {
    }

    @Override
    public void refreshData() {
    }
}
