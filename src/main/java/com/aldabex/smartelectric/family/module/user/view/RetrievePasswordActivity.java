/*
 * Runs a password reset form with a code button and countdown. Here a code is requested only when
 * AccountManager reports the phone number as registered. The commit button validates both password
 * entries, the phone and the code, then sends the reset; success closes the screen. Every request
 * handle replaces the single call field that releaseResources cancels. initViews must run before a
 * code can be sent, because it creates the countdown.
 */
package com.aldabex.smartelectric.family.module.user.view;

import android.view.View;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.utils.CountDownHelper;
import com.aldabex.domain.utils.CryptoUtils;
import com.aldabex.domain.utils.InputValidator;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.ActivityForgetpwdBinding;
import com.aldabex.smartelectric.family.module.user.utils.AccountManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class RetrievePasswordActivity extends BaseActivity<ActivityForgetpwdBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(RetrievePasswordActivity.class);

    /**
     * Only the latest request is kept, so releaseResources cancels that one alone.
     */
    private Call<?> call;

    /**
     * 倒计时控制
     */
    private CountDownHelper countDown;

    @Override
    public void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }


    @Override
    public void refreshData() {

    }

    private void onCloseClick(View view) {
        finish();
    }

    public void onCommit(View v) {
        v.getVisibility();
        submitReset();
    }

    public void onGetCode(View v) {
        // The selected state works as the enabled flag. It is false while a countdown runs, so
        // taps are ignored until it reaches zero.
        if (v.isSelected()) {
            checkPhoneAndGetCode();
        }
    }


    @Override
    public void initViews() {
        binding.imgCancel.setOnClickListener(this::onCloseClick);
        binding.tvGetcode.setOnClickListener(this::onGetCode);
        binding.tvCommit.setOnClickListener(this::onCommit);
        initCountDown();
    }

    private void initCountDown() {
        // Starts selected so that the first tap passes onGetCode's check.
        binding.tvGetcode.setSelected(true);
        this.countDown = new CountDownHelper(60, secondsLeft -> {
            this.updateCountDown(secondsLeft);
        });
    }

    private void updateCountDown(int secondsLeft) {
        // With 15 seconds left, the text is resend_time formatted with 15 and the button is
        // unselected; at 0 it returns to mark_getcode and becomes tappable again.
        binding.tvGetcode.setText(secondsLeft == 0 ?
                getString(R.string.mark_getcode) : String.format(getString(R.string.resend_time), secondsLeft));
        binding.tvGetcode.setSelected(secondsLeft == 0);
    }


    @Override
    public void cleanUp() {

    }

    public static void sendVerifyCodeTo(RetrievePasswordActivity activity, String phone) {
        activity.sendVerifyCode(phone);
    }

    private void submitReset() {
        String password = binding.loginCetPassword.getEditableText().toString();
        String confirmpsw = binding.loginCetPasswordAgain.getEditableText().toString();
        String phone = binding.etPhone.getEditableText().toString();
        String code = binding.etCode.getEditableText().toString();
        // The checks stop at the first failure, in this order: a missing password, the phone, the
        // code, each password's length, then equality. Only after all of them pass is the password
        // encrypted and sent.
        if (password == null || password.isEmpty()) {
            showShortToast(getString(R.string.name_password_cannot_empty));
            return;
        }

        if (confirmpsw == null || confirmpsw.isEmpty()) {
            showShortToast(getString(R.string.name_password_cannot_empty));
            return;
        }


        if (InputValidator.isPhoneInvalid(phone)) {
            showShortToast(getString(R.string.input_correct_phone));
            return;
        }

        if (code == null || code.isEmpty()) {
            showShortToast(getString(R.string.reg_hint_input_verify));
            return;
        }

        // Lengths 6 to 12 inclusive pass. A 13-character password fails here even when both
        // entries match.
        if (password.length() < 6 || password.length() > 12) {
            showShortToast(getString(R.string.vs146));
            return;
        }

        if (confirmpsw.length() < 6 || confirmpsw.length() > 12) {
            showShortToast(getString(R.string.vs146));
            return;
        }

        if (!password.equals(confirmpsw)) {
            showShortToast(getString(R.string.password_not_same));
            return;
        }

        // The arguments go in as phone, code, password; resetPassword passes them to
        // AccountManager in a different order.
        resetPassword(phone, code, CryptoUtils.encrypt(password,""));
    }


    private void checkPhoneAndGetCode() {
        String phone = binding.etPhone.getEditableText().toString();
        if (InputValidator.isPhoneInvalid(phone)) {
            showShortToast(getString(R.string.input_correct_phone));
            return;
        }


        // 检查手机号是否已注册
        call = AccountManager.checkPhone(this, phone, new AccountManager.PhoneCheckCallback() {
            @Override
            public void onUnregistered() {
                showShortToast(getString(R.string.phone_unregist));
            }

            @Override
            public void onRegistered() {
                // A registered number is required for a reset, so only this branch sends a code
                // and starts the countdown.
                sendVerifyCodeTo(RetrievePasswordActivity.this, phone);
            }

            @Override
            public void onError(String msg) {
                showShortToast(String.format("%s%s", getString(R.string.operator_failure), msg));
                LOG.error(msg);
            }

        });


    }

    private void resetPassword(String phone, String code, String password) {
        // AccountManager receives the password before the code, unlike this method's own parameter
        // order.
        call = AccountManager.resetPassword(this, phone, password, code, new AccountManager.ResetPasswordCallback() {
            @Override
            public void onSuccess() {
                showToast("密码重置成功");
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // The server message is not shown; the user sees only the generic failure text.
                showShortToast(getString(R.string.operator_failure));
            }

        });
    }

    private void sendVerifyCode(String phone) {
        // Started before the request resolves, so the button stays locked for the count even when
        // sending fails.
        countDown.start();
        call = AccountManager.sendCode(this, phone, new AccountManager.SendCodeCallback() {
            @Override
            public void onSuccess() {
                showToast("验证码已发送，注意查收");
            }

            @Override
            public void onError(String msg) {
                showShortToast("验证码发送失败 " + msg);
                LOG.error(msg);
            }

        });
    }

    public static Logger getLogger() {
        return LOG;
    }
}
