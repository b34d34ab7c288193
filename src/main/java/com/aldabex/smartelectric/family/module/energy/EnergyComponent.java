/*
 * Routes component calls by action name to one of three energy screens, passing the caller's
 * params on. An unsupported name gets an error result sent back immediately, and the call returns
 * false.
 */
package com.aldabex.smartelectric.family.module.energy;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;
import com.aldabex.smartelectric.family.module.energy.view.EnergySavingActivity;
import com.aldabex.smartelectric.family.module.energy.view.TimePriceActivity;
import com.aldabex.smartelectric.family.module.energy.view.WattHourMeterActivity;

import icons.ComponentType;

/**
 * 能耗模块入口: the electricity meter and the energy-saving info of a box (param "CollectorBean"),
 * and the time-of-use price table (电费计算).
 */
public class EnergyComponent implements IComponent, IMainThread {

    @Override
    public String getName() {
        // Callers address this component by this enum constant's name.
        return ComponentType.Energy.name();
    }

    @Override
    public boolean onCall(CC cc) {
        switch (cc.getActionName()) {
            case "WattHourMeterActivity":   //我的电表
                CCUtil.navigateTo(cc, WattHourMeterActivity.class);
                return true;
            case "EnergySavingActivity":    //节能分析
                CCUtil.navigateTo(cc, EnergySavingActivity.class);
                return true;
            // The action name callers use, "CostCalculationActivity", opens TimePriceActivity, so
            // it differs from the class that is started.
            case "CostCalculationActivity": //分时电价
                CCUtil.navigateTo(cc, TimePriceActivity.class);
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
