/*
 * Collects an operation password and returns it to the caller under "operatePwd" with RESULT_OK
 * when its length is 1 to 32 characters; cancel closes without a result.
 */
package com.aldabex.smartelectric.family.module.scene.view;

import android.content.Intent;
import android.view.View;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.scene.R;
import com.aldabex.smartelectric.family.module.scene.databinding.ActiveOperatePwdDialogBinding;

public class OperatePwdSetActivity extends BaseActivity<ActiveOperatePwdDialogBinding> {
    @Override
    public void cleanUp() {

    }

    @Override
    public void initViews() {
        binding.btnCancel.setOnClickListener(this::onCancel);
        binding.btnSave.setOnClickListener(this::onSave);
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void refreshData() {

    }

    public void onCancel(View view) {
        view.getVisibility();

        finish();
    }

    public void onSave(View view) {
        String operatePwd = binding.currentPwd.getEditableText().toString();

        // Length is counted in chars, so an empty entry or one of 33 characters shows the toast
        // and keeps the screen open with nothing returned.
        if(operatePwd.length()<1 || operatePwd.length()>32){
            showShortToast(getString(R.string.vs290));
            return;
        }
        Intent intent = new Intent();

        intent.putExtra("operatePwd", operatePwd);
        setResult(RESULT_OK, intent);
        finish();
    }
}
