/*
 * Asks for an operation password. Save returns it to the calling activity as the "operatePwd"
 * extra with RESULT_OK. Cancel finishes without setting any result.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import android.content.Intent;
import android.view.View;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.ActiveOperatePwdDialogBinding;

public class OperatePwdSetActivity extends BaseActivity<ActiveOperatePwdDialogBinding> {

    public void onCancel(View view) {
        finish();
    }

    public void onSave(View view) {
        String operatePwdValue = binding.currentPwd.getEditableText().toString();
        // Accepts 1 to 32 characters. An empty field (length 0) or 33 characters shows a toast and
        // keeps the screen open, so nothing is returned.
        if (operatePwdValue.length() < 1 || operatePwdValue.length() > 32) {
            this.showShortToast(getString(R.string.vs290));
        } else {
            Intent intent = new Intent();
            intent.putExtra("operatePwd", operatePwdValue);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void initViews() {
        binding.btnCancel.setOnClickListener(this::onCancel);
        binding.btnSave.setOnClickListener(this::onSave);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void cleanUp() {

    }

}
