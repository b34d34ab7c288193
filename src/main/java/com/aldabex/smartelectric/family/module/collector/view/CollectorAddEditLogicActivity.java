/*
 * Screen that creates a logic collector from a name and a set of ticked switches, or edits the
 * switches of an existing one passed in as the CollectorBean navigation parameter. Switch data
 * comes from the SWITCH component over CC: refreshData requests every switch. In edit mode
 * initViews also requests the collector's own switches, which go into switchInfoList and trigger a
 * second full load, so the adapter gets both lists together. Submitting builds a LogicBean of
 * switch IDs, serialises it with fastjson and sends it through uploadJdata when adding or
 * updateSwitch when editing. On success wasSucceed is set, and cleanUp reports the outcome to the
 * CC caller.
 */
package com.aldabex.smartelectric.family.module.collector.view;

import app.api.collector.CollectorRepository;
import callback.ResultCallback;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.LogicBean;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.bean.SwitchInfoBean;
import com.aldabex.domain.widget.multiple.MultipleChoiceAdapter;
import com.aldabex.smartelectric.family.module.collector.R;
import com.aldabex.smartelectric.family.module.collector.databinding.ActivityAddCollectorLogicBinding;

import icons.ComponentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * 添加/编辑逻辑采集器
 */
public class CollectorAddEditLogicActivity extends BaseActivity<ActivityAddCollectorLogicBinding> {
    private static final Logger logger = LoggerFactory.getLogger(CollectorAddEditLogicActivity.class);

    /**
     * Switches that already belong to the edited collector. Filled only by
     * onSwitchesByCollectorLoaded and passed to the adapter beside the full list; it stays empty
     * in add mode.
     */
    private final List<SwitchInfoBean> switchInfoList = new ArrayList<>();

    private MultipleChoiceAdapter switchAdapter;
    private CollectorBean editedCollector;
    private String callId;

    private Call<?> currentCall;

    private boolean wasSucceed;

    @Override
    public void initViews() {
        callId = CCUtil.getNavigateCallId(this);

        // A null parameter means add mode; a non-null collector changes the title, prefills the
        // name and starts loading its switches.
        editedCollector = CCUtil.getNavigateParam(this, "CollectorBean", null);
        switchAdapter = new MultipleChoiceAdapter(this, new ArrayList<>());
        // The choice box width is 80 percent of the screen width, truncated to an int: a
        // 1080-pixel-wide display gives 864.
        switchAdapter.setBoxWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.8));
        // setSingle(false) lets several switches be ticked at once.
        switchAdapter.setSingle(false);
        switchAdapter.setHideCmdData(true);
        binding.listview.setAdapter(switchAdapter);
        if (editedCollector != null) {
            binding.addTitleLogic.setText(getString(R.string.vs304));
            binding.editNameLogic.setText(editedCollector.getDeviceName());
            loadSwitchesByCollector(editedCollector);
        }
        binding.imgCancelLogic.setOnClickListener(this::onCancelClicked);
        binding.stFinishLogic.setOnClickListener(this::onFinishClicked);
    }

    @Override
    public void refreshData() {
        loadAllSwitches();
    }

    @Override
    public void cleanUp() {
        // Success is reported only after addLogic or updateLogic has succeeded; closing the screen
        // any other way reports an error.
        if (callId != null){
            CCResult result;
            if (wasSucceed){
                result = CCResult.success();
            }else {
                result = CCResult.error("add/edit logic collector fail");
            }
            CC.sendCCResult(callId, result);
        }else {
            logger.warn("非CC调用");
        }
    }

    @Override
    public void releaseResources() {
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    private void onCancelClicked(View view) {
        finish();
    }

    private void onFinishClicked(View view) {
        onSubmit();
    }

    /**
     * Switch IDs are added in the order the adapter returns them; an empty selection still
     * produces a bean with an empty array.
     */
    private LogicBean buildLogicBean(String logicName,List<SwitchInfoBean> selectedSwitchList) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < selectedSwitchList.size(); i++) {
            jsonArray.add(selectedSwitchList.get(i).getSwitchID());
        }
        LogicBean logicBean = new LogicBean();
        logicBean.setName(logicName);
        logicBean.setSwitchs(jsonArray);
        return logicBean;
    }

    @SingleClick
    void onSubmit() {
        String collectorName = binding.editNameLogic.getEditableText().toString();
        // An empty name stops the submit with a message. In edit mode the name is checked, but the
        // bean sent carries only the collector ID and switch IDs.
        if (collectorName.length() == 0) {
            showShortToast(getString(R.string.vs291));
        } else {
            List<SwitchInfoBean> selectedSwitchList = switchAdapter.getSelectedSwitches();
            if (editedCollector == null) {
                LogicBean logicBean = buildLogicBean(collectorName, selectedSwitchList);
                addLogic(logicBean);
            } else {
                LogicBean logicBean = buildCollectorLogicBean(editedCollector.getCollectorID(), selectedSwitchList);
                updateLogic(logicBean);
            }
        }
    }

    /**
     * Unlike buildLogicBean, this sets the collector ID and no name.
     */
    private LogicBean buildCollectorLogicBean(String logicId,List<SwitchInfoBean> selectedSwitchList) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < selectedSwitchList.size(); i++) {
            jsonArray.add(selectedSwitchList.get(i).getSwitchID());
        }
        LogicBean bean = new LogicBean();
        bean.setCollectorID(logicId);
        bean.setSwitchs(jsonArray);
        return bean;
    }

    /**
     * 根据采集器Logic查询开关信息
     */
    private void loadSwitchesByCollector(CollectorBean collectorBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CollectorBean", collectorBean);
        map.put("isHierarchy", "no_hierarchy");
        // The returned id goes into a local that shadows the field callId and is only logged; the
        // field stays untouched.
        String callId = CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("getSwitchByCollector")
                .setParams(map).build()
                .callAsyncCallbackOnMainThread((cc, result) -> onSwitchesByCollectorLoaded(cc, result));
        logger.info("getSwitchByCollector() callId:" + callId);
    }

    /**
     * 获取所有开关
     */
    private void loadAllSwitches() {
        // The dialog is dismissed in onAllSwitchesLoaded after either outcome.
        showDialog();
        String callId = CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("getAllSwitch")
                .build()
                .callAsyncCallbackOnMainThread(((cc, result) -> onAllSwitchesLoaded(cc, result)));
        logger.info("getSwitchByCollector() callId:" + callId);
    }

    /**
     * 更新逻辑
     */
    private void updateLogic(LogicBean bodyBean) {
        // On error only a toast is shown; the screen stays open and wasSucceed stays false, so the
        // user can submit again.
        currentCall = CollectorRepository.getInstance(this).updateSwitch(JSON.toJSONString(bodyBean), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                setResult(RESULT_OK);
                showToast(getString(R.string.operator_sucess));
                wasSucceed =true;
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showShortToast(errorMsg);
            }
        });
    }

    /**
     * 添加逻辑
     */
    private void addLogic(LogicBean bodyBean) {
        // Handled the same way as updateLogic, but the bean here carries the name instead of a
        // collector ID.
        currentCall = CollectorRepository.getInstance(this).uploadJdata(JSON.toJSONString(bodyBean), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                setResult(RESULT_OK);
                wasSucceed = true;
                showToast(getString(R.string.operator_sucess));
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showShortToast(errorMsg);
            }
        });
    }

    /** 通过collectorLogic查询开关数据 */
    private void onSwitchesByCollectorLoaded(final CC cc, final CCResult result){
        try {
            if (result.isSuccess()){
                List<SwitchBean> switchBeanList = (List<SwitchBean>) result.getDataItem("switchListData");
                List<SwitchInfoBean> list = new ArrayList<>();
                // Each SwitchBean becomes a SwitchInfoBean: the serial number becomes the code,
                // the numeric switch ID is turned into a string, and a new CollectorBean holding
                // only the collector name and code is attached.
                for (SwitchBean switchBean : switchBeanList) {
                    SwitchInfoBean switchInfoBean = new SwitchInfoBean();
                    switchInfoBean.setCode(switchBean.getSerialNumber());
                    switchInfoBean.setName(switchBean.getName());
                    switchInfoBean.setSwitchID(String.valueOf(switchBean.getSwitchID()));
                    switchInfoBean.setIconType(switchBean.getIconType());
                    CollectorBean collector = CollectorBean.builder()
                            .deviceName(switchBean.getCollectorName())
                            .code(switchBean.getCollectorCode())
                            .build();
                    switchInfoBean.setCollector(collector);
                    list.add(switchInfoBean);
                }
                switchInfoList.addAll(list);
                // The full list may have arrived first; loading it again shows these switches ticked.
                loadAllSwitches();
            } else {
                // A failed lookup is only logged, so no second full load is requested and no
                // switches come in as already selected.
                logger.warn(result.getErrorMessage());
            }
        }catch (Exception e){
            // An exception thrown during the conversion lands here and also skips the second full
            // load.
            e.printStackTrace();
        }
    }

    /**
     * 所有开关加载结果
     */
    private void onAllSwitchesLoaded(final CC cc, final CCResult result){
        try {
            if (result.isSuccess()) {
                // The data item is cast without a check; its element type depends on what the
                // SWITCH component puts under switchListData.
                List<SwitchInfoBean> switchListData = (List<SwitchInfoBean>) result.getDataItem("switchListData");
                // The adapter receives switchInfoList as it is at this moment; the collector's
                // switches load the list again once they arrive.
                switchAdapter.refreshData(switchInfoList, switchListData);
            } else {
                // Unlike the collector lookup, a failed full load is shown to the user.
                showShortToast(result.getErrorMessage());
            }
            dismissDialog();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
