/*
 * Routes CC calls for the component named by ComponentType.Attr to one of three box screens by
 * action name, passing the call along with navigateTo. Any other action is answered at once with
 * an unsupported-action error and false.
 */
package com.aldabex.smartelectric.family.module.collector;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;
import com.aldabex.smartelectric.family.module.collector.view.ApSetActivity;
import com.aldabex.smartelectric.family.module.collector.view.CollectorAddEditLogicActivity;
import com.aldabex.smartelectric.family.module.collector.view.CollectorAttrActivity;

import icons.ComponentType;

/**
 * 电箱属性模块入口: the screens of a box that the box menu opens with the param "CollectorBean".
 */
public class CollectorComponent implements IComponent, IMainThread {

    @Override
    public String getName() {
        return ComponentType.Attr.name();
    }

    @Override
    public boolean onCall(CC cc) {
        // Each case returns true, leaving the result to the opened screen, as ApSetActivity does
        // in cleanUp with the call id.
        switch (cc.getActionName()) {
            case "addLogicCollector":   //编辑虚电箱
                CCUtil.navigateTo(cc, CollectorAddEditLogicActivity.class);
                return true;
            case "CollectorAttr":       //电箱属性
                CCUtil.navigateTo(cc, CollectorAttrActivity.class);
                return true;
            case "ApSetActivity":       //WiFi设置
                CCUtil.navigateTo(cc, ApSetActivity.class);
                return true;
        }
        CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName());
        return false;
    }

    @Override
    public Boolean shouldActionRunOnMainThread(String actionName, CC cc) {
        // Every action runs on the main thread, since each one starts an activity.
        return true;
    }
}
