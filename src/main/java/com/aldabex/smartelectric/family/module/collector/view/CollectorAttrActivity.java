/*
 * Shows a collector's settings as loaded from the server and lets the user change them one at a
 * time. initViews reads the CollectorBean passed over CC, links each row to a picker screen by its
 * index, and fetches the current values into the shared params map. onActivityResult turns the
 * request code back into a key, and saveParam sends the full set with that one value replaced. The
 * map and the views change only after the server accepts the save. The pending Call is kept so
 * that releaseResources can cancel it, and cleanUp replies to the CC caller.
 */
package com.aldabex.smartelectric.family.module.collector.view;

import app.api.collector.CollectorRepository;
import callback.ResultCallback;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.smartelectric.family.module.collector.R;
import com.aldabex.smartelectric.family.module.collector.databinding.ActivitySetupLayoutBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 电箱属性: the settings of a box. Each row opens CollectorAttrSetActivity with the values of its
 * setting (the name row CollectorAttrNameActivity), and the value chosen there is saved to the server at
 * once. Opened over CC (Attr/"CollectorAttr") with the param "CollectorBean".
 */
public class CollectorAttrActivity extends BaseActivity<ActivitySetupLayoutBinding> {
    /** Server names of the settings; a row's index is also its request code, and the name's is KEYS.length. */
    private static final String[] KEYS = {"Baud", "Freq", "Ranges", "FaultFreq", "HBFreq", "Reboot"};
    private static final String NAME = "Name";
    /**
     * TITLES and VALUES run parallel to KEYS: index i of each describes the same row, and
     * valueViews and rows in initViews must keep that order too.
     */
    private static final int[] TITLES = {R.string.collector_attr_baud, R.string.collector_attr_freq,
            R.string.collector_attr_range, R.string.collector_attr_fault_freq, R.string.collector_attr_heartbeat,
            R.string.collector_attr_reboot};
    private static final int[] VALUES = {R.array.collector_attr_baud, R.array.collector_attr_freq,
            R.array.collector_attr_range, R.array.collector_attr_fault_freq, R.array.collector_attr_heartbeat,
            R.array.collector_attr_reboot};

    /**
     * Holds the values the server last confirmed, keyed by the KEYS names and possibly Name. It is
     * filled by the fetch and changed only after a successful save.
     */
    private final Map<String, String> params = new HashMap<>();
    private String callId;
    private CollectorBean collectorBean;
    private TextView[] valueViews;
    /**
     * Only the latest request is held, so once a save starts, a cancel reaches that save and not
     * the earlier fetch.
     */
    private Call<?> currentCall;

    @Override
    public void initViews() {
        callId = CCUtil.getNavigateCallId(this);
        // The param is required: without it collectorBean is null and the next lines throw
        // NullPointerException.
        collectorBean = CCUtil.getNavigateParam(this, "CollectorBean", null);
        binding.tvTitle.setText(R.string.collector_menu_dianxiang_sz);
        binding.textCollectId.setText(collectorBean.getCode());
        binding.textDeviceName.setText(collectorBean.getDeviceName());
        valueViews = new TextView[]{binding.textBaud, binding.textFreq, binding.textRange, binding.textFaultFreq,
                binding.textHeartbeatFreq, binding.textReboot};
        View[] rows = {binding.reSetbotelv, binding.reSetcaiji, binding.reSetgaojin,
                binding.reSetguzhangma, binding.reSetxintiao, binding.reSetReboot};
        for (int i = 0; i < rows.length; i++) {
            // A copy for the lambda, since the loop variable i is not effectively final.
            int index = i;
            rows[i].setOnClickListener(v -> openValues(index));
        }
        // Request code KEYS.length (6) lies past every row index, so onActivityResult maps it to
        // NAME.
        binding.reSetname.setOnClickListener(v -> startActivityForResult(new Intent(this, CollectorAttrNameActivity.class)
                .putExtra(CollectorAttrSetActivity.EXTRA_VALUE, collectorBean.getDeviceName()), KEYS.length));
        binding.imgCancel.setOnClickListener(v -> finish());
        currentCall = CollectorRepository.getInstance(this).getCollectorById(collectorBean.getCollectorID(),
                new ResultCallback<CollectorBean>() {
                    @Override
                    public void onSuccess(CollectorBean data) {
                        // A response without params leaves the map empty, and showParams then
                        // shows blank values.
                        if (data.getParams() != null) {
                            params.putAll(data.getParams());
                        }
                        showParams();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showShortToast(errorMsg);
                    }
                });
    }

    private void showParams() {
        for (int i = 0; i < KEYS.length; i++) {
            // Keys the server did not return show as empty text rather than "null".
            valueViews[i].setText(params.getOrDefault(KEYS[i], ""));
        }
    }

    private void openValues(int index) {
        String[] values = getResources().getStringArray(VALUES[index]);
        Intent intent = new Intent(this, CollectorAttrSetActivity.class);
        intent.putExtra(CollectorAttrSetActivity.EXTRA_TITLE, getString(TITLES[index]));
        intent.putExtra(CollectorAttrSetActivity.EXTRA_ITEMS, values);
        // indexOf gives -1 when nothing is stored yet (for example, before the fetch returns) or
        // when the stored value is not in the array. The picker then opens with no row chosen.
        intent.putExtra(CollectorAttrSetActivity.EXTRA_SELECTED,
                Arrays.asList(values).indexOf(params.get(KEYS[index])));
        startActivityForResult(intent, index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed by cancel, or by done with nothing chosen, returns without RESULT_OK, so
        // nothing is saved.
        if (resultCode == RESULT_OK) {
            // For example, request code 2 saves under "Ranges" and request code 6 saves under
            // "Name".
            saveParam(requestCode < KEYS.length ? KEYS[requestCode] : NAME,
                    data.getStringExtra(CollectorAttrSetActivity.EXTRA_VALUE));
        }
    }

    /**
     * Sends all settings and the name with the changed one; the screen shows the new value once the server took
     * it, and a new name is kept in the box the menu shows.
     */
    private void saveParam(String key, String value) {
        // The change goes into a copy, so a failed request leaves params as the server last
        // confirmed them.
        Map<String, String> changed = new HashMap<>(params);
        changed.put(key, value);
        // If params holds no Name, the current device name is sent, so changing any other setting
        // still sends a name.
        changed.putIfAbsent(NAME, collectorBean.getDeviceName());
        showDialog();
        currentCall = CollectorRepository.getInstance(this).updateCollectorParams(collectorBean.getCollectorID(),
                changed.get(NAME), changed.get("Baud"), changed.get("Freq"), changed.get("Ranges"),
                changed.get("FaultFreq"), changed.get("HBFreq"), changed.get("Reboot"), new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        dismissDialog();
                        params.put(key, value);
                        // For a name change this stores the new name; otherwise it stores the name
                        // that was sent, which is unchanged.
                        collectorBean.setDeviceName(changed.get(NAME));
                        binding.textDeviceName.setText(collectorBean.getDeviceName());
                        showParams();
                        showToast(getString(R.string.operator_sucess));
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissDialog();
                        showShortToast(errorMsg);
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
            // Only a screen opened through CC navigation has a callId. It always answers with
            // success, whatever was or wasn't saved.
            CC.sendCCResult(callId, CCResult.success());
        }
    }
}
