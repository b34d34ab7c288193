/*
 * Shows the account settings screen from the account_preference XML, with the installed app's
 * version name as the summary of the version entry, and hides the unsubscribe entry in the test
 * environment. onCreate calls super first, because the framework inflates the preferences there,
 * and then caches the three clickable preferences by key. A click on one of those three is matched
 * by reference and turned into an asynchronous CC component call to the upgrade or user component.
 * Results come back on the main thread and are only logged, and any other click falls through to
 * the default handling.
 */
package com.aldabex.smartelectric.family.view.preference;

import config.AppConfig;
import icons.ComponentType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.aldabex.smartelectric.family.R;

public class AccountSettingsFragment extends PreferenceFragmentCompat {
    private static final Logger log = LoggerFactory.getLogger(AccountSettingsFragment.class);

    /**
     * Filled in onCreate; onPreferenceTreeClick compares clicked preferences against these by
     * identity, so until then they are null and no click matches them.
     */
    private Preference checkVersionPref = null, changePasswordPref = null, unsubscribePref = null;  //版本检测
    private String versionName;
    private long versionCode;

    public AccountSettingsFragment() {
    }


    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate triggers onCreatePreferences, so the preference tree exists before the
        // lookups below; doing the lookups first would find nothing.
        super.onCreate(savedInstanceState);
        loadAppVersion();
        changePasswordPref = findPrefById(R.string.prefkey_change_password);
        unsubscribePref = findPrefById(R.string.prefkey_unsubscribe);
        if (AppConfig.isTestEnvironment()) {   //检测测试环境，不允许注销帐号
            unsubscribePref.setVisible(false);
        }
        checkVersionPref = findPrefById(R.string.prefkey_check_version);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.account_preference, rootKey);
    }

    /**
     * Resolves the string resource to its preference key and looks it up; the result type is
     * inferred from the caller, and an absent key gives null.
     */
    private <T extends Preference> T findPrefById(@StringRes int id) {
        return findPreference(this.getString(id));
    }
    /**
     * API 28 is required for getLongVersionCode. On NameNotFoundException the summary falls back
     * to the localized unknown-version text and versionCode is set to -1.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private void loadAppVersion() {
        try {
            PackageInfo info = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            versionName = getString(R.string.about_version_unknown);
            versionCode = -1;
        }
        // Runs after either branch, so the summary is set whether or not the package lookup
        // succeeded.
        findPrefById(R.string.prefkey_app_version).setSummary(versionName);
    }

    public static AccountSettingsFragment newInstance() {
        return new AccountSettingsFragment();
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Identity checks against the cached fields; returning true marks the click as handled so
        // the default preference handling is skipped.
        if(preference == checkVersionPref) {
            // Fire-and-forget: only the call id is kept, for the log, and the result callback is
            // delivered on the main thread.
            String callId = CC.obtainBuilder(ComponentType.UPGRADE.name())
                    .setActionName("UpgradeAppActivity")
                    .setParamWithNoKey(true)
                    .build()
                    .callAsyncCallbackOnMainThread((cc, result) -> {
                        handleUpgradeResult(cc, result);
                    });
            log.info("onCheckVersion() callId:" + callId);
            return true;
        }else if(preference == changePasswordPref) {
            String callId = CC.obtainBuilder(ComponentType.USER.name())
                    .setActionName("userChangePwd")
                    .build()
                    .callAsyncCallbackOnMainThread((cc, result) -> {
                        handleChangePasswordResult(cc, result);
                    });
            log.info("onChangePassword() callId:" + callId);
            return true;
        }else if(preference == unsubscribePref) {
            String callId = CC.obtainBuilder(ComponentType.USER.name())
                    .setActionName("AccountCancellation")
                    .build()
                    .callAsyncCallbackOnMainThread((cc, result) -> {
                        handleUnsubscribeResult(cc, result);
                    });
            log.info("onUnsubscribe() callId:" + callId);
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }
    /**
     * Each of the three result handlers logs success or failure and catches any exception, so an
     * exception thrown inside the callback does not propagate to the main thread.
     */
    private static void handleUpgradeResult(CC cc, CCResult result) {
        try {
            if (result.isSuccess()) {
                log.info("result.isSuccess()");
            } else {
                log.warn("result.fail()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static void handleChangePasswordResult(CC cc, CCResult result){
        try {
            if(result.isSuccess()){
                log.info("result.isSuccess()");
            }else{
                log.warn("result.fail()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void handleUnsubscribeResult(CC cc, CCResult result){
        try {
            if(result.isSuccess()){
                log.info("result.isSuccess()");
            }else{
                log.warn("result.fail()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
