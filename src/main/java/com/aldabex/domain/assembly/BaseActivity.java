/*
 * Base for the app's binding-backed activities. onCreate drops saved fragment state, inflates the
 * binding named by the subclass's type argument, and sets up a non-cancelable loading dialog, the
 * status bar, keep-screen-on and event bus registration before calling initViews. Screen-state
 * calls such as showProgress or showEmpty are forwarded to an ActivityController that a fragment
 * installs through setController, so one must be installed before they run. Fragments report
 * themselves as current or as back handler, and onBackPressed asks the back handler first. Every
 * launch goes through shouldNavigate, which drops a repeat launch of the same target within 500
 * ms.
 */
package com.aldabex.domain.assembly;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.aldabex.domain.R;
import com.aldabex.domain.library.widget.ToastUtils;
import com.aldabex.domain.utils.StatusBarUtils;
import com.aldabex.domain.widget.LoadingDialog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import core.EventBusHelper;

import androidx.viewbinding.ViewBinding;

import uk.co.markormesher.android_fab.SpeedDialMenuAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Activity base class used by the app to configure a few common features
 *
 * @param <T> view binding type of the Activity
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements FragmentHost {
    private static final Logger LOGGER = LoggerFactory.getLogger(BaseActivity.class);

    private final static String FRAGMENTS_STATE_KEY = "android:support:fragments";

    /**
     * Set in onCreate before initViews runs, so subclasses can use it from initViews onward.
     */
    public T binding;
    /**
     * Target and uptime of the latest navigation attempt, read and overwritten by shouldNavigate.
     */
    private String lastComponent;
    private long lastLaunchTime;
    /**
     * Installed by a fragment via setController; each screen-state method below forwards to it.
     */
    private ActivityController controller;

    /**
     * currentFragment is recorded by BaseFragment.onResume and read by isFragmentBackHandled;
     * backFragment is set through registerBack and asked first in onBackPressed.
     */
    private BaseFragment<?> currentFragment;

    private BaseFragment<?> backFragment;

    private LoadingDialog loadingDialog;

    private boolean isTransparentStatusBar() {
        return true;
    }

    private int getStatusBarColor() {
        return R.color.white;
    }

    private boolean isLightStatusBarIcons() {
        return false;
    }

    /**
     * With the current return values only the transparent branch runs, and the light-icon call is
     * skipped.
     */
    private void applyStatusBar() {
        if (isTransparentStatusBar()) {
            StatusBarUtils.setTransparent(this);
        } else {
            StatusBarUtils.setStatusBarColor(this, getStatusBarColor());
        }
        if (isLightStatusBarIcons()) {
            StatusBarUtils.setLightStatusBarIcons(this, true);
        }
    }

    public void showProgress() {
        controller.showProgress();
    }

    public void hideProgress() {
        controller.hideProgress();
    }

    public void showDialog() {
        loadingDialog.show();
    }

    public boolean shouldNavigate(Intent intent) {
        // An intent with neither a component nor an action is tracked as the empty string; the
        // first such launch still passes because lastComponent starts as null.
        String component = "";
        if (intent.getComponent() != null) {
            component = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            component = intent.getAction();
        }
        // A launch is allowed when the target differs or the last attempt is over 500 ms old. Both
        // fields update even on a blocked attempt, so taps on one target at 0, 300 and 700 ms give
        // launch, skip, skip: at 700 the stored time is 300, which is not below 200.
        boolean shouldLaunch = !component.equals(lastComponent)
                || this.lastLaunchTime < SystemClock.uptimeMillis() - 500;
        this.lastComponent = component;
        this.lastLaunchTime = SystemClock.uptimeMillis();
        return shouldLaunch;
    }

    public void showToast(String text) {
        ToastUtils.showCenterToast(this, text);
    }

    @Override
    public void setController(ActivityController controller) {
        this.controller = controller;
    }

    @Override
    public void setCurrentFragment(BaseFragment<?> fragment) {
        this.currentFragment = fragment;
    }

    public void showError() {
        controller.showError();
    }

    public void dismissDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setBackFragment(BaseFragment<?> fragment) {
        this.backFragment = fragment;
    }

    public void showShortToast(String text) {
        ToastUtils.showCenterErrorToast(this, text);
    }

    @Override
    public void onBackPressed() {
        // A registered back fragment may consume the press; otherwise the fragment back stack is
        // popped, and only an empty stack reaches the default behaviour.
        boolean handled = backFragment != null && backFragment.consumeBackPress();
        if (!handled) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                LOGGER.info("popBackStack");
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Removing this entry before super.onCreate, and again after super.onSaveInstanceState,
        // keeps saved fragment state from being handed back on recreation.
        if (savedInstanceState != null) {
            savedInstanceState.remove(FRAGMENTS_STATE_KEY);
        }

        super.onCreate(savedInstanceState);

        // inflate the view binding given as the type argument
        try {
            // The first type argument of the direct superclass must be the binding class; its
            // static inflate(LayoutInflater) is invoked with a null receiver.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<T> bindingClass = (Class<T>) type.getActualTypeArguments()[0];
            Method method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            finish();
        }

        loadingDialog = new LoadingDialog(this, -1);
        loadingDialog.setCancelable(false);

        applyStatusBar();
        // keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registered here and unregistered in onDestroy, matching the activity's lifetime.
        EventBusHelper.register(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        releaseResources();
        cleanUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    public abstract void releaseResources();

    public abstract void initViews();

    public abstract void cleanUp();

    public abstract void refreshData();

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.remove(FRAGMENTS_STATE_KEY);
    }

    public void showEmpty() {
        controller.showEmpty();
    }

    public void hideContent() {
        controller.hideContent();
    }

    public boolean isContentShown() {
        return controller.isContentShown();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Repeat launches rejected by shouldNavigate are dropped without starting anything.
        if (shouldNavigate(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    public boolean isFragmentBackHandled() {
        // Needs a fragment to have been set through setCurrentFragment, which
        // BaseFragment.onResume calls.
        return currentFragment.consumeBackPress();
    }

    public void attachFab(SpeedDialMenuAdapter listener) {
        controller.attachFab(listener);
    }
}
