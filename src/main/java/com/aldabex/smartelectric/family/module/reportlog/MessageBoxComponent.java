/*
 * Routes component calls for the message module. A call whose action is "MessageBoxActivity" opens
 * that screen, and the call is passed along to it. Any other action is answered at once with an
 * unsupported-action result.
 */
package com.aldabex.smartelectric.family.module.reportlog;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;
import com.aldabex.smartelectric.family.module.reportlog.view.MessageBoxActivity;

import icons.ComponentType;

/**
 * 消息模块入口: the message box, opened from the home screen's bell and from a push notice.
 */
public class MessageBoxComponent implements IComponent, IMainThread {

    @Override
    public String getName() {
        // Callers reach this component by the name of the ComponentType.MESSAGE constant.
        return ComponentType.MESSAGE.name();
    }

    @Override
    public boolean onCall(CC cc) {
        if ("MessageBoxActivity".equals(cc.getActionName())) {
            CCUtil.navigateTo(cc, MessageBoxActivity.class);
            return true;
        }
        // Sent right away, so a caller waiting on the result gets an error rather than nothing.
        CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName());
        return false;
    }

    @Override
    public Boolean shouldActionRunOnMainThread(String actionName, CC cc) {
        // Every action runs on the main thread, whatever its name.
        return true;
    }
}
