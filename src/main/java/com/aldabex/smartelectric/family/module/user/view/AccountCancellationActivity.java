/*
 * Drives the account cancellation screen in two steps, chosen by the server's status reply.
 * refreshData asks for the cancellation status. With no submission time the screen stays on step
 * 1: it pre-fills and locks fields from the logged-in account, and requires the password, phone
 * and code checks to pass before sending them with unsubscribe. With a time it hides the inputs
 * and switches submit to step 2, which sends confirmUnsubscribe without any input. The get-code
 * button checks that the phone is registered, starts the countdown and requests a code, while each
 * request replaces the single cancellable Call field and cleanUp reports success or error to a CC
 * caller.
 */
package com.aldabex.smartelectric.family.module.user.view;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.user.api.BindingApi;
import callback.ResultCallback;
import icons.ComponentType;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.AccountCacellation;
import com.aldabex.domain.realm.AccountInfo;
import com.aldabex.domain.utils.CountDownHelper;
import com.aldabex.domain.utils.CryptoUtils;
import com.aldabex.domain.utils.InputValidator;
import com.aldabex.domain.utils.PreferenceStore;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.utils.AccountManager;
import com.aldabex.smartelectric.family.module.user.databinding.ActivityUnsubscribeBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class AccountCancellationActivity extends BaseActivity<ActivityUnsubscribeBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(AccountCancellationActivity.class);

    /**
     * Shared by all three field checks, so it holds whichever check ran last. isInputValid reads it
     * after each check.
     */
    private boolean inputValid = false;
    /**
     * Set only by a successful server reply, just before finish; cleanUp turns it into the CC
     * result.
     */
    private boolean cancellationDone = false;
    /**
     * Holds 0 until the status reply arrives, 1 when no application exists yet, and 2 when one has
     * a submission time. onSubmit ignores any other value, so a failed status load leaves submit
     * inert.
     */
    private int step = 0;
    /**
     * Created in initCountdown and started by sendVerifyCode, so the get-code path needs
     * refreshData to have run first.
     */
    private CountDownHelper countdownTimer;
    /**
     * Holds only the most recent request; each API call overwrites it, and releaseResources
     * cancels that one alone.
     */
    private Call<?> request;
    /**
     * Non-null only when the screen was opened through a CC navigation call; cleanUp answers that
     * call.
     */
    private String callId;
    /**
     * Encrypted form of the remembered password, made with the same encrypt call and key argument
     * that checkPwdInput applies to the typed text, so the two can be compared as strings.
     */
    private String cachedPwd;

    @Override
    public void initViews() {
        callId = CCUtil.getNavigateCallId(this);

        // The account is only logged here; field pre-filling comes later from the CC reply in
        // applyAccountHints.
        AccountInfo cacheAccount = AccountManager.getCurrentAccount();
        if (cacheAccount != null) {
            LOG.info(cacheAccount.toString());
        } else {
            LOG.warn("cacheAccount == null");
        }
        cachedPwd = CryptoUtils.encrypt(PreferenceStore.getInstance().getString("remember_me_pwd"), "");

        binding.imgCancel.setOnClickListener(this::onCancelClicked);
        binding.getCode.setOnClickListener(this::onGetCode);
        binding.stFinish.setOnClickListener(this::onSubmit);
    }

    /**
     * Each field's check listener re-runs that field's own validator and ignores the status it is
     * given, so error tips update as the user edits.
     */
    private void bindInputListeners() {
        binding.editUnsubscribePwd.setOnCheckListener(status -> onPwdChecked(status));
        binding.editUnsubscribePhone.setOnCheckListener(status -> onPhoneChecked(status));
        binding.editUnsubscribeCode.setOnCheckListener(status -> onCodeChecked(status));
    }

    /**
     * Runs all checks in a fixed order, so each one refreshes its own error tip even after an
     * earlier check failed, and ANDs the shared flag after each. The password check is skipped
     * when applyAccountHints has disabled that field. Example: with the password locked, a valid
     * phone gives true after the phone check, then an empty code turns it false.
     */
    private boolean isInputValid() {
        boolean valid = true;
        if (binding.editUnsubscribePwd.isEnabled()) {
            checkPwdInput();
            valid = inputValid;
        }
        checkPhoneInput();
        valid = valid && inputValid;
        checkCodeInput();
        return valid && inputValid;
    }

    /**
     * Marks the get-code button selected before any countdown; updateCountdownText later keeps it
     * selected only at zero seconds.
     */
    private void initCountdown() {
        binding.getCode.setSelected(true);
        countdownTimer = new CountDownHelper(60, this::updateCountdownText);
    }

    private void onPwdChecked(int status) {
        checkPwdInput();
    }

    private void onPhoneChecked(int status) {
        checkPhoneInput();
    }

    private void onCodeChecked(int status) {
        checkCodeInput();
    }

    /**
     * 校验输入的注销验证码
     */
    private void checkCodeInput() {
        String code = binding.editUnsubscribeCode.getEditableText().toString();
        // Only emptiness is checked, so any non-empty code passes and shows the tick image.
        if (code == null || code.length() <= 0) {
            binding.errTipCode.setVisibility(View.VISIBLE);
            binding.imgCode.setVisibility(View.GONE);
            binding.errTipCode.setText(R.string.hint_code);
            inputValid = false;
            return;
        }
        binding.errTipCode.setVisibility(View.GONE);
        binding.imgCode.setVisibility(View.VISIBLE);
        inputValid = true;
    }

    /**
     * 校验手机号码输入
     */
    private void checkPhoneInput() {
        if (binding.editUnsubscribePhone.getEditableText().toString() == null) {
            binding.errTipPhone.setText(R.string.hint_phone);
            return;
        }
        String phoneNumber = binding.editUnsubscribePhone.getEditableText().toString();
        if (phoneNumber == null || phoneNumber.length() <= 0) {
            binding.errTipPhone.setVisibility(View.VISIBLE);
            binding.imgPhone.setVisibility(View.GONE);
            binding.errTipPhone.setText(R.string.hint_phone);
            inputValid = false;
            return;
        }
        // The format check comes after the emptiness check, so an empty field always shows the
        // hint rather than the wrong-phone text.
        if (InputValidator.isPhoneInvalid(phoneNumber)) {
            binding.errTipPhone.setVisibility(View.VISIBLE);
            binding.imgPhone.setVisibility(View.GONE);
            binding.errTipPhone.setText(R.string.wrong_phone);
            inputValid = false;
            return;
        }
        binding.errTipPhone.setVisibility(View.GONE);
        binding.imgPhone.setVisibility(View.VISIBLE);
        inputValid = true;
    }

    private void checkPwdInput() {
        String newPwd = binding.editUnsubscribePwd.getEditableText().toString();

        if (newPwd == null || newPwd.length() <= 0) {
            binding.errTipPwd.setVisibility(View.VISIBLE);
            binding.imgPwd.setVisibility(View.GONE);
            binding.errTipPwd.setText(R.string.hint_null_password);
            inputValid = false;
            return;
        }
        // 校验密码长度，比较输入的密码是否与缓存一致
        if (newPwd.length() < 4 || newPwd.length() > 12 || !CryptoUtils.encrypt(newPwd, "").equals(cachedPwd)) {
            // Example: "abc" fails on length, while "abcd" passes the length test but still fails
            // unless its encrypted form equals cachedPwd.
            binding.errTipPwd.setVisibility(View.VISIBLE);
            binding.imgPwd.setVisibility(View.GONE);
            binding.errTipPwd.setText(R.string.wrong_password);
            inputValid = false;
            return;
        }
        // 校验通过，隐藏错误信息并显示通过标记
        binding.errTipPwd.setVisibility(View.GONE);
        binding.imgPwd.setVisibility(View.VISIBLE);
        inputValid = true;
    }

    /**
     * 确认提交注销
     */
    private void requestUnsubscribeConfirm() {
        // The step 2 call carries no field data. On success it sets cancellationDone before
        // finish, so cleanUp reports success; an error only shows the server message and keeps the
        // screen open.
        request = BindingApi.getInstance(this).confirmUnsubscribe(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void statusMessage) {
                cancellationDone = true;
                setResult(RESULT_OK);
                finish();
                AccountCancellationActivity.this.showToast(getString(R.string.operator_sucess));
            }

            @Override
            public void onError(int code, String msg) {
                AccountCancellationActivity.this.showShortToast(msg);
            }
        });
    }

    /**
     * 提交注销验证码等数据
     */
    private void requestUnsubscribe() {
        // The password is sent encrypted and the phone and code as typed. When applyAccountHints
        // has disabled the password field, its label text is what gets encrypted here.
        String pwdVal = CryptoUtils.encrypt(binding.editUnsubscribePwd.getEditableText().toString(), "");
        String phoneVal = binding.editUnsubscribePhone.getEditableText().toString();
        String codeVal = binding.editUnsubscribeCode.getEditableText().toString();
        request = BindingApi.getInstance(this).unsubscribe(pwdVal, phoneVal, codeVal, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void statusMessage) {
                cancellationDone = true;
                setResult(RESULT_OK);
                finish();
                AccountCancellationActivity.this.showToast(getString(R.string.operator_sucess));
            }

            @Override
            public void onError(int code, String msg) {
                AccountCancellationActivity.this.showShortToast(msg);
            }
        });
    }

    /**
     * 加载注销申请状态：未申请时预填用户信息，已申请时显示申请时间
     */
    private void loadCancellationStatus() {
        request = BindingApi.getInstance(this).getCancellationStatus(new ResultCallback<AccountCacellation>() {
            @Override
            public void onSuccess(AccountCacellation accountCacellation) {
                LOG.info(accountCacellation.toString());
                LOG.info(String.valueOf(accountCacellation.getTime() == null));
                // A null submission time means no application exists yet, so the screen stays on
                // the input form and pre-fills it. Otherwise the three input rows are hidden, the
                // time is shown, and the button is restyled for step 2.
                if (accountCacellation.getTime() == null) {
                    loadUserInfo();
                    // The step is set right away, but pre-filling arrives asynchronously, so a
                    // submit before it lands validates the fields as they stand.
                    step = 1;
                } else {
                    binding.llPwd.setVisibility(View.GONE);
                    binding.llPhone.setVisibility(View.GONE);
                    binding.llCode.setVisibility(View.GONE);
                    binding.unsubscribeTxt.setText(String.format("已于%s提交申请", accountCacellation.getTime()));
                    binding.stFinish.setBackground(ContextCompat.getDrawable(AccountCancellationActivity.this, R.mipmap.qxxhsq));
                    binding.stFinish.setText(R.string.unsubscribe_withdraw);
                    step = 2;
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The step stays 0 on failure, so the submit button does nothing until the status
                // loads.
                LOG.error(msg);
                AccountCancellationActivity.this.showShortToast(msg);
            }
        });
    }

    /**
     * 预填加载用户信息
     */
    private void loadUserInfo() {
        // Calls the USER component's checkLoginStatus action asynchronously, and the reply is
        // delivered on the main thread to applyAccountHints. The returned id is only logged.
        String asyncCallId = CC.obtainBuilder(ComponentType.USER.name())
                .setActionName("checkLoginStatus")
                .build()
                .callAsyncCallbackOnMainThread(this::applyAccountHints);
        LOG.info("getUserMsg() callId:" + asyncCallId);
    }

    private void checkPhoneRegistered() {
        String inputPhone = binding.editUnsubscribePhone.getEditableText().toString();
        // The format is checked before any network call, and only a number the server reports as
        // registered gets a code sent.
        if (InputValidator.isPhoneInvalid(inputPhone)) {
            showShortToast(getString(R.string.input_correct_phone));
            return;
        }
        request = AccountManager.checkPhone(this, inputPhone, new AccountManager.PhoneCheckCallback() {
            @Override
            public void onRegistered() {
                sendVerifyCode(inputPhone);
            }

            @Override
            public void onUnregistered() {
                showShortToast(getString(R.string.phone_unregist));
            }

            @Override
            public void onError(String errorMsg) {
                showShortToast(String.format("%s%s", getString(R.string.operator_failure), errorMsg));
                LOG.error(errorMsg);
            }
        });
    }

    private void applyAccountHints(CC input_component, CCResult result) {
        try {
            if (result.isSuccess()) {
                // Expects an AccountInfo under currentUser. A missing or differently typed item
                // throws, and the catch below swallows it, leaving the fields untouched.
                AccountInfo account = (AccountInfo) result.getDataItem("currentUser");

                LOG.info("AccountInfo=" + account.toString());

                // A known phone is filled in and the field locked, so the user cannot edit it.
                if (null != account.getPhone()) {
                    binding.editUnsubscribePhone.setText(account.getPhone());
                    binding.editUnsubscribePhone.setEnabled(false);
                }
                // A username of length 30 containing wx, or of length 38 containing qq, locks the
                // password field with a label; isInputValid then skips the password check.
                if ((account.getUserName().length() == 30) & account.getUserName().contains("wx")) {
                    binding.editUnsubscribePwd.setText("微信登录");
                    binding.editUnsubscribePwd.setEnabled(false);
                }
                if ((account.getUserName().length() == 38) & account.getUserName().contains("qq")) {
                    binding.editUnsubscribePwd.setText("QQ登录");
                    binding.editUnsubscribePwd.setEnabled(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateCountdownText(int remainingSeconds) {
        // Example: at 45 seconds the text is resend_time filled with 45 and the button is
        // unselected; at 0 it returns to the get-code label and is selected again.
        binding.getCode.setText(remainingSeconds == 0 ? getString(R.string.mark_getcode) : String.format(getString(R.string.resend_time), remainingSeconds));
        binding.getCode.setSelected(remainingSeconds == 0);
    }

    @SingleClick
    void onGetCode(View view) {
        checkPhoneRegistered();
    }

    private void onCancelClicked(View view) {
        finish();
    }

    @SingleClick
    void onSubmit(View view) {
        // Step 1 validates and then submits the fields, step 2 confirms without input, and step 0
        // (status not loaded) does nothing.
        if (this.step == 1) {
            if (isInputValid()) {
                requestUnsubscribe();
            } else {
                AccountCancellationActivity.this.showShortToast(getString(R.string.hint_input));
            }
        } else if (this.step == 2) {
            requestUnsubscribeConfirm();
        }
    }

    private void sendVerifyCode(String phoneNumber) {
        // The countdown starts before the request, so it keeps running even if sending fails.
        countdownTimer.start();
        request = AccountManager.sendCode(this, phoneNumber, new AccountManager.SendCodeCallback() {
            @Override
            public void onSuccess() {
                showToast("验证码已发送，注意查收");
            }

            @Override
            public void onError(String message) {
                showShortToast("验证码发送失败 " + message);
                LOG.error(message);
            }
        });
    }

    @Override
    public void refreshData() {
        // loadCancellationStatus returns before its reply arrives, so the listeners and the
        // countdown are ready while the status is still loading.
        loadCancellationStatus();
        bindInputListeners();
        initCountdown();
    }

    @Override
    public void releaseResources() {
        if (null != request) {
            request.cancel();
        }
    }

    /**
     * 若通过CC调用则发送调取结果
     */
    @Override
    public void cleanUp() {
        if (null != callId) {
            CCResult result;
            // The reported result follows whether the server accepted the cancellation request.
            if (cancellationDone) {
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
