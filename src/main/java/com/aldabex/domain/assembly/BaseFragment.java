/*
 * Base for binding-backed fragments that must live in an activity implementing FragmentHost.
 * onCreate checks this, keeps the host, creates a non-cancelable loading dialog and registers with
 * the event bus, which onDestroy undoes. onCreateView inflates the binding named by the type
 * argument, then calls initViews before returning its root. Each onResume marks the fragment as
 * the host's current one and calls loadData, while subclasses must call registerBack or
 * attachController themselves to claim back presses or install the screen-state controller.
 */
package com.aldabex.domain.assembly;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aldabex.domain.library.widget.ToastUtils;
import com.aldabex.domain.widget.LoadingDialog;

import core.EventBusHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import androidx.viewbinding.ViewBinding;

/**
 * Base Fragment class used by the app to configure a few common features.
 *
 * @param <T> view binding type of the Fragment
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public T binding;
    /**
     * Set in onCreate, so registerBack, attachController and onResume work only after it.
     */
    public FragmentHost host;
    private LoadingDialog loadingDialog;

    private void registerCurrent() {
        host.setCurrentFragment(this);
    }

    public void registerBack() {
        host.setBackFragment(this);
    }

    public void showLoading() {
        loadingDialog.show();
    }


    public void showToast(String text) {
        ToastUtils.showCenterToast(getContext(), text);
    }

    public void hideLoading() {
        loadingDialog.dismiss();
    }

    public void showShortToast(String text) {
        ToastUtils.showCenterErrorToast(getContext() ,text);
    }

    public BaseActivity<?> getBaseActivity() {
        // requireActivity throws when the fragment is not attached, and the cast fails unless the
        // host is a BaseActivity.
        return ((BaseActivity<?>) requireActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getActivity() instanceof FragmentHost) {
            this.host = (FragmentHost) this.getActivity();
        } else {
            throw new ClassCastException("Hosting Activity must implement BackHandled");
        }
        loadingDialog = new LoadingDialog(getContext(), -1);
        loadingDialog.setCancelable(false);
        EventBusHelper.registerFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The concrete class must extend BaseFragment with its binding type directly; the
        // binding's static inflate(LayoutInflater, ViewGroup, boolean) is called.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<T> bindingClass = (Class<T>) type.getActualTypeArguments()[0];
        try {
            Method method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class,
                    ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            binding = (T) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
        EventBusHelper.unregisterFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering again on every resume makes the most recently resumed fragment the one that
        // isFragmentBackHandled asks.
        registerCurrent();
        loadData();
    }

    public abstract void releaseResources();

    public abstract void initViews();

    public abstract boolean consumeBackPress();

    public abstract void refreshData();

    public abstract void loadData();

    public void showLongToast(String logout_in_remote_success) {
        ToastUtils.showBottomCorrectToast(getContext(), logout_in_remote_success);
    }

    public void attachController(ActivityController controller) {
        host.setController(controller);
    }
}
