/*
 * Changes the signed-in user's password. On confirm, the new password and its repeat are checked
 * locally, then the old and new passwords are encrypted and sent through
 * AccountManager.changePassword behind a progress dialog. Success stores the new password in
 * PreferenceStore and finishes; failure shows the message and keeps the screen open. cleanUp
 * reports the outcome to a CC caller when the screen was opened by one.
 */
package com.aldabex.smartelectric.family.module.user.view;

import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.utils.CryptoUtils;
import com.aldabex.domain.utils.PreferenceStore;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.utils.AccountManager;
import com.aldabex.smartelectric.family.module.user.databinding.ActivityChangePwdBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * @des 修改密码
 */
public class ChangePwdActivity extends BaseActivity<ActivityChangePwdBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(ChangePwdActivity.class);
    /**
     * Defaults to false and is set true only in the success callback before finish; cleanUp reads
     * it.
     */
    private boolean changeSucceeded;
    private String callId;
    /**
     * Holds the latest change request so releaseResources can cancel it.
     */
    public Call<?> request;

    @Override
    public void initViews() {
        // Non-null only when the screen was opened through CC navigation; cleanUp uses it to
        // answer the caller.
        callId = CCUtil.getNavigateCallId(this);
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.txtSure.setOnClickListener(this::onSureClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @SingleClick
    void onSureClicked(View view) {
        // The && short-circuits, so when the new password fails, checkRePwd does not run and its
        // error tip keeps its previous state.
        if (checkNewPwd() && checkRePwd()) {
            submitChangePwd();
        } else {
            ChangePwdActivity.this.showShortToast(getString(R.string.hint_input));
        }
    }

    /**
     * Accepts 4 to 12 characters inclusive, and an empty field gives the null-password hint.
     * Example: 3 characters shows wrong_password, while 12 passes.
     */
    private boolean checkNewPwd(){
        final String password = binding.editNewPwd.getEditableText().toString();
        final TextView txtWrongPwd = binding.txtWrongPwd;
        if (password != null && password.length() > 0) {
            // 校验密码长度
            if (password.length() < 4 || password.length() > 12) {
                txtWrongPwd.setVisibility(View.VISIBLE);
                txtWrongPwd.setText(R.string.wrong_password);
                return false;
            } else {
                // 校验通过，隐藏错误信息
                txtWrongPwd.setVisibility(View.GONE);
                return true;
            }
        } else {
            txtWrongPwd.setVisibility(View.VISIBLE);
            txtWrongPwd.setText(R.string.hint_null_password);
            return false;
        }
    }

    /**
     * Checks the repeat's own length first, then whether it equals the new password. Example: new
     * abcd with repeat abce passes the length test but fails the match, showing wrong_repassword.
     */
    private boolean checkRePwd(){
        final String rePassword = binding.editRePwd.getEditableText().toString();
        final String password = binding.editNewPwd.getEditableText().toString();
        final TextView txtWrongRepwd = binding.txtWrongRepwd;
        if (rePassword != null && rePassword.length() > 0) {
            // 校验密码长度
            if (rePassword.length() < 4 || rePassword.length() > 12) {
                txtWrongRepwd.setVisibility(View.VISIBLE);
                txtWrongRepwd.setText(R.string.wrong_password);
                return false;
            } else if (!rePassword.equals(password)) {
                txtWrongRepwd.setVisibility(View.VISIBLE);
                txtWrongRepwd.setText(R.string.wrong_repassword);
                return false;
            }
            // 校验通过，隐藏错误信息
            txtWrongRepwd.setVisibility(View.GONE);
            return true;
        } else {
            txtWrongRepwd.setVisibility(View.VISIBLE);
            txtWrongRepwd.setText(R.string.hint_repassword);
            return false;
        }
    }

    /**
     * 请求修改密码
     */
    private void submitChangePwd() {
        // Both callbacks dismiss this dialog.
        showDialog();
        final String newPassd = binding.editNewPwd.getEditableText().toString();
        final String oldPassd = binding.editOrgPwd.getEditableText().toString();

        // Old password first, new second, both encrypted the same way. The old password is not
        // checked locally and is sent even when empty.
        request = AccountManager.changePassword(this, CryptoUtils.encrypt(oldPassd, ""), CryptoUtils.encrypt(newPassd, ""), new AccountManager.ChangePasswordCallback() {
            @Override
            public void onSuccess() {
                dismissDialog();
                // Account cancellation checks the password against the remembered one.
                PreferenceStore.getInstance().putString("remember_me_pwd", newPassd);
                changeSucceeded = true;
                finish();
            }

            @Override
            public void onFailure(String msg) {
                dismissDialog();
                ChangePwdActivity.this.showShortToast(msg);
                // Keeps cleanUp reporting an error after a failed attempt.
                changeSucceeded = false;
            }
        });
    }

    @Override
    public void refreshData() {
        //初始刷新UI此处不需要书写代码
    }

    /**
     * 释放请求资源
     */
    @Override
    public void releaseResources() {
        // Only the most recent request is held, so only that one can be cancelled.
        if (null != request) {
            request.cancel();
        }
    }

    /**
     * 若通过CC调用则发送调取结果
     */
    @Override
    public void cleanUp(){
        // Without a navigation call id, no result is sent and only a warning is logged.
        if (null != callId) {
            CCResult result;
            if (changeSucceeded) {
                result = CCResult.success();
            } else {
                result = CCResult.error("change pwd canceled");
            }
            CC.sendCCResult(callId, result);
        } else {
            LOG.warn("非CC调用");
        }
    }
}
