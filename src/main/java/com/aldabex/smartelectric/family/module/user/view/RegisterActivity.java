/*
 * Runs a sign-up form. When the username field loses focus, the name is checked with the server.
 * The code button validates the phone and asks AccountManager whether the number is registered;
 * only an unregistered number gets a code request and a countdown. The register button validates
 * every field before sending the account. Each request's handle replaces the single call field,
 * which releaseResources cancels. The code button's selected state is its enabled flag:
 * initCountDown sets it, updateCountDown clears it while seconds remain and restores it at zero.
 */
package com.aldabex.smartelectric.family.module.user.view;

import android.view.View;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.utils.CountDownHelper;
import com.aldabex.domain.utils.CryptoUtils;
import com.aldabex.domain.utils.InputValidator;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.ActivityRegisterBinding;
import com.aldabex.smartelectric.family.module.user.utils.AccountManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(RegisterActivity.class);

    /**
     * Built in initViews through initCountDown. sendVerifyCode calls start on it, so initViews
     * must run before any code can be requested.
     */
    private CountDownHelper countDown;

    /**
     * Holds only the most recent request, because the username check, phone check, code and
     * register calls each overwrite it; releaseResources cancels just that one.
     */
    private Call<?> call;


    @Override
    public void releaseResources() {
        // call stays null until the first request is made, so there may be nothing to cancel.
        if (call != null) {
            call.cancel();
        }
    }


    private void onCloseClick(View v) {
        finish();
    }

    private void initCountDown() {
        // Starts selected so that the first tap on the code button passes the isSelected check in
        // onGetCode.
        binding.tvReget.setSelected(true);
        // The helper is given 60 and a callback that receives the seconds left; each report
        // rewrites the button through updateCountDown.
        this.countDown = new CountDownHelper(60, secondsLeft -> {
            this.updateCountDown(secondsLeft);
        });
    }

    private void updateCountDown(int secondsLeft) {
        // With 42 seconds left, the text is resend_time formatted with 42 and the button is
        // deselected, so onGetCode ignores taps. At 0 the text returns to mark_getcode and the
        // button is selected again.
        binding.tvReget.setText(secondsLeft == 0 ?
                getString(R.string.mark_getcode) : String.format(getString(R.string.resend_time), secondsLeft));
        binding.tvReget.setSelected(secondsLeft == 0);
    }


    private void onUsernameFocusChanged(View v, boolean hasFocus) {
        // The check runs only when focus leaves the field, not on every keystroke.
        if (!hasFocus) {
            String username = binding.loginCetUsername.getEditableText().toString();
            if (username != null)
                checkUsernameRegistered(username);

        }
    }

    @SingleClick
    void onGetCode(View v){
        // Acts only while the button is selected, which stays false while a countdown is running.
        if (v.isSelected()) {
            checkPhoneAndGetCode();
        }
    }

    @SingleClick
    void onRegister(View v){
        v.getVisibility();
        validateAndRegister();
    }



    @Override
    public void initViews() {
        // Losing focus on the username field is the only trigger for the early username check;
        // registration does not wait for its result.
        binding.loginCetUsername.setOnFocusChangeListener((v, hasFocus) -> this.onUsernameFocusChanged(v, hasFocus));

        initCountDown();
        binding.imgCancel.setOnClickListener(this::onCloseClick);
        binding.tvReget.setOnClickListener(this::onGetCode);
        binding.stRegister.setOnClickListener(this::onRegister);
    }


    /**
     * 检查用户名是否已经注册
     */
    private void checkUsernameRegistered(String username) {
        // An empty name is skipped silently; an invalid one gets a toast and no request.
        if (username.isEmpty()) return;

        if (InputValidator.isUsernameInvalid(username)) {
            showShortToast(getString(R.string.hint_username_invalidate));
            return;
        }

        call = AccountManager.checkUsername(this, username, new AccountManager.UsernameCheckCallback() {
            @Override
            public void onUserNotExists() {
                getLogger().debug(username + "=未注册");
            }
            @Override
            public void onUserExists() {
                // A taken username only logs and shows a toast; it does not disable registration,
                // which runs its own validation.
                getLogger().debug(username + "=已注册");
                showShortToast(getString(R.string.vs277));
            }

            @Override
            public void onFailure(String msg) {
                // A failed check is only logged, with no message to the user.
                LOG.error(msg);
            }

        });

    }

    /**
     * 验证并且注册
     */
    private void validateAndRegister() {
        String username = binding.loginCetUsername.getEditableText().toString();
        String password = binding.loginCetPassword.getEditableText().toString();
        String passwordAgain = binding.loginCetPasswordAgain.getEditableText().toString();
        String phone = binding.etPhone.getEditableText().toString();
        String code = binding.etCode.getEditableText().toString();
        // The checks stop at the first failure, each with its own toast, in this order: empty
        // fields, username format, phone, code, each password's length, then whether the two
        // passwords match.
        if (username.isEmpty() || password.isEmpty() || passwordAgain.isEmpty()) {
            showShortToast(getString(R.string.name_password_cannot_empty));
            return;
        }

        if (InputValidator.isUsernameInvalid(username)) {//用户名非法
            showShortToast(getString(R.string.hint_username_invalidate));
            return;
        }

        if (InputValidator.isPhoneInvalid(phone)) {
            showShortToast(getString(R.string.input_correct_phone));
            return;
        }

        if (code.isEmpty()) {
            showShortToast(getString(R.string.reg_hint_input_verify));
            return;
        }

        // Lengths 6 through 12 pass. A 5-character password, for example, is rejected here before
        // the match check runs.
        if (password.length() < 6 || password.length() > 12) {
            showShortToast(getString(R.string.vs146));
            return;
        }

        if (passwordAgain.length() < 6 || passwordAgain.length() > 12) {
            showShortToast(getString(R.string.vs146));
            return;
        }


        if (!password.equals(passwordAgain)) {
            showShortToast(getString(R.string.password_not_same));
            return;
        }


        // The password goes through CryptoUtils.encrypt before sending. On success the screen
        // closes; on failure the server message is appended to the toast.
        call = AccountManager.register(this, phone, CryptoUtils.encrypt(password,""), code, username,
                new AccountManager.RegisterCallback() {

                    @Override
                    public void onSuccess() {
                        showToast("注册成功");
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        showShortToast(String.format("注册失败 %s", msg));
                    }
                });

    }

    /**
     * A registered number gets a toast, and no code or countdown follows; only the unregistered
     * branch sends a code.
     */
    private void checkPhoneAndGetCode() {
        String phone = binding.etPhone.getEditableText().toString();
        if (InputValidator.isPhoneInvalid(phone)) {
            showShortToast(getString(R.string.input_correct_phone));
            return;
        }

        call = AccountManager.checkPhone(this, phone, new AccountManager.PhoneCheckCallback() {
            @Override
            public void onRegistered() {
                showShortToast(getString(R.string.phone_registed));
            }

            @Override
            public void onUnregistered() {
                startRequestCode(RegisterActivity.this,phone);
            }

            @Override
            public void onError(String msg) {
                showShortToast(String.format("%s%s",getString(R.string.operator_failure),msg));
                LOG.error(msg);
            }

        });


    }

    /**
     * Static entry point that lets the anonymous phone-check callback reach the private
     * sendVerifyCode on the given activity.
     */
    public static void startRequestCode(RegisterActivity activity,String phone){
        activity.sendVerifyCode(phone);
    }

    private void sendVerifyCode(String phone) {
        // The countdown starts before the request resolves, so the button stays locked for the
        // count whether sending succeeds or fails.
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


    @Override
    public void cleanUp() {

    }

    @Override
    public void refreshData() {

    }

    /**
     * Gives the anonymous username-check callback access to the class logger.
     */
    public static Logger getLogger() {
        return LOG;
    }
}
