/*
 * Deprecated immersive base for media screens. The opaque toggle clears the translucent status bar
 * and returns the toolbar to its recorded height with computed bottom padding. The immersive
 * toggle only sets the translucent flag.
 */
package com.aldabex.domain.library.core;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.aldabex.domain.R;

/**
 * @deprecated 已弃用的基础Activity
 */
@Deprecated
public abstract class AbstractBaseToolbarMediaCoreActivity extends AbstractBaseCoreActivity {

    /**
     * @description 对当前Activity启动不透明的工具栏
     */
    public void applyOpaqueToolbar() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // 清除透明状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 改变工具栏高度
            getToolbar().getLayoutParams().height = getToolbarHeight();
            int margin = getResources().getDimensionPixelOffset(R.dimen.global_base_text_size_14);
            // With a 168px toolbar and a 21px dimension, the bottom padding is 84 - 42 = 42px.
            getToolbar().setPaddingRelative(0, 0, 0, getToolbarHeight() / 2 - margin * 2);
        }
    }

    /**
     * @description 对当前Activity启动透明的工具栏
     */
    public void applyImmersiveToolbar() {
        // Unlike the other immersive bases, this leaves the toolbar height unchanged, so it keeps
        // whatever height the base setup or the last opaque call gave it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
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
     * @description 沉浸式状态下
     */
    @Override
    public boolean isImmersiveEnabled() {
        // Makes the base setup start with a transparent status bar and an enlarged toolbar.
        return true;
    }

}
