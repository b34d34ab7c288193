/*
 * Settings screen that embeds AccountSettingsFragment in its frame and offers back and logout
 * buttons. The logout tap reaches the SingleClick aspect by an explicit call. singleClickTipLogOut
 * packs the activity and a prepared join point into a TipLogOutInvoker closure for
 * SingleClickAspect.aroundSingleClick, and running that closure calls tipLogOut. tipLogOut shows a
 * confirmation dialog, and its LogOutDialogListener calls doLogOut on confirm. doLogOut logs out
 * through the USER component and, on success, unbinds push and restarts MainActivity in a cleared
 * task. Account cancellation, password change and version check each start an asynchronous
 * component call whose result is only logged.
 */
package com.aldabex.smartelectric.family.view.preference;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.utils.PushManager;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.smartelectric.family.R;
import com.aldabex.smartelectric.family.databinding.ActivityPreferenceBinding;
import com.aldabex.smartelectric.family.view.main.MainActivity;

import java.lang.annotation.Annotation;

import icons.ComponentType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系统设置 activity
 */

public class PreferenceActivity extends BaseActivity<ActivityPreferenceBinding> {

    /**
     * Built once in the static initializer and used for every logout tap's join point.
     */
    private static JoinPoint.StaticPart tipLogOutStaticPart = null;
    private static Annotation tipLogOutAnnotation;
    private static final Logger LOG;

    static {
        initJoinPoints();
        // Assigned after initJoinPoints within the same static block, so LOG is still null while
        // that method runs.
        LOG = LoggerFactory.getLogger(PreferenceActivity.class);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PreferenceActivity.java", PreferenceActivity.class);
        tipLogOutStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "tipLogOut", "com.aldabex.smartelectric.family.view.preference.PreferenceActivity", "", "",
                        "", "void"), 146);
    }

    @Override
    public void initViews() {
        String username = getIntent().getStringExtra("username");
        if (username != null) {
            if (username.startsWith("wx")) {
            } else if (username.startsWith("qq")) {

            }
        }

        // Each initViews call puts a new AccountSettingsFragment instance into R.id.frame,
        // replacing what was there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, AccountSettingsFragment.newInstance())
                .commit();

        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.tvExit.setOnClickListener(this::onLogOutClicked);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {

    }

    @Override
    public void releaseResources() {

    }

    private void onBackClicked(View v) {
        finish();
    }


    private void onLogOutClicked(View v) {
        singleClickTipLogOut();
    }

    // 经 SingleClick 切面调用 tipLogOut
    @SingleClick
    private void singleClickTipLogOut() {
        try {
            JoinPoint joinPoint = Factory.makeJP(tipLogOutStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure state is this activity and the join point; TipLogOutInvoker.run unpacks
            // them to call the static tipLogOut.
            ProceedingJoinPoint proceedingJoinPoint = new TipLogOutInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = tipLogOutAnnotation;
            // The annotation is cached after the first lookup by the literal name "singleClickTipLogOut".
            if (annotation == null) {
                annotation = PreferenceActivity.class.getDeclaredMethod("singleClickTipLogOut").getAnnotation(SingleClick.class);
                tipLogOutAnnotation = annotation;
            }
            aspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged, checked or not, including NoSuchMethodException
            // from the annotation lookup.
            throw rethrow(thrown);
        }
    }

    /**
     * Main-thread callback for the cancellation call that logs only success or failure; an
     * exception raised while reading the result is printed, not propagated.
     */
    private static void onAccountCancelled(CC c, CCResult result) {
        try {
            if (result.isSuccess()) {
                getLog().info("result.isSuccess()");
            } else {
                getLog().warn("result.fail()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same handling as onAccountCancelled, applied to the password change result.
     */
    private static void onPasswordChanged(CC c, CCResult result) {
        try {
            if (result.isSuccess()) {
                getLog().info("result.isSuccess()");
            } else {
                getLog().warn("result.fail()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same handling as onAccountCancelled, applied to the version check result.
     */
    private static void onVersionChecked(CC c, CCResult result) {
        try {
            if (result.isSuccess()) {
                getLog().info("result.isSuccess()");
            } else {
                getLog().warn("result.fail()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the dialog with an empty title, the logout message as its description and a red OK
     * button; the listener holds this activity, so confirming calls doLogOut on it.
     */
    public static final void tipLogOut(PreferenceActivity activity, JoinPoint joinPoint) {
        EnsureDialog dialog = new EnsureDialog(activity);
        String message = activity.getString(R.string.preference_tip_log_out_message);
        dialog.setTitle("");
        dialog.setDescription(message);
        dialog.useRedOkButton();
        dialog.setListener(new LogOutDialogListener(activity));
        dialog.show();
    }

    /**
     * Returns as soon as the call starts; the result arrives on the main thread in
     * onAccountCancelled.
     */
    public void cancelAccount() {
        String callId = CC.obtainBuilder(ComponentType.USER.name()).setActionName("AccountCancellation")
                .build()
                .callAsyncCallbackOnMainThread(PreferenceActivity::onAccountCancelled);
        getLog().info("onUnsubscribe() callId:" + callId);
    }

    private void changePassword() {
        String callId = CC.obtainBuilder(ComponentType.USER.name()).setActionName("userChangePwd")
                .build()
                .callAsyncCallbackOnMainThread(PreferenceActivity::onPasswordChanged);
        getLog().info("onChangePassword() callId:" + callId);
    }

    /**
     * Passes true as the key-less parameter, unlike MainActivity.checkAppUpgrade, which passes
     * false for the same action.
     */
    private void checkVersion() {
        String callId = CC.obtainBuilder(ComponentType.UPGRADE.name()).setActionName("UpgradeAppActivity")
                .setParamWithNoKey(true)
                .build()
                .callAsyncCallbackOnMainThread(PreferenceActivity::onVersionChecked);
        getLog().info("onCheckVersion() callId:" + callId);
    }

    private void performLogOut() {
        // call() returns the result directly, so logout completes before any navigation; on
        // failure nothing else happens and the screen stays.
        CCResult e = CC.obtainBuilder(ComponentType.USER.name()).setActionName("userLogOut").build().call();
        if (e.isSuccess()) {
            PushManager.unbindAccount();
            Intent intent = new Intent(PreferenceActivity.this, MainActivity.class);
            // With NEW_TASK, CLEAR_TASK removes the existing activities of the task before
            // MainActivity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAndRemoveTask();
        }
    }

    /**
     * Returns this package's versionName, or an empty string when NameNotFoundException is caught.
     */
    private String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    private static Logger getLog() {
        return LOG;
    }

    /**
     * Static entry point used by LogOutDialogListener to run performLogOut on the given activity.
     */
    public static void doLogOut(PreferenceActivity activity) {
        activity.performLogOut();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
