package com.aldabex.smartelectric.family.module.share;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;
import com.aldabex.smartelectric.family.module.share.view.ShareListActivity;

import icons.ComponentType;

/**
 * 分享模块入口: the share list of the box given with the param "CollectorBean".
 */
public class ShareComponent implements IComponent, IMainThread {

    @Override
    public String getName() {
        return ComponentType.Share.name();
    }

    @Override
    public boolean onCall(CC cc) {
        if ("ShareListActivity".equals(cc.getActionName())) {
            // the screen reads its params from the call, which therefore stays open
            CCUtil.navigateTo(cc, ShareListActivity.class);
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
