/*
 * Deprecated subclass that keeps all of the base setup and repeats setBackIndicatorEnabled, which
 * shows or hides the whole action bar.
 */
package com.aldabex.domain.library.core;

import android.os.Bundle;

/**
 * @deprecated 已弃用的基础Activity
 */
@Deprecated
public abstract class AbstractBaseToolbarCoreActivity extends AbstractBaseCoreActivity {

    /**
     * @description 根据参数切换SupportActionBar的显示状态
     */
    @Override
    public void setBackIndicatorEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            if (enabled) {
                (getSupportActionBar()).show();
            } else {
                (getSupportActionBar()).hide();
            }
        }
    }

    /**
     * @description Activity创建
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates; the page setup happens in the base onCreate.
        super.onCreate(savedInstanceState);
    }
}
