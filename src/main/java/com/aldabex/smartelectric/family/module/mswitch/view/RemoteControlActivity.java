/*
 * Shows the switches of one collector and lets the user operate them remotely. initViews builds
 * the list adapter and a RemoteControlManager whose callback routes loading, toasts and
 * switch-state updates back to this activity. refreshData fetches the switch list through a CC
 * component call and restarts the manager. A tapped switch goes to the manager without a password;
 * when the manager reports a selected switch, a password screen opens and its result resends the
 * command with that password.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.ActivityRemoteControlBinding;
import com.aldabex.smartelectric.family.module.mswitch.utils.RemoteControlManager;
import com.aldabex.smartelectric.family.module.mswitch.view.adapter.TreeSwitchAdapter;

import icons.ComponentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 远程控制Activity
 * 负责处理远程控制逻辑
 */
public class RemoteControlActivity extends BaseActivity<ActivityRemoteControlBinding> {
    private static final Logger logger = LoggerFactory.getLogger(RemoteControlActivity.class);
    /**
     * Set once in initViews from the navigation parameters; its device name fills the title, and
     * it is sent with each switch-list request and handed to the manager through getCollector.
     */
    private CollectorBean collector;
    /**
     * Holds the switch from the last onSwitchSelected callback until the password screen returns,
     * because the result Intent carries only the password.
     */
    private SwitchBean selectedSwitch;
    private TreeSwitchAdapter<SwitchBean> switchAdapter;
    /**
     * The adapter is built over this instance, and onSwitchListResult refills it in place, so the
     * adapter's reference stays valid across reloads.
     */
    private final List<SwitchBean> switchList = new ArrayList<>();
    private RemoteControlManager remoteControlManager;

    @Override
    public void initViews() {
        // With a null default, a caller that omits "CollectorBean" leaves collector null, and the
        // next line dereferences it, so callers must pass it.
        this.collector = CCUtil.getNavigateParam(this, "CollectorBean", null);
        ((ActivityRemoteControlBinding)this.binding).tvTitle.setText(String.format(getResources().getString(R.string.remote_control), this.collector.getDeviceName()));
        EnsureDialog ensureDialog = new EnsureDialog(this, false);
        Window window = ensureDialog.getWindow();
        window.setAttributes(window.getAttributes());
        this.remoteControlManager = RemoteControlManager.create(this.binding.getRoot(), ensureDialog, new RemoteControlManager.RemoteControlCallback() {
            @Override
            public void onShowLoading() {
                RemoteControlActivity.this.showDialog();
            }

            @Override
            public void onHideLoading() {
                RemoteControlActivity.this.dismissDialog();
            }

            @Override
            public void showToast(String message) {
                RemoteControlActivity.this.showShortToast(message);
            }

            @Override
            public void updateSwitches(List<SwitchBean> switches) {
                RemoteControlActivity.this.switchAdapter.updateSwitchStates(switches);
            }

            @Override
            public CollectorBean getCollector() {
                return RemoteControlActivity.this.collector;
            }

            @Override
            public void onSwitchSelected(SwitchBean switchBean) {
                RemoteControlActivity.this.selectedSwitch = switchBean;
                // 先设置操作密码，结果在 onActivityResult 中处理
                Intent intent = new Intent(RemoteControlActivity.this, OperatePwdSetActivity.class);
                RemoteControlActivity.this.startActivityForResult(intent, 2260);
            }
        });
        // The adapter starts over the still-empty switchList, and tapping an item calls
        // operateSwitch with that switch.
        this.switchAdapter = new TreeSwitchAdapter<>(((ActivityRemoteControlBinding) this.binding).lvRemoteController, this, this.switchList, 3, TreeSwitchAdapter.ViewMode.CONTROL, switchBean -> operateSwitch(switchBean));
        ((ActivityRemoteControlBinding) this.binding).lvRemoteController.setAdapter(this.switchAdapter);
        ((ActivityRemoteControlBinding) this.binding).lvRemoteController.setEmptyView(((ActivityRemoteControlBinding) this.binding).emptyLayout.getRoot());
        ((ActivityRemoteControlBinding) this.binding).imgCancel.setOnClickListener(view -> onCancelClicked(view));
        this.remoteControlManager.start();
    }

    @Override
    public void refreshData() {
        loadSwitches();
        this.remoteControlManager.start();
    }

    private void loadSwitches() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("CollectorBean", this.collector);
        map.put("isHierarchy", "no_hierarchy");
        String componentName = ComponentType.SWITCH.name();
        // The call returns its id at once; the result comes later on the main thread to
        // onSwitchListResult, which closes the loading dialog opened above.
        String callId = CC.obtainBuilder(componentName).setActionName("getSwitchByCollector").setParams(map).build().callAsyncCallbackOnMainThread((cc, result) -> onSwitchListResult(cc, result));
        logger.info("getSwitchByCollector() callId:" + callId);
    }

    private void onSwitchListResult(CC cc, CCResult result) {
        try {
            if (result.isSuccess()) {
                List<SwitchBean> newSwitchList = (List) result.getDataItem("switchListData");
                this.switchList.clear();
                this.switchList.addAll(newSwitchList);
                this.switchAdapter.setData(this.switchList);
            } else {
                // On failure the old switches are dropped, so the list shows its empty view
                // instead of stale states.
                this.switchList.clear();
                this.switchAdapter.notifyDataSetChanged();
                showShortToast(getString(R.string.vs29));
            }
            // Runs after either branch so the dialog from loadSwitches closes; an exception thrown
            // before it is only printed.
            dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void operateSwitch(SwitchBean switchBean) {
        // Passes no password; a password is sent only from onActivityResult, after the manager has
        // reported the switch through onSwitchSelected.
        this.remoteControlManager.controlSwitch(switchBean, null);
    }

    private void onCancelClicked(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of the password screen, sends nothing
        // and leaves the switch as it is.
        if (resultCode == RESULT_OK) {
            showDialog();
            String operatePwd = data.getStringExtra("operatePwd");
            // Sends the command for the switch stored in onSwitchSelected with the password
            // returned in the "operatePwd" extra.
            this.remoteControlManager.controlSwitch(this.selectedSwitch, operatePwd);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.remoteControlManager.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The manager is halted while the screen is hidden, and refreshData starts it again with a
        // fresh switch list.
        this.remoteControlManager.stop();
    }

    @Override
    public void cleanUp() {}

    @Override
    public void releaseResources() {}
}
