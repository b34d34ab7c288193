/*
 * Routes component calls by action name to either the customer service screen or the video list,
 * passing the caller's params on. An unknown name gets an unsupported-action error sent back at
 * once, and the call returns false.
 */
package com.aldabex.smartelectric.family.module.customer;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;
import com.aldabex.smartelectric.family.module.customer.view.CustomerServiceActivity;
import com.aldabex.smartelectric.family.module.customer.view.VideoListActivity;

import icons.ComponentType;

/**
 * 客服模块入口: the customer service topics (param "username") and the video library.
 */
public class CustomerComponent implements IComponent, IMainThread {

    @Override
    public String getName() {
        // Callers address this component by this enum constant's name.
        return ComponentType.CUSTOMER.name();
    }

    @Override
    public boolean onCall(CC cc) {
        switch (cc.getActionName()) {
            case "CustomerServiceActivity":     //客服
                CCUtil.navigateTo(cc, CustomerServiceActivity.class);
                return true;
            case "VideoListActivity":           //常见问题 (视频库)
                CCUtil.navigateTo(cc, VideoListActivity.class);
                return true;
        }
        CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName());
        return false;
    }

    @Override
    public Boolean shouldActionRunOnMainThread(String actionName, CC cc) {
        // Every action runs on the main thread.
        return true;
    }
}
