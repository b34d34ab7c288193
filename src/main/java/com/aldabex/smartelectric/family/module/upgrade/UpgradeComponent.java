/*
 * Serves component calls for the upgrade module. Two action names open an activity. A third
 * queries collector upgrade info asynchronously and answers the caller, by its call id, from the
 * helper's callback. Every action runs on the main thread.
 */
package com.aldabex.smartelectric.family.module.upgrade;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.CollectorUpgradeInfo;
import com.aldabex.smartelectric.family.module.upgrade.provider.CollectorUpgradeHelper;
import com.aldabex.smartelectric.family.module.upgrade.view.AppUpgradeActivity;
import com.aldabex.smartelectric.family.module.upgrade.view.CollectorUpgradeActivity;

import icons.ComponentType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpgradeComponent implements IComponent, IMainThread {

    /**
     * Shared with other code through getLogger.
     */
    private static final Logger LOG = LoggerFactory.getLogger(UpgradeComponent.class);

    public static Logger getLogger() {
        return LOG;
    }

    @Override
    public String getName() {
        // The component is registered under the name of the UPGRADE enum constant.
        return ComponentType.UPGRADE.name();
    }

    @Override
    public Boolean shouldActionRunOnMainThread(String actionName, CC cc) {

        // Returns true for every action name, whatever the call.
        return true;
    }

    @Override
    public boolean onCall(CC result) {
        // Unknown actions are answered at once with CCResult.errorUnsupportedActionName() and return false. The
        // UpgradeCollectorGet reply is sent later from the helper callback, not from this method.
        switch (result.getActionName()) {
            //启动App更新页面
            case "UpgradeAppActivity":
                CCUtil.navigateTo(result, AppUpgradeActivity.class);
                break;
            //启动采集器更新页面
            case "UpgradeCollector":
                CCUtil.navigateTo(result, CollectorUpgradeActivity.class);
                break;
            case "UpgradeCollectorGet":
                startCollectorUpgrade(result);
                break;
            default:
                CC.sendCCResult(result.getCallId(), CCResult.errorUnsupportedActionName());
                return false;
        }
        return true;
    }

    /**
     * 查询采集器升级信息并返回调用结果
     */
    private void startCollectorUpgrade(CC result) {
        // The cast throws ClassCastException if the CollectorBean param holds some other type.
        CollectorBean info = (CollectorBean) result.getParamItem("CollectorBean");
        // The anonymous callback keeps the original CC so it can reply with its call id; its own
        // argument is named result2 so it does not hide that CC.
        CollectorUpgradeHelper.checkCollectorUpgrade(result.getContext(), info, new CollectorUpgradeHelper.UpgradeCallback<CollectorUpgradeInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                // Only the message reaches the caller; the failure code is dropped.
                LOG.warn(msg);
                CC.sendCCResult(result.getCallId(), CCResult.error(msg));
            }

            @Override
            public void onSuccess(CollectorUpgradeInfo result2) {
                // The caller reads the info under the key CollectorUpgradeInfo.
                CC.sendCCResult(result.getCallId(), CCResult.success("CollectorUpgradeInfo", result2));
            }
        });
    }
}
