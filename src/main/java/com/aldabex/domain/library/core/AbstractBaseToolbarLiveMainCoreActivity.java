/*
 * Deprecated base that turns on immersive mode, so the base setup makes the status bar transparent
 * and raises the toolbar. Two public methods let a screen switch at runtime between an opaque
 * toolbar, which clears the translucent flag, and a translucent one using the heights recorded by
 * the base class.
 */
package com.aldabex.domain.library.core;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.aldabex.domain.R;
import com.aldabex.domain.frame.event.InputMethodUtils;

/**
 * @deprecated 已弃用的基础Activity
 */
@Deprecated
public abstract class AbstractBaseToolbarLiveMainCoreActivity extends AbstractBaseCoreActivity {

    /**
     * @description 对当前Activity启动不透明的工具栏
     */
    public void applyOpaqueToolbar() {
        // Both toggles do nothing unless the version is above KitKat.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // 清除透明状态栏
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 改变工具栏高度
            getToolbar().getLayoutParams().height = getToolbarHeight();
            // Bottom padding is half the original toolbar height minus twice this dimension; with
            // 168px and 21px that gives 84 - 42 = 42px.
            int margin = getResources()
                    .getDimensionPixelOffset(R.dimen.global_base_text_size_14);
            getToolbar().setPaddingRelative(0, 0, 0,
                    getToolbarHeight() / 2 - margin * 2);
        }
    }

    /**
     * @description 对当前Activity启动透明的工具栏
     */
    public void applyImmersiveToolbar() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Restores the combined height, for example 24 + 56 = 80px.
            getToolbar().getLayoutParams().height = getStatusBarHeight()
                    + getToolbarHeight();
        }
    }

    /**
     * @description Activity创建
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * @description Activity暂停
     */
    @Override
    public void onPause() {
        // The base onPause has already hidden the keyboard and paused tracking; here the keyboard
        // is hidden a second time.
        super.onPause();
        // 隐藏软键盘
        InputMethodUtils.hideSoftInput(this, getWindow()
                .getDecorView());
    }

    /**
     * @description 沉浸式状态下
     */
    @Override
    public boolean isImmersiveEnabled() {
        // Makes the base setup take the transparent status-bar branch.
        return true;
    }
}
