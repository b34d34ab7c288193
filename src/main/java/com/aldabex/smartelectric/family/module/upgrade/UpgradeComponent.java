package com.aldabex.smartelectric.family.module.upgrade;

import com.billy.cc.core.component.c_2;
import com.billy.cc.core.component.e_2;
import com.billy.cc.core.component.f_2;
import com.billy.cc.core.component.l_2;
import com.billy.cc.core.component.p_2;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.CollectorUpgradeInfo;
import com.aldabex.smartelectric.family.module.upgrade.provider.CollectorUpgradeHelper;
import com.aldabex.smartelectric.family.module.upgrade.view.AppUpgradeActivity;
import com.aldabex.smartelectric.family.module.upgrade.view.CollectorUpgradeActivity;

import icons.ComponentType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Routes incoming calls by action name to activities or to the collector upgrade query.
 */
public class UpgradeComponent implements l_2, p_2 {

    private static final Logger LOG = LoggerFactory.getLogger(UpgradeComponent.class);

    public static Logger getLogger() {
        return LOG;
    }

    @Override
    public String getName() {
        return ComponentType.m_2.name();
    }

    @Override
    public Boolean a(String actionName, c_2 cc) {

        // Returns true for every action name.
        return true;
    }

    @Override
    public boolean b(c_2 result) {
        // Unknown actions are answered at once with e_2.g() and return false. The
        // UpgradeCollectorGet reply is sent later from the helper callback, not from this method.
        switch (result.w()) {
            //启动App更新页面
            case "UpgradeAppActivity":
                f_2.m(result, AppUpgradeActivity.class);
                break;
            //启动采集器更新页面
            case "UpgradeCollector":
                f_2.m(result, CollectorUpgradeActivity.class);
                break;
            case "UpgradeCollectorGet":
                startCollectorUpgrade(result);
                break;
            default:
                c_2.h0(result.y(), e_2.g());
                return false;
        }
        return true;
    }

    /**
     * 查询采集器升级信息并返回调用结果
     */
    private void startCollectorUpgrade(c_2 result) {
        // The caller must put a CollectorBean under this key; any other type throws
        // ClassCastException.
        CollectorBean info = (CollectorBean) result.D("CollectorBean");
        CollectorUpgradeHelper.requestUpgradeInfo(result.B(), info, new CollectorUpgradeHelper.UpgradeCallback<CollectorUpgradeInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                // Only msg is logged and returned; the numeric code is dropped.
                LOG.warn(msg);
                c_2.h0(result.y(), e_2.e(msg));
            }

            @Override
            public void onSuccess5(CollectorUpgradeInfo result2) {
                c_2.h0(result.y(), e_2.z("CollectorUpgradeInfo", result2));
            }
        });
    }
}
