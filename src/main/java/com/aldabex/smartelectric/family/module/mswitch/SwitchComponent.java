/*
 * Acts as the CC component for switch features: onCall maps each action name either to
 * CCUtil.navigateTo for one of seven activities or to an asynchronous SwitchLoader query whose
 * callback replies through CC.sendCCResult under the caller's call id. Both queries send their
 * list under the key switchListData on success and an error carrying the loader's message on
 * failure. Unrecognized names are answered at once with an unsupported-action error. All actions
 * are declared to run on the main thread.
 */
package com.aldabex.smartelectric.family.module.mswitch;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.bean.SwitchInfoBean;
import com.aldabex.smartelectric.family.module.mswitch.utils.SwitchLoader;
import com.aldabex.smartelectric.family.module.mswitch.view.CommonSwitchActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.MaintainActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.MaintainAddSwitchActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.RealTimeSituationActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.RemoteControlActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.SafetyThresholdActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.SwitchModifyActivity;

import java.util.List;

import icons.ComponentType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 开关模块入口
 */
public class SwitchComponent implements IComponent, IMainThread {

    /**
     * Single static logger shared by the instance; the anonymous loader callbacks reach it through
     * getLogger to record failure messages.
     */
    private static final Logger LOG = LoggerFactory.getLogger(SwitchComponent.class);

    public static Logger getLogger() {
        return LOG;
    }

    @Override
    public String getName() {
        // Uses the enum constant's name, so the CC registry and callers address this component by
        // that exact string.
        return ComponentType.SWITCH.name();
    }

    @Override
    public boolean onCall(final CC cc) {
        String actionName = cc.getActionName();
        // Matching is exact and case-sensitive; a null action name makes the String switch throw
        // NullPointerException before any case runs.
        switch (actionName) {
            case "MaintainActivity":            //维护页
                CCUtil.navigateTo(cc, MaintainActivity.class);
                return true;
            case "MaintainAddSwitchActivity":   //维护页添加开关
                CCUtil.navigateTo(cc, MaintainAddSwitchActivity.class);
                return true;
            case "RealTimeSituationActivity":   //实时状况页
                CCUtil.navigateTo(cc, RealTimeSituationActivity.class);
                return true;
            case "RemoteControlActivity":   //远程控制
                CCUtil.navigateTo(cc, RemoteControlActivity.class);
                return true;
            case "getAllSwitch":   //获取所有开关点
                loadAllSwitches(cc);
                return true;
            case "getSwitchByCollector":   //根据采集器获取开关
                loadSwitchesByCollector(cc);
                return true;
            case "SwitchModifyActivity":   //开关信息修改
                CCUtil.navigateTo(cc, SwitchModifyActivity.class);
                return true;
            case "SafetyThresholdActivity":   //安全阈值
                CCUtil.navigateTo(cc, SafetyThresholdActivity.class);
                return true;
            case "CommonSwitchActivity":   //常用开关
                CCUtil.navigateTo(cc, CommonSwitchActivity.class);
                return true;
        }
        // Reached only when no case matched: the caller gets an unsupported-action error under its
        // call id and onCall returns false.
        CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName());
        return false;
    }

    @Override
    public Boolean shouldActionRunOnMainThread(String actionName, CC cc) {
        // Returns true for every action name, so navigation and loader calls alike start on the
        // main thread.
        return true;
    }

    /**
     * 根据BoID请求所有开关点
     */
    private void loadAllSwitches(final CC cc) {
        // BoID is cast straight to String; a value of another type throws ClassCastException here,
        // while null is passed on to SwitchLoader as is.
        String UID = (String) cc.getParamItem("BoID");
        SwitchLoader.loadSwitchInfo(UID, new SwitchLoader.Callback2<SwitchInfoBean>() {
            @Override
            public void onSuccess3(List<SwitchInfoBean> list) {
                CCResult result = CCResult.success("switchListData", list);
                CC.sendCCResult(cc.getCallId(), result);
            }

            @Override
            public void onFailure(int requestCode, String msg) {
                getLogger().warn(msg);
                // Each request gets exactly one reply, so failure also answers with the same
                // cc.getCallId() value as success.
                CCResult result = CCResult.error(msg);
                CC.sendCCResult(cc.getCallId(), result);
            }
        });
    }
    /**
     * 根据采集器获取开关点
     */
    private void loadSwitchesByCollector(final CC cc) {
        // CollectorBean is required: without it bean.getCode() below throws NullPointerException.
        // isHierarchy is forwarded as a String without checks.
        CollectorBean bean = (CollectorBean) cc.getParamItem("CollectorBean");
        String Hierarchy = (String) cc.getParamItem("isHierarchy");
        SwitchLoader.loadSwitches(cc.getContext(), bean.getCode(),Hierarchy, new SwitchLoader.Callback2<SwitchBean>() {
            @Override
            public void onSuccess3(List<SwitchBean> list) {
                CCResult result = CCResult.success("switchListData", list);
                CC.sendCCResult(cc.getCallId(), result);
            }

            @Override
            public void onFailure(int requestCode, String msg) {
                // requestCode is not used; only msg reaches the log and the error result.
                getLogger().warn(msg);
                CCResult result = CCResult.error(msg);
                CC.sendCCResult(cc.getCallId(), result);
            }
        });
    }
}
