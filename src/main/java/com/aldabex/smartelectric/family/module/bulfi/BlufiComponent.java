package com.aldabex.smartelectric.family.module.bulfi;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;
import com.aldabex.smartelectric.family.module.bulfi.view.BlufiListActivity;

import icons.ComponentType;

/**
 * 蓝牙配网模块入口: the box menu's Wi-Fi setting of a "WIFI.A" box opens the scan for BluFi
 * devices, from which one is connected and configured.
 */
public class BlufiComponent implements IComponent, IMainThread {

    @Override
    public String getName() {
        return ComponentType.Blufi.name();
    }

    @Override
    public boolean onCall(CC cc) {
        if ("BlufiActivity".equals(cc.getActionName())) {   //蓝牙配网
            CCUtil.navigateTo(cc, BlufiListActivity.class);
            return true;
        }
        CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName());
        return false;
    }

    @Override
    public Boolean shouldActionRunOnMainThread(String actionName, CC cc) {
        return true;
    }
}
