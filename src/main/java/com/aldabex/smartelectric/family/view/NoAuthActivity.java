/*
 * Blocking screen whose only way out is the OK button: back presses are swallowed, and OK logs the
 * user out through the USER component. Only a successful logout unbinds the push account and
 * restarts MainActivity in a fresh task; on failure the screen stays.
 */
package com.aldabex.smartelectric.family.view;

import icons.ComponentType;

import android.content.Intent;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.utils.PushManager;
import com.aldabex.smartelectric.family.databinding.ActivityNoAuthBinding;
import com.aldabex.smartelectric.family.view.main.MainActivity;

public class NoAuthActivity extends BaseActivity<ActivityNoAuthBinding> {
    @Override
    public void initViews() {
        binding.btnOk.setOnClickListener(this::onOkClicked);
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

    @Override
    public void onBackPressed() {
        //返回按钮是无效的。
    }

    private void onOkClicked(View v) {
        logOut();
    }

    private void logOut() {
        // call() hands back the result directly, so success can be checked before navigating.
        CCResult e = CC.obtainBuilder(ComponentType.USER.name()).setActionName("userLogOut").build().call();
        if (e.isSuccess()) {
            PushManager.unbindAccount();
            Intent intent = new Intent(NoAuthActivity.this, MainActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the current task before MainActivity
            // starts, so nothing remains behind it to return to.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAndRemoveTask();
        }

    }
}
