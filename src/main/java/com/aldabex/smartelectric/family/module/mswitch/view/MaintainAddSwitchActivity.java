/*
 * Adds a switch line under a collector, optionally beneath a parent switch, with both passed in as
 * CC navigation parameters read in initViews. The device code is typed or filled from a camera
 * scan. submitSwitch validates the form and sends it through SwitchRepository.addSwitch. Its
 * callback records addSuccess and closes the screen, and cleanUp then reports that flag to the CC
 * caller through callbackId. The pending request is kept in request so releaseResources can cancel
 * it.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.utils.PermissionUtils;
import com.aldabex.domain.view.MyScanActivity;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.ActivityAddSwitchBinding;
import com.aldabex.smartelectric.family.module.mswitch.view.adapter.BreakerAdapter;

import callback.ResultCallback;
import config.AppConfig;
import app.switches.SwitchRepository;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class MaintainAddSwitchActivity extends BaseActivity<ActivityAddSwitchBinding> {
    private static final Logger logger = LoggerFactory.getLogger(MaintainAddSwitchActivity.class);
    /**
     * Set only from the "CollectorBean" navigation parameter; when absent the title uses a generic
     * text and submitSwitch stops before sending.
     */
    private CollectorBean collector;
    private SwitchBean parentSwitch;
    private BreakerAdapter picAdapter;
    /**
     * Stays -1 until a grid item is picked, and submitSwitch rejects -1.
     */
    private int selectedPicIndex = -1;
    private String callbackId;
    private Call<?> request;
    /**
     * Written by the addSwitch callbacks and read by cleanUp; success sets it before finish(), so
     * the CC caller sees success.
     */
    private boolean addSuccess;

    // 输入设备码长度固定为12
    private void submitSwitch() {
        String deviceCode = binding.edtInputDevice.getEditableText().toString();
        if (deviceCode.isEmpty()) {
            showShortToast(getString(R.string.switch_code_empty));
            return;
        }
        if (deviceCode.length() != 12) {
            showShortToast(String.format(getString(R.string.input_correct_switch_code), "12"));
            return;
        }
        String lineName = binding.editLineName.getEditableText().toString();
        if (AppConfig.isLinePicHidden()) {// 不选择图片时使用固定图片
            selectedPicIndex = 13;
        }
        // When pictures are hidden, the fixed index above has already replaced -1, so only a blank
        // line name fails here.
        if (selectedPicIndex == -1 | StringUtils.isBlank(lineName)) {
            showShortToast(getString(R.string.ple_set_line_name));
            return;
        }
        if (collector == null) {
            logger.warn("no collector to add the switch to");
            return;
        }
        showDialog();
        // 取选中项括号后的内容，去掉末尾两个字符
        String option = binding.spinnerCsa.getSelectedItem().toString();
        String[] parts = option.split("\\(");
        // Trace: for an item "xy(abcd)", splitting on "(" gives parts[1] = "abcd)", and dropping
        // the last two characters yields "abc".
        String title = parts[1].substring(0, parts[1].length() - 2);

        // A switch ID of 0 is sent when no "SwitchBean" parameter was passed in.
        int switchId = parentSwitch == null ? 0 : parentSwitch.getSwitchID();
        request = SwitchRepository.getInstance(this).addSwitch(collector.getCollectorID(), lineName, deviceCode, selectedPicIndex, switchId, title, new ResultCallback<Void>() {
            @Override
            public void onError(int originalCode, String msg) {
                showShortToast(msg);
                addSuccess = false;
                dismissDialog();
            }

            @Override
            public void onSuccess(Void param) {
                showToast(getString(R.string.operator_sucess));
                addSuccess = true;
                dismissDialog();
                finish();
            }
        });
    }

    /**
     * Cancels the addSwitch call still held in request, if submitSwitch started one.
     */
    @Override
    public void releaseResources() {
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any RESULT_OK result is read as a scan;
        // requireNonNull throws if that result carries no extras.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            Objects.requireNonNull(bundle);
            String deviceCode = bundle.getString("scanResult");
            binding.edtInputDevice.setText(deviceCode);
        }
    }

    public void onScanAdd(View view) {
        PermissionUtils.requestCamera(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onAllowed() {
                Intent intent = new Intent(MaintainAddSwitchActivity.this, MyScanActivity.class);
                // MyScanActivity opens only after camera permission is granted; a denial does
                // nothing, and the code field keeps what was typed.
                startActivityForResult(intent, 2260);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    public void onSubmit(View view) {
        submitSwitch();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onPicItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Clears the previous choice before marking the tapped item. The item's name is copied
        // into the line-name field, and selectedPicIndex is taken from the adapter's own
        // selection.
        picAdapter.clearSelection();
        BreakerAdapter.BreakerItem breaker = picAdapter.select(position);
        binding.editLineName.setText(breaker.name);
        selectedPicIndex = picAdapter.getSelectedIndex();
    }

    @Override
    public void initViews() {
        callbackId = CCUtil.getNavigateCallId(this);
        collector = CCUtil.getNavigateParam(this, "CollectorBean", null);
        if (collector != null)
            binding.addTitle.setText(String.format(getString(R.string.sce_addxianlu), collector.getDeviceName()));
        else
            binding.addTitle.setText(getString(R.string.sce_addxianlu_m));
        binding.typeDianxiang.setVisibility(View.GONE);
        binding.typeXianlu.setVisibility(View.VISIBLE);

        parentSwitch = CCUtil.getNavigateParam(this, "SwitchBean", null);
        if (parentSwitch != null) {
            binding.txtParentTip.setText(String.format("%s%s", getString(R.string.vs1), parentSwitch.getName()));
            binding.txtParentTip.setVisibility(View.VISIBLE);
        } else {
            binding.txtParentTip.setVisibility(View.INVISIBLE);
        }

        // Caps typed input at the same 12 characters that submitSwitch requires, so scanned text
        // longer than 12 is also cut by this filter.
        binding.edtInputDevice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});//设置输入最长为设备为12位的编号
        binding.edtInputDevice.setHint(getString(R.string.scan_rusults_hint1));
        // init pic grid
        picAdapter = new BreakerAdapter(this);
        // With pictures hidden the grid gets no adapter or click listener, and submitSwitch uses
        // fixed index 13 instead.
        if (AppConfig.isLinePicHidden()) {
            binding.picChoseTip.setVisibility(View.GONE);
            binding.gridDefaultPic.setVisibility(View.GONE);
        } else {
            binding.gridDefaultPic.setAdapter(picAdapter);
            binding.gridDefaultPic.setOnItemClickListener((parent, view, position, id) -> onPicItemClick(parent, view, position, id));
        }

        binding.imgCancel.setOnClickListener(view -> onCancelClick(view));

        binding.rlScanAdd.setOnClickListener(this::onScanAdd);
        binding.stFinish.setOnClickListener(this::onSubmit);
    }

    @Override
    public void refreshData() {

    }

    // 将添加结果返回给CC调用方
    @Override
    public void cleanUp() {
        // Nothing is sent when the screen was not opened by a CC call; otherwise the caller gets
        // success or an "add switch fail" error, depending on addSuccess.
        if (callbackId != null) {
            CCResult ccResult = addSuccess ? CCResult.success() :
                    CCResult.error("add switch fail");
            CC.sendCCResult(callbackId, ccResult);
        } else
            logger.warn("非CC调用");
    }
}
