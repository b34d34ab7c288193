/*
 * Drives the login screen: it restores saved credentials and consent, wires buttons for password,
 * QQ and WeChat login, registration and password recovery, and reports the outcome to a CC caller.
 * Each click first goes to a @SingleClick wrapper, which builds an AspectJ join point and hands it
 * to SingleClickAspect with a matching invoker; the invoker then calls the static body method.
 * Password and third-party logins both end in loadUserInfo, which stores the account and fires the
 * checkLoginStatus component action. The request field holds the network call started last, so
 * releaseResources can cancel it.
 */
package com.aldabex.smartelectric.family.module.user.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import app.user.api.BindingApi;

import callback.ResultCallback;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.UserMsg;
import com.aldabex.domain.frame.event.InputMethodUtils;
import com.aldabex.domain.library.utils.LocaleHelper;
import com.aldabex.domain.realm.AccountInfo;
import com.aldabex.domain.utils.AgreementLinks;
import com.aldabex.domain.utils.CryptoUtils;
import com.aldabex.domain.utils.DebugUtils;
import com.aldabex.domain.utils.PreferenceStore;
import com.aldabex.domain.utils.PushManager;
import com.aldabex.domain.utils.RememberMeStore;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.ActivityLoginBinding;
import com.aldabex.smartelectric.family.module.user.debug.HiddenDialogActivity;
import com.aldabex.smartelectric.family.module.user.utils.AccountManager;
import com.aldabex.social.SocialLoginManager;
import com.aldabex.social.WeChatApiManager;
import com.aldabex.social.beans.ThirdPartyInfo;

import icons.ComponentType;

import config.AppConfig;

import java.lang.annotation.Annotation;

import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class LoginFragment extends BaseFragment<ActivityLoginBinding> {

    private static final Logger LOG = LoggerFactory.getLogger(LoginFragment.class);

    /**
     * The network call started last; login, loadUserInfo and onThirdPartyLogin each overwrite it,
     * so releaseResources cancels only the newest one.
     */
    private Call<?> request;
    /**
     * CC navigation call id read in initViews; refreshData answers a caller only when it is
     * non-null.
     */
    private String callId;

    /**
     * Counts ACTION_DOWN events and, 500 ms after the first one, reports the total to the callback
     * as a single, double or triple click.
     */
    @Deprecated
    public static class MultiClickListener implements View.OnTouchListener {
        /**
         * Taps seen since the last dispatch; dispatchClicks sets it back to zero.
         */
        private int clickCount = 0;
        private final MultiClickCallback callback;
        /**
         * Created with the constructing thread's Looper, so that thread needs one, and the posted
         * dispatches run on it.
         */
        private final Handler handler;
        /**
         * The window is measured from the first tap, because the first dispatch to run removes the
         * callbacks posted by later taps.
         */
        private static final int CLICK_WINDOW_MS = 500;

        public interface MultiClickCallback {
            void onSingleClick();

            void onDoubleClick();

            void onTripleClick();
        }

        public MultiClickListener(MultiClickCallback callback) {
            this.callback = callback;
            this.handler = new Handler();
        }

        /**
         * Runs when the earliest posted callback fires, then resets the count and removes every
         * other pending callback, so one burst gives one report. Example: taps at 0 and 200 ms
         * leave a count of 2 at 500 ms, so onDoubleClick runs and the 700 ms callback is dropped;
         * four or more taps match no branch and only reset the count.
         */
        private void dispatchClicks() {
            if (clickCount == 1) {
                callback.onSingleClick();
            } else if (clickCount == 2) {
                callback.onDoubleClick();
            } else if (clickCount == 3) {
                callback.onTripleClick();
            }

            clickCount = 0;
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // performClick runs on every touch event, not only on taps, and returning false leaves
            // the event to the view's own handling.
            v.performClick();
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                clickCount++;
                // Each tap posts its own delayed dispatch; only the earliest one runs, because
                // dispatchClicks clears the rest.
                handler.postDelayed(() -> MultiClickListener.this.dispatchClicks(), CLICK_WINDOW_MS);
            }
            return false;
        }
    }

    @Override
    public void releaseResources() {
        LOG.info("dealloc...");
        // Null before any login or third-party call has started.
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void initViews() {
        // Callbacks from both social SDKs go into onThirdPartyLogin, which joins the password
        // login at loadUserInfo.
        SocialLoginManager.getInstance().initQq(getContext(), this::onThirdPartyLogin);
        WeChatApiManager.getInstance().init(getContext(), this::onThirdPartyLogin);
        // Push setup is skipped in debug builds; otherwise it gets the application context.
        if (DebugUtils.isApkInDebug()) {
            LOG.warn("DEBUG环境 关闭 阿里推送");
        } else {
            //阿里推送SDK初始化
            PushManager.initCloudPush(requireContext().getApplicationContext());
        }

        callId = CCUtil.getNavigateCallId(requireActivity());

        // The box is restored before its listener is attached, so the restore does not write the
        // value back through saveConsent.
        boolean isConsentChecked = PreferenceStore.getInstance().getBoolean(CONSENT_KEY);
        binding.checkBox.setChecked(isConsentChecked);

        // Save check state when changed
        binding.checkBox.setOnCheckedChangeListener(LoginFragment::saveConsent);

        // The hidden debug dialog can be opened by long press only in debug builds.
        if (DebugUtils.isApkInDebug()) {
            binding.hiddenBtn.setOnLongClickListener(this::openDebugDialog);
        }
        // Simple mode hides registration, password recovery and the social login row, and
        // INVISIBLE keeps their layout space.
        if (AppConfig.isSimpleMode()) {
            binding.regForget.setVisibility(View.INVISIBLE);
            binding.otherTip.setVisibility(View.INVISIBLE);
            binding.qqWx.setVisibility(View.INVISIBLE);
            binding.hiddenBtn.setText(R.string.login);
        } else {
            binding.hiddenBtn.setText(R.string.vs136);
        }

        //是否显示密码
        binding.loginCivEye.setOnCheckChangeListener(this::togglePasswordVisibility);
        //登录
        binding.loginTvLogin.setOnClickListener(this::singleClickLogin);
        //注册
        binding.loginTvRegist.setOnClickListener(this::singleClickRegister);
        //忘记密码
        binding.loginTvForget.setOnClickListener(this::singleClickForget);

        // Every button is bound to its @SingleClick wrapper rather than to the body, so
        // SingleClickAspect decides whether the click goes ahead.
        binding.ivWeixinLogin.setOnClickListener(this::singleClickWeixinLogin);
        binding.ivQqLogin.setOnClickListener(this::singleClickQqLogin);

        //查看隐私政策条款
        binding.txtPrivacy.setOnClickListener(this::openPrivacyPolicy);
        binding.txtAgreement.setOnClickListener(this::openUserAgreement);

        initViews2();
        LocaleHelper.applyLocale(binding.getRoot().getContext());
    }

    @Override
    public void refreshData() {
        // Without a CC call id there is no caller to answer, so only a warning is logged.
        if (callId != null) {
            AccountInfo currentAccount = AccountManager.getCurrentAccount();
            // Success carries the stored account only when one exists and its user name is
            // non-empty; a missing account and an empty name both answer "login canceled".
            CCResult componentResult =currentAccount != null ?
                    (!TextUtils.isEmpty(currentAccount.getUserName())?CCResult.success("currentUser", AccountManager.getCurrentAccount()):CCResult.error("login canceled"))
                    : CCResult.error("login canceled");
            CC.sendCCResult(callId, componentResult);
        } else {
            LOG.warn("非CC调用");
        }
    }

    @Override
    public boolean consumeBackPress() {
        // Always false; the fragment adds no back-press handling of its own.
        return false;
    }

    /**
     * Preference key read in initViews to restore the consent box and written by saveConsent on
     * every toggle.
     */
    private static final String CONSENT_KEY = "isConsentAgreement";

    @Override
    public void loadData() {
        restoreLoginState();
    }

    private void initViews2() {
    }

    /**
     * With a current account this only logs it; otherwise it fills the username and password
     * fields from the values doLogin saved, or with empty text when none are stored.
     */
    private void restoreLoginState() {
        AccountInfo account = AccountManager.getCurrentAccount();
        LOG.info("attemptLogin() " + account);
        if (account != null) {
            LOG.info(account.toString());
        } else {
            LOG.info(String.format(" apkInDebug %s", DebugUtils.isApkInDebug()));
            String s = PreferenceStore.getInstance().getString("remember_me", "");
            binding.loginCetUsername.setText(s);
            //自动填充用户名-记住我
            String s1 = PreferenceStore.getInstance().getString("remember_me_pwd", "");
            binding.loginCetPassword.setText(s1);
        }
    }

    private boolean isConsentChecked() {
        return binding.checkBox.isChecked();
    }

    /**
     * Static method-reference target for the checkbox listener; it stores each change at once.
     */
    private static void saveConsent(CompoundButton buttonView, boolean isChecked) {
        PreferenceStore.getInstance().putBoolean(CONSENT_KEY, isChecked);
    }

    /**
     * Opens HiddenDialogActivity; returning false reports the long click as not consumed.
     */
    private boolean openDebugDialog(View v) {
        Intent intent = new Intent(getActivity(), HiddenDialogActivity.class);
        startActivityForResult(intent, Activity.RESULT_OK);
        return false;
    }

    /**
     * Checked shows the password as plain text; unchecked adds the password variation, which masks
     * the field again.
     */
    private void togglePasswordVisibility(boolean isChecked) {
        if (isChecked) {
            binding.loginCetPassword.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            binding.loginCetPassword.setInputType((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        }
    }

    private void openPrivacyPolicy(View v) {
        AgreementLinks.openPrivacyPolicy(requireActivity());
    }


    private void openUserAgreement(View v) {
        AgreementLinks.openUserAgreement(requireActivity());
    }

    /**
     * Fires the LOGIN component's checkLoginStatus action asynchronously after the account is
     * stored; the local callId shadows the field, so the id refreshData uses stays unchanged.
     */
    private void checkLoginStatus() {
        String callId = CC.obtainBuilder(ComponentType.LOGIN.name())
                .setActionName("checkLoginStatus")
                .build().callAsync();
        LOG.info("checkLoginStatus() callId:" + callId);
    }

    /**
     * Empty username or password only shows a toast. Otherwise both are remembered before the
     * request, so they stay saved even if login fails, and the password goes through
     * CryptoUtils.encrypt before it is sent.
     */
    private void doLogin(View v) {
        String username = binding.loginCetUsername.getEditableText().toString();
        String password = binding.loginCetPassword.getEditableText().toString();
        if (username.isEmpty() || password.isEmpty()) {
            showShortToast(getString(R.string.name_password_cannot_empty));
        } else {
            PreferenceStore.getInstance().putString("remember_me", username);
            PreferenceStore.getInstance().putString("remember_me_pwd", password);

            login(username, CryptoUtils.encrypt(password, ""));
        }
    }

    private void login(String username, String password) {
        // Loading stays visible through loadUserInfo on success; it is hidden when either step
        // fails or once the user info is stored.
        showLoading();
        request = AccountManager.login(getContext(), username, password, new AccountManager.LoginCallback() {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                LOG.info(String.format("apiLogin() success %s", accountInfo.toString()));
                loadUserInfo(accountInfo);
            }

            @Override
            public void onFailure(String message) {
                hideLoading();
                showShortToast(message);
            }
        });
    }

    /**
     * Second step of every login path: it fetches the profile, copies its fields onto the login
     * result, replaces the stored accounts with this one and stores its access token. It then
     * hides loading and starts checkLoginStatus. On error the stored accounts are not touched.
     */
    private void loadUserInfo(AccountInfo accountInfo) {
        request = BindingApi.getInstance(getContext()).fetchUserMsg(new ResultCallback<UserMsg>() {
            @Override
            public void onSuccess(UserMsg userMsg) {
                LOG.info(String.format("userMsg() success %s", userMsg.toString()));
                accountInfo.setId(userMsg.getId());
                accountInfo.setUserName(userMsg.getUsername());
                accountInfo.setPhone(userMsg.getPhone());
                accountInfo.setNickName(userMsg.getNickName());
                accountInfo.setHeadImg(userMsg.getHeadImg());
                accountInfo.setWeChatUnionId(userMsg.getWechatUnionID());
                accountInfo.setQqUnionId(userMsg.getQqUnionID());
                // Clearing comes before saving, so the new account replaces what was stored.
                AccountManager.clearAccounts();
                AccountManager.saveAccount(accountInfo);
                RememberMeStore.setAccessToken(accountInfo.getAccess_token());
                hideLoading();
                checkLoginStatus();
            }

            @Override
            public void onError(int code, String message) {
                hideLoading();
                showShortToast(message);
            }
        });
    }

    private static JoinPoint.StaticPart forgetStaticPart;
    private static Annotation forgetAnnotation;

    // Woven @SingleClick entry point; the body runs through ForgetClickInvoker
    @SingleClick
    private void singleClickForget(final View v) {
        try {
            // The join point records this fragment as both this and target, with the clicked view
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(forgetStaticPart, this, this, v);
            SingleClickAspect clickAspect = SingleClickAspect.aspectOf();
            // The order must match what ForgetClickInvoker reads: fragment, view, join point.
            Object[] state = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ForgetClickInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = forgetAnnotation;
            // The first click finds the annotation by reflection and stores it in the static field
            // for later clicks.
            if (annotation == null) {
                annotation = LoginFragment.class.getDeclaredMethod("singleClickForget", View.class).getAnnotation(SingleClick.class);
                forgetAnnotation = annotation;
            }
            // The body runs only if the aspect proceeds the join point, which reaches
            // openRetrievePassword_aroundBody0 through the invoker.
            clickAspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves this method unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart loginStaticPart;
    private static Annotation loginAnnotation;

    // Woven @SingleClick entry point; the body runs through LoginClickInvoker
    @SingleClick
    private void singleClickLogin(final View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(loginStaticPart, this, this, v);
            SingleClickAspect clickAspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // Proceeding runs handleLoginClick_aroundBody2, which checks consent before doLogin.
            ProceedingJoinPoint proceedingJoinPoint = new LoginClickInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = loginAnnotation;
            if (annotation == null) {
                annotation = LoginFragment.class.getDeclaredMethod("singleClickLogin", View.class).getAnnotation(SingleClick.class);
                loginAnnotation = annotation;
            }
            clickAspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart qqLoginStaticPart;
    private static Annotation qqLoginAnnotation;

    // Woven @SingleClick entry point; the body runs through QqLoginClickInvoker
    @SingleClick
    private void singleClickQqLogin(final View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(qqLoginStaticPart, this, this, v);
            SingleClickAspect clickAspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // Proceeding runs handleQqLoginClick_aroundBody4, which applies the same consent
            // check.
            ProceedingJoinPoint proceedingJoinPoint = new QqLoginClickInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = qqLoginAnnotation;
            if (annotation == null) {
                annotation = LoginFragment.class.getDeclaredMethod("singleClickQqLogin", View.class).getAnnotation(SingleClick.class);
                qqLoginAnnotation = annotation;
            }
            clickAspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart registerStaticPart;
    private static Annotation registerAnnotation;

    // Woven @SingleClick entry point; the body runs through RegisterClickInvoker
    @SingleClick
    private void singleClickRegister(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(registerStaticPart, this, this, v);
            SingleClickAspect clickAspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // Proceeding runs openRegister_aroundBody8; registration has no consent check.
            ProceedingJoinPoint proceedingJoinPoint = new RegisterClickInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = registerAnnotation;
            if (annotation == null) {
                annotation = LoginFragment.class.getDeclaredMethod("singleClickRegister", View.class).getAnnotation(SingleClick.class);
                registerAnnotation = annotation;
            }
            clickAspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Called by both social SDKs, and a result without isSuccess is dropped with no message. A
     * successful third-party login result goes on to the same loadUserInfo step as a password
     * login.
     */
    private void onThirdPartyLogin(ThirdPartyInfo info) {
        LOG.info(String.format("onThirdPartLogin() %s", info.toString()));
        if (info.isSuccess) {
            showLoading();
            request = BindingApi.getInstance(getContext()).thirdPartyLogin(info, new ResultCallback<AccountInfo>() {
                @Override
                public void onSuccess(AccountInfo accountInfo1) {
                    LOG.info(String.format("onThirdPartLogin() success %s", accountInfo1));
                    loadUserInfo(accountInfo1);
                }

                @Override
                public void onError(int code, String error) {
                    hideLoading();
                    showShortToast(error);
                }
            });
        }
    }

    private static JoinPoint.StaticPart weixinLoginStaticPart;
    private static Annotation weixinLoginAnnotation;

    // Woven @SingleClick entry point; the body runs through WeixinLoginClickInvoker
    @SingleClick
    private void singleClickWeixinLogin(final View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(weixinLoginStaticPart, this, this, v);
            SingleClickAspect clickAspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // Proceeding runs handleWeixinLoginClick_aroundBody12.
            ProceedingJoinPoint proceedingJoinPoint = new WeixinLoginClickInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = weixinLoginAnnotation;
            if (annotation == null) {
                annotation = LoginFragment.class.getDeclaredMethod("singleClickWeixinLogin", View.class).getAnnotation(SingleClick.class);
                weixinLoginAnnotation = annotation;
            }
            clickAspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shown when a login button is pressed without consent; it also hides the soft keyboard.
     */
    private void showConsentRequired() {
        showShortToast(binding.getRoot().getContext().getString(com.aldabex.social.R.string.vs271f));
        InputMethodUtils.hideSoftInput(requireContext(), binding.getRoot());
    }

    static {
        // Runs when the class is initialized, so every static part exists before any click wrapper
        // passes it to Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // One Factory builds a method-execution static part for each wrapped click, each
        // describing a private void method of this class that takes a View.
        Factory factory = new Factory("LoginFragment.java", LoginFragment.class);
        forgetStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onForget", "com.aldabex.smartelectric.family.module.user.view.LoginFragment", "android.view.View", "view", "", "void"), 212);
        loginStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onLogin", "com.aldabex.smartelectric.family.module.user.view.LoginFragment", "android.view.View", "view", "", "void"), 222);
        qqLoginStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onQQLogin", "com.aldabex.smartelectric.family.module.user.view.LoginFragment", "android.view.View", "view", "", "void"), 242);
        registerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onRegister", "com.aldabex.smartelectric.family.module.user.view.LoginFragment", "android.view.View", "view", "", "void"), 217);
        weixinLoginStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onWXLogin", "com.aldabex.smartelectric.family.module.user.view.LoginFragment", "android.view.View", "view", "", "void"), 231);
    }

    /**
     * The bodies are public static and take the fragment as a parameter, so the invoker classes in
     * this package can call them.
     */
    public static final void openRetrievePassword_aroundBody0(LoginFragment loginFragment, final View v, JoinPoint joinPoint) {
        loginFragment.startActivity(new Intent(v.getContext(), RetrievePasswordActivity.class));
    }

    /**
     * Password login goes ahead only when the consent box is checked; otherwise the consent toast
     * is shown.
     */
    public static final void handleLoginClick_aroundBody2(LoginFragment loginFragment, final View v, JoinPoint joinPoint) {
        if (loginFragment.isConsentChecked()) {
            loginFragment.doLogin(v);
        } else {
            loginFragment.showConsentRequired();
        }
    }

    /**
     * The same consent check runs before the QQ SDK login starts; its result later arrives at
     * onThirdPartyLogin.
     */
    public static final void handleQqLoginClick_aroundBody4(LoginFragment loginFragment, final View v, JoinPoint joinPoint) {
        if (loginFragment.isConsentChecked()) {
            SocialLoginManager.getInstance().loginWithQq();
        } else {
            loginFragment.showConsentRequired();
        }
    }

    public static final void openRegister_aroundBody8(LoginFragment loginFragment, View v, JoinPoint joinPoint) {
        loginFragment.startActivity(new Intent(v.getContext(), RegisterActivity.class));
    }

    /**
     * A false return from sendLoginRequest shows the without_weixin_client toast; on true, the
     * result comes back through the SDK callback into onThirdPartyLogin.
     */
    public static final void handleWeixinLoginClick_aroundBody12(LoginFragment loginFragment, final View v, JoinPoint joinPoint) {
        if (loginFragment.isConsentChecked()) {
            boolean ret = WeChatApiManager.getInstance().sendLoginRequest();
            if (!ret) {
                loginFragment.showShortToast(loginFragment.binding.getRoot().getContext().getString(com.aldabex.social.R.string.without_weixin_client));
            }
        } else {
            loginFragment.showConsentRequired();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and erasure makes the cast
        // unchecked, so the original throwable propagates as it is; the RuntimeException return
        // type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
