/*
 * Routes component calls for the timer module. The action "TimerTaskActivity" opens the timer list
 * screen, and the call is passed along to it. Any other action is answered at once with an
 * unsupported-action result.
 */
package com.aldabex.smartelectric.family.module.timer;

import com.aldabex.smartelectric.family.module.timer.view.TimerTaskActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;

import icons.ComponentType;

/**
 * 定时开关模块入口: the timer list of a box's switches, opened from the box menu with the param
 * "CollectorBean".
 */
public class TimerComponent implements IComponent, IMainThread {

    @Override
    public String getName() {
        // Callers reach this component by the name of ComponentType.Timer.
        return ComponentType.Timer.name();
    }

    @Override
    public boolean onCall(CC cc) {
        if ("TimerTaskActivity".equals(cc.getActionName())) {
            CCUtil.navigateTo(cc, TimerTaskActivity.class);
            return true;
        }
        // Sent right away, so a caller waiting on the result gets an error rather than nothing.
        CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName());
        return false;
    }

    @Override
    public Boolean shouldActionRunOnMainThread(String actionName, CC cc) {
        // All actions run on the main thread.
        return true;
    }
}
