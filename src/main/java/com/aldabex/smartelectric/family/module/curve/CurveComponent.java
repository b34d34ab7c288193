/*
 * Routes component calls to the curve screen. The one supported action, "CurveActivity", opens it
 * with the caller's params. Any other action name gets an unsupported-action error sent back at
 * once, and the call returns false.
 */
package com.aldabex.smartelectric.family.module.curve;

import com.aldabex.smartelectric.family.module.curve.view.CurveActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;

import icons.ComponentType;

/**
 * 曲线模块入口: the curves of a box's switches, opened from the box menu with the param
 * "CollectorBean".
 */
public class CurveComponent implements IComponent, IMainThread {

    @Override
    public String getName() {
        // Callers address this component by this enum constant's name.
        return ComponentType.Curve.name();
    }

    @Override
    public boolean onCall(CC cc) {
        if ("CurveActivity".equals(cc.getActionName())) {
            CCUtil.navigateTo(cc, CurveActivity.class);
            return true;
        }
        CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName());
        return false;
    }

    @Override
    public Boolean shouldActionRunOnMainThread(String actionName, CC cc) {
        // Every action of this component runs on the main thread.
        return true;
    }
}
