/*
 * Shows a password editor for one password of one shared user and returns the outcome to the
 * launching screen through the activity result. initViews reads the user and password positions
 * and the current password from the intent. Save returns both positions with the new text, reset
 * returns only the positions, and cancel returns no data.
 */
package com.aldabex.smartelectric.family.module.share.view;

import android.content.Intent;
import android.view.View;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.share.R;
import com.aldabex.smartelectric.family.module.share.databinding.ActiveSharePwdDialogBinding;

public class SharePwdSetActivity  extends BaseActivity<ActiveSharePwdDialogBinding> {
    private int userPos;
    private int pwdPos;

    @Override
    public void initViews() {
        // Both positions default to 0 when the extra is absent, and every result sends them back
        // unchanged so the caller can find the entry that was edited.
        userPos=getIntent().getIntExtra("userPos",0);
        pwdPos=getIntent().getIntExtra("pwdPos",0);
        String oldPwd=getIntent().getStringExtra("oldPwd");
        if (oldPwd==null){
            // 当前没有密码，不显示重置按钮
            binding.btnReset.setVisibility(View.INVISIBLE);
        }else{
            binding.currentPwd.setText(oldPwd);
        }
        binding.btnCancel.setOnClickListener(this::onCancel);
        binding.btnReset.setOnClickListener(this::onReset);
        binding.btnSave.setOnClickListener(this::onSave);
    }

    @Override
    public void cleanUp() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void releaseResources() {

    }

    private void onCancel(View view) {
        finish();
    }

    public void onReset(View view) {
        view.getVisibility();
        Intent intent = new Intent();
        intent.putExtra("pwdPos", pwdPos);
        intent.putExtra("userPos", userPos);
        // This result has no newPwd extra, which is what tells the receiver a reset from a save.
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onSave(View view) {
        view.getVisibility();
        String pwd = binding.currentPwd.getEditableText().toString();
        // Accepts 1 to 32 characters. An empty field or a 33-character entry shows the toast and
        // leaves the screen open.
        if (pwd == null||pwd.length()<1|| pwd.length()>32) {
            showShortToast(getString(R.string.vs290));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("pwdPos", pwdPos);
        intent.putExtra("userPos", userPos);
        intent.putExtra("newPwd", pwd);
        setResult(RESULT_OK, intent);
        finish();
    }
}
