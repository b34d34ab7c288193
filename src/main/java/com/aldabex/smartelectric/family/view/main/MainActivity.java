/*
 * Main host screen that binds to MainAesKeyService and loads account data only after that service
 * reports its AES key ready. A loading status covers the wait; onKeyReady shows content and calls
 * loadUserData, while onKeyError offers a retry that requests the key again. loadUserData asks
 * MainFragmentLoader for the account. On success the account id is bound for push and an account
 * fragment is loaded; on failure a default fragment is loaded. Either fragment replaces the
 * contents of container_main. getInstance exposes the activity that last ran initViews, and
 * getAesKeyBinder exposes the bound service.
 */
package com.aldabex.smartelectric.family.view.main;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.aldabex.domain.action.PageLifecycle;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.assembly.BaseAesKeyService;
import com.aldabex.domain.realm.AccountInfo;
import com.aldabex.domain.utils.PushManager;
import com.aldabex.domain.widget.layout.StatusLayout;
import com.aldabex.smartelectric.family.R;
import com.aldabex.smartelectric.family.common.service.MainAesKeyService;
import com.aldabex.smartelectric.family.databinding.MainActivityBinding;
import com.aldabex.social.SocialLoginManager;

import icons.ComponentType;
import loader.MainFragmentLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainActivity extends BaseActivity<MainActivityBinding> implements PageLifecycle {
    /**
     * Non-null while a bind is in place; initServices returns early when it is set, so a second
     * call does not bind again.
     */
    private ServiceConnection serviceConnection;
    /**
     * Null until onServiceConnected assigns it.
     */
    public BaseAesKeyService.LocalBinder aesKeyBinder;
    /**
     * Overwritten by each initViews call and not cleared anywhere in this class.
     */
    @SuppressLint("StaticFieldLeak")
    private static MainActivity instance;
    private static final Logger LOG = LoggerFactory.getLogger(MainActivity.class);

    @Override
    public void initViews() {

        instance = this;

        initServices();

    }

    @Override
    public void refreshData() {
    }

    @Override
    public void cleanUp() {
    }

    @Override
    public void releaseResources() {
        // After unbinding, the connection is cleared so that initServices's guard allows a new
        // bind.
        unbindService(serviceConnection);
        serviceConnection = null;
    }

    private void initServices() {
        if (serviceConnection != null) {//如果存在service,就不再重新建立
            return;
        }

        LOG.info("initServices()");
        // The loading state lasts until the key listener calls showContent or showRetry.
        showLoading("AES\u521d\u59cb\u5316\u4e2d...");

        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                getLog().info("onServiceConnected() " + name);
                // The cast requires the service to return a BaseAesKeyService.LocalBinder; any
                // other binder type throws ClassCastException.
                aesKeyBinder = (BaseAesKeyService.LocalBinder) service;

                //设置事件监听器
                aesKeyBinder.getService().setListener(new BaseAesKeyService.AesKeyListener() {
                    @Override
                    public void onKeyReady() {
                        showContent();
                        loadUserData();
                    }

                    @Override
                    public void onKeyError() {
                        // The retry action re-enters the loading state before requesting the key
                        // again, so each failure can be retried as often as needed.
                        showRetry(this::retryKeyExchange);
                    }

                    private void retryKeyExchange(StatusLayout statusLayout) {
                        showLoading("AES\u521d\u59cb\u5316\u4e2d...");
                        aesKeyBinder.getService().getService();
                    }
                });
                // The listener is registered before this request, so the request's outcome has a
                // receiver.
                aesKeyBinder.getService().getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                getLog().info("onServiceDisconnected() " + name);
            }
        };
        //开启服务
        bindService(new Intent(this, MainAesKeyService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * Receives the asynchronous upgrade result and only logs success or failure; an exception
     * thrown while reading the result is printed, not propagated.
     */
    private static void onUpgradeResult(CC cc, CCResult result) {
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
     * A null fragment is ignored and the current content stays; otherwise the fragment replaces
     * whatever container_main holds.
     */
    private void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.replace(R.id.container_main, fragment);
            t.commit();
        }
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.networkStatusHint;
    }

    public void loadUserData() {
        MainFragmentLoader.loadAccount(new MainFragmentLoader.Callback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                handleUserLoaded(MainActivity.this, accountInfo);
            }

            @Override
            public void onFailure(String msg) {
                handleUserLoadFailed(MainActivity.this);
            }
        });
    }

    /**
     * Static bridges that the loader callbacks use to reach the private fragment methods.
     */
    public static void handleUserLoaded(MainActivity a, AccountInfo userInfo) {
        a.openUserFragment(userInfo);
    }

    public static void handleUserLoadFailed(MainActivity a) {
        a.openDefaultFragment();
    }

    /**
     * The push binding happens before the fragment load starts. If that load then fails, the
     * binding remains and only the failure message is shown.
     */
    private void openUserFragment(AccountInfo userInfo) {
        PushManager.bindAccount(userInfo.getId());
        MainFragmentLoader.loadAccountFragment(userInfo, new MainFragmentLoader.Callback<Fragment>() {
            @Override
            public void onSuccess(Fragment fragment) {
                showFragmentFor(MainActivity.this, fragment);
            }

            @Override
            public void onFailure(String msg) {
                showMessage(msg);
            }
        });
    }

    private void openDefaultFragment() {
        MainFragmentLoader.loadDefaultFragment(new MainFragmentLoader.Callback<Fragment>() {
            @Override
            public void onSuccess(Fragment fragment) {
                showFragmentFor(MainActivity.this, fragment);
            }

            @Override
            public void onFailure(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * Passes false as the key-less parameter, whereas PreferenceActivity's version check passes
     * true for the same action; the result goes to onUpgradeResult.
     */
    private void checkAppUpgrade() {
        String callId = CC.obtainBuilder(ComponentType.UPGRADE.name()).setActionName("UpgradeAppActivity")
                .setParamWithNoKey(false)
                .build()
                .callAsync(MainActivity::onUpgradeResult);
        getLog().info("appUpgradeCheck() callId:" + callId);
    }

    public static void showFragmentFor(MainActivity mainActivity, Fragment fragment) {
        mainActivity.replaceFragment(fragment);
    }

    public static Logger getLog() {
        return LOG;
    }

    public BaseAesKeyService.LocalBinder getAesKeyBinder() {
        return aesKeyBinder;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded to the social login manager.
        if (resultCode == RESULT_OK) {
            // Every RESULT_OK result is forwarded, whatever its requestCode.
            getLog().info("onActivityResult => QQ");
            SocialLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

}
