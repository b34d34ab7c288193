/*
 * Routes component calls for box information to one of two screens by action name.
 * "ReportFormActivity" opens the report list and "SecurityInformationActivity" opens the security
 * tabs, each through CCUtil.navigateTo with the call itself. Any other name gets an
 * unsupported-action result and false.
 */
package com.aldabex.smartelectric.family.module.reportlog;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;
import com.aldabex.smartelectric.family.module.reportlog.view.ReportListActivity;
import com.aldabex.smartelectric.family.module.reportlog.view.SecurityInformationActivity;

import icons.ComponentType;

/**
 * 电箱信息模块入口: the reports and the security information of a box, opened from the box menu
 * with the param "CollectorBean".
 */
public class ReportLogComponent implements IComponent, IMainThread {

    @Override
    public String getName() {
        // Callers reach this component by the name of ComponentType.CollectorInfo.
        return ComponentType.CollectorInfo.name();
    }

    @Override
    public boolean onCall(CC cc) {
        // A switch on a String needs a non-null action name.
        switch (cc.getActionName()) {
            case "ReportFormActivity":          //报表
                CCUtil.navigateTo(cc, ReportListActivity.class);
                return true;
            case "SecurityInformationActivity": //安全信息
                CCUtil.navigateTo(cc, SecurityInformationActivity.class);
                return true;
        }
        // Reached only when neither case returned; the error goes back at once so the caller does
        // not wait.
        CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName());
        return false;
    }

    @Override
    public Boolean shouldActionRunOnMainThread(String actionName, CC cc) {
        // All actions are run on the main thread.
        return true;
    }
}
