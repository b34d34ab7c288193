/*
 * Screen that adds a collector from an 11-character code, either typed or filled in from a scan.
 * The code goes through CollectorApi.removeCollector with the lastBoID extra, so a missing extra
 * binds it to the current user and a present one adds it to that org. The pending Call is kept in
 * currentCall so releaseResources can cancel it. wasSucceed is set only on success and decides
 * whether cleanUp reports success or an error to the CC caller.
 */
package com.aldabex.smartelectric.family.module.collector.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.utils.PermissionUtils;
import com.aldabex.domain.view.MyScanActivity;
import com.aldabex.smartelectric.family.module.collector.R;
import com.aldabex.smartelectric.family.module.collector.databinding.ActivityAddCollectorBinding;
import com.aldabex.smartelectric.family.module.collector.utils.CollectorApi;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * 添加采集器
 *
 */
public class CollectorAddActivity extends BaseActivity<ActivityAddCollectorBinding> {
    private static final Logger logger = LoggerFactory.getLogger(CollectorAddActivity.class);

    /**
     * Navigation call id from the CC framework; null when the screen was opened without CC, in
     * which case cleanUp only logs a warning.
     */
    private String callId;

    private boolean wasSucceed;
    private String lastBoId;

    @Override
    public void releaseResources() {
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    @Override
    public void initViews() {
        callId = CCUtil.getNavigateCallId(this);

        // Null when the launching intent has no lastBoID extra, which routes the request to the
        // current user instead of an org.
        lastBoId = getIntent().getStringExtra("lastBoID");
        binding.addTitle.setText(getString(R.string.vs49));
        binding.typeDianxiang.setVisibility(View.VISIBLE);
        binding.typeXianlu.setVisibility(View.GONE);
        binding.txtParentTip.setVisibility(View.INVISIBLE);
        // The field accepts up to 19 characters, but bindDevice rejects any length other than 11.
        binding.edtInputDevice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
        binding.edtInputDevice.setHint(getString(R.string.scan_rusults_hint2));
        binding.imgCancel.setOnClickListener(this::onCancelClicked);
        binding.rlScanAdd.setOnClickListener(this::onScanAddClicked);
        binding.stFinish.setOnClickListener(this::onFinishClicked);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request code is not checked, so any OK result fills the field; requireNonNull throws
        // if the result intent carries no extras.
        if (resultCode == RESULT_OK) {
            Bundle bundle = intent.getExtras();
            Objects.requireNonNull(bundle);
            String scanResult = bundle.getString("scanResult");
            binding.edtInputDevice.setText(scanResult);
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {
        if (callId != null) {
            CCResult result;
            // wasSucceed is set only in the bindDevice success callback, so cancelling or a failed
            // request reports an error.
            if (wasSucceed){
                result = CCResult.success();
            }else {
                result = CCResult.error("add logic fail");
            }
            CC.sendCCResult(callId, result);
        } else {
            logger.warn("非CC调用");
        }
    }

    private void onScanAddClicked(View view) {
        onScanAdd();
    }

    private void onFinishClicked(View view) {
        bindDevice();
    }

    private void onCancelClicked(View view) {
        finish();
    }

    /**
     * Set by bindDevice and holds only the latest request, so a second submit replaces the
     * reference to the first.
     */
    private Call<?> currentCall;

    /**
     * 扫描
     */
    @SingleClick
    void onScanAdd() {
        PermissionUtils.requestCamera(this,new PermissionUtils.PermissionCallback() {
            @Override
            public void onAllowed() {
                //跳转到扫描界面扫描解析结果再回来
                Intent intent = new Intent(CollectorAddActivity.this, MyScanActivity.class);
                // 2260 is the request code; the scanned text comes back through onActivityResult
                // as the scanResult extra.
                startActivityForResult(intent, 2260);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    @SingleClick
    void bindDevice() {
        String deviceCode = binding.edtInputDevice.getEditableText().toString();
        // Checks run in order: empty input gives one message, any length other than 11 gives the
        // formatted length message, and only an 11-character code reaches the network.
        if (deviceCode.isEmpty()) {
            //请输入设备号
            showShortToast(getString(R.string.device_code_empty));
            return;
        }
        if (deviceCode.length() != 11) {
            //请输入正确的设备号 %1$s 位
            String s = String.format(getString(R.string.input_correct_device_code), "11");
            showShortToast(s);
            return;
        }
        showDialog();
        // The dialog shown just above is dismissed in both callbacks.
        currentCall = CollectorApi.removeCollector(lastBoId, deviceCode, new CollectorApi.CollectorCallback<Void>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                // 显示错误信息
                showShortToast(msg);
            }

            @Override
            public void onSuccess2(List<Void> result) {
                // 成功处理
                showToast(getString(R.string.operator_sucess));
                // setResult comes before finish so the launching screen receives RESULT_OK.
                setResult(RESULT_OK);
                dismissDialog();
                wasSucceed = true;
                finish();
            }
        });
    }
}
