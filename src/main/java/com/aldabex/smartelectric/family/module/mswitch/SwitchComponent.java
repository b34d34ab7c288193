package com.aldabex.smartelectric.family.module.mswitch;

import com.billy.cc.core.component.c_2;
import com.billy.cc.core.component.e_2;
import com.billy.cc.core.component.f_2;
import com.billy.cc.core.component.l_2;
import com.billy.cc.core.component.p_2;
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
public class SwitchComponent implements l_2, p_2 {

    private static final Logger LOG = LoggerFactory.getLogger(SwitchComponent.class);

    public static Logger getLogger() {
        return LOG;
    }

    @Override
    public String getName() {
        return ComponentType.AppComponentName.name();
    }

    @Override
    public boolean b(final c_2 cc) {
        String actionName = cc.w();
        switch (actionName) {
            case "MaintainActivity":            //维护页
                f_2.m(cc, MaintainActivity.class);
                return true;
            case "MaintainAddSwitchActivity":   //维护页添加开关
                f_2.m(cc, MaintainAddSwitchActivity.class);
                return true;
            case "RealTimeSituationActivity":   //实时状况页
                f_2.m(cc, RealTimeSituationActivity.class);
                return true;
            case "RemoteControlActivity":   //远程控制
                f_2.m(cc, RemoteControlActivity.class);
                return true;
            case "getAllSwitch":   //获取所有开关点
                loadAllSwitches(cc);
                return true;
            case "getSwitchByCollector":   //根据采集器获取开关
                loadSwitchesByCollector(cc);
                return true;
            case "SwitchModifyActivity":   //开关信息修改
                f_2.m(cc, SwitchModifyActivity.class);
                return true;
            case "SafetyThresholdActivity":   //安全阈值
                f_2.m(cc, SafetyThresholdActivity.class);
                return true;
            case "CommonSwitchActivity":   //常用开关
                f_2.m(cc, CommonSwitchActivity.class);
                return true;
        }
        // Any unmatched action still gets one reply before returning false.
        c_2.h0(cc.y(), e_2.g());
        return false;
    }

    @Override
    public Boolean a(String actionName, c_2 cc) {
        return true;
    }

    /**
     * 根据BoID请求所有开关点
     */
    private void loadAllSwitches(final c_2 cc) {
        // The value under "BoID" must be a String or null; any other type throws
        // ClassCastException.
        String UID = (String) cc.D("BoID");
        SwitchLoader.loadSwitchInfo(UID, new SwitchLoader.Callback<SwitchInfoBean>() {
            @Override
            public void onSuccess(List<SwitchInfoBean> list) {
                // Both loaders put their list under the same "switchListData" key, so callers read
                // one key for either action.
                e_2 result = e_2.z("switchListData", list);
                c_2.h0(cc.y(), result);
            }

            @Override
            public void onFailure(int requestCode, String msg) {
                getLogger().warn(msg);
                // Each request gets exactly one reply, so failure also answers with the same
                // cc.y() value as success.
                e_2 result = e_2.e(msg);
                c_2.h0(cc.y(), result);
            }
        });
    }
    /**
     * 根据采集器获取开关点
     */
    private void loadSwitchesByCollector(final c_2 cc) {
        // A missing "CollectorBean" makes getCode throw NullPointerException before any request is
        // sent.
        CollectorBean bean = (CollectorBean) cc.D("CollectorBean");
        // "isHierarchy" is read as a String and must not hold any other type.
        String Hierarchy = (String) cc.D("isHierarchy");
        SwitchLoader.loadSwitches(cc.B(), bean.getCode(),Hierarchy, new SwitchLoader.Callback<SwitchBean>() {
            @Override
            public void onSuccess(List<SwitchBean> list) {
                e_2 result = e_2.z("switchListData", list);
                c_2.h0(cc.y(), result);
            }

            @Override
            public void onFailure(int requestCode, String msg) {
                getLogger().warn(msg);
                e_2 result = e_2.e(msg);
                c_2.h0(cc.y(), result);
            }
        });
    }
}
