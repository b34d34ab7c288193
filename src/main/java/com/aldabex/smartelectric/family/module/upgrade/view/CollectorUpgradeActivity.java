/*
 * Offers a firmware update for a box and sends the user's choice to the server. When CC passed no
 * CollectorUpgradeInfo, the buttons stay disabled while CollectorUpgradeHelper fetches it. A
 * failed fetch closes the screen. Either button calls send with UPGRADE or IGNORE. Only a
 * server-accepted UPGRADE sets upgraded. cleanUp reports that flag to the CC caller as success or
 * error under the stored callId.
 */
package com.aldabex.smartelectric.family.module.upgrade.view;


import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.CollectorUpgradeInfo;
import com.aldabex.smartelectric.family.module.upgrade.R;
import com.aldabex.smartelectric.family.module.upgrade.databinding.ActiveUpgradeDialogBinding;
import com.aldabex.smartelectric.family.module.upgrade.provider.CollectorUpgradeHelper;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.upgrade.CollectorUpgradeService;
import callback.ResultCallback;
import retrofit2.Call;

/**
 * 电箱固件升级: shows the firmware offered for the box (CC params "CollectorBean" and
 * "CollectorUpgradeInfo", the latter loaded here when the menu had none yet), then has the box
 * upgrade to it or ignore it. The CC call gets success once the box took the upgrade.
 */
public class CollectorUpgradeActivity extends BaseActivity<ActiveUpgradeDialogBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(CollectorUpgradeActivity.class);
    /** setUpgrade's answer: upgrade to the version, or ignore it. */
    private static final int UPGRADE = 1;
    private static final int IGNORE = 0;

    /**
     * Null when the screen was not opened by a CC call; cleanUp then sends no result.
     */
    private String callId;
    private CollectorBean collector;
    private CollectorUpgradeInfo info;
    private Call<?> currentCall;
    /**
     * True only after the server accepted an UPGRADE answer. Ignoring, failing or just closing
     * leaves it false.
     */
    private boolean upgraded;

    @Override
    public void initViews() {
        callId = CCUtil.getNavigateCallId(this);
        collector = CCUtil.getNavigateParam(this, "CollectorBean", null);
        info = CCUtil.getNavigateParam(this, "CollectorUpgradeInfo", null);
        binding.btnOk.setOnClickListener(v -> send(UPGRADE));
        binding.btnIgnore.setOnClickListener(v -> send(IGNORE));
        if (info != null) {
            showInfo();
        } else {
            // send reads info's fields, so neither button may work until info is loaded.
            binding.btnOk.setEnabled(false);
            binding.btnIgnore.setEnabled(false);
            showDialog();
            CollectorUpgradeHelper.checkCollectorUpgrade(this, collector, new CollectorUpgradeHelper.UpgradeCallback<CollectorUpgradeInfo>() {
                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    dismissDialog();
                    showShortToast(errorMessage);
                    // With no info there is nothing to offer, so the screen closes; cleanUp then
                    // reports an error.
                    finish();
                }

                @Override
                public void onSuccess(CollectorUpgradeInfo result) {
                    dismissDialog();
                    info = result;
                    binding.btnOk.setEnabled(true);
                    binding.btnIgnore.setEnabled(true);
                    showInfo();
                }
            });
        }
    }

    private void showInfo() {
        // The tip's placeholders take, in order, the device name, the box's current major and
        // minor version, the offered major and minor version, and the update notes.
        binding.tvTip.setText(String.format(Locale.getDefault(), getString(R.string.upgrade_collector_tip),
                collector.getDeviceName(), collector.getVerMajor(), collector.getVerMinor(),
                info.getVerMajor(), info.getVerMinor(), info.getContent()));
        binding.tvTime.setText(String.format(getString(R.string.upgrade_collector_time), info.getTime()));
    }

    /** Sends the answer; the screen closes once the server took it and stays open on an error. */
    private void send(int answer) {
        showDialog();
        // The file ID and notes of the offered version go with the answer, for ignore as well as
        // upgrade.
        currentCall = CollectorUpgradeService.getInstance(this).setUpgrade(collector.getCollectorID(),
                info.getVerMajor(), info.getVerMinor(), info.getFileID(), answer, info.getContent(),
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        dismissDialog();
                        // answer is captured from send's parameter, so the flag follows the button
                        // that was pressed.
                        upgraded = answer == UPGRADE;
                        showShortToast(getString(upgraded ? R.string.upgrade_collector_done : R.string.upgrade_collector_ignored));
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        LOG.warn(message);
                        dismissDialog();
                        // The screen stays open so the user can answer again.
                        showShortToast(message);
                    }
                });
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void releaseResources() {
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    @Override
    public void cleanUp() {
        if (callId != null) {
            // Exactly one result per CC call. Ignoring, errors and closing all report "not
            // upgraded".
            CC.sendCCResult(callId, upgraded ? CCResult.success() : CCResult.error("not upgraded"));
        }
    }
}
