/*
 * Sets up the app process. MultiDex is installed while the base context is attached. onCreate then
 * hands the application to a series of helper singletons and registers a fixed set of components
 * with the CC component framework. A static appReady flag starts false and is read and set only
 * through its two accessors. On termination, the handler manager set up in onCreate is released.
 */
package com.aldabex.smartelectric.family;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.config.RouterComponent;
import app.scene.component.SceneComponent;
import app.user.module.UserRouteHandler;

import com.billy.cc.core.component.CC;
import com.aldabex.smartelectric.family.module.bulfi.BlufiComponent;
import com.aldabex.smartelectric.family.module.collector.CollectorComponent;
import com.aldabex.smartelectric.family.module.energy.EnergyComponent;
import com.aldabex.smartelectric.family.module.curve.CurveComponent;
import com.aldabex.smartelectric.family.module.customer.CustomerComponent;
import com.aldabex.smartelectric.family.module.mswitch.SwitchComponent;
import com.aldabex.smartelectric.family.module.timer.TimerComponent;
import com.aldabex.smartelectric.family.module.share.ShareComponent;
import com.aldabex.smartelectric.family.module.upgrade.UpgradeComponent;
import com.aldabex.smartelectric.family.module.reportlog.MessageBoxComponent;
import com.aldabex.smartelectric.family.module.reportlog.ReportLogComponent;

import com.aldabex.domain.utils.AppContextHolder;
import com.aldabex.domain.utils.DisplayUtils;
import com.aldabex.domain.utils.RememberMeStore;
import com.aldabex.smartelectric.family.common.handler.HandlerManager;

import config.AppConfig;
import icons.SceneIconTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainApplication extends Application {
    private static final Logger logger = LoggerFactory.getLogger(MainApplication.class);

    /**
     * Static, so one value is shared by every caller for the life of the process; nothing in this
     * class sets it to true.
     */
    private static boolean appReady = false;

    public static boolean getAppReady() {
        return appReady;
    }

    public static void setAppReady(boolean appReady) {
        MainApplication.appReady = appReady;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate runs, so that classes in secondary
        // dex files can be loaded by the setup that follows.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logger.info("MainApplication onCreate");
        // The context holder is filled before any of the other init calls below run.
        AppContextHolder.setContext(this);
        RememberMeStore.initDateFormat(this);
        DisplayUtils.init(this);
        AppConfig.init(this);
        SceneIconTable.init(this);
        HandlerManager.getInstance().init(this);
        // Verbose logging and debug mode are switched off before any component is registered.
        CC.enableVerboseLog(false);
        CC.enableDebug(false);
        // Each component is registered by hand, in the order of these calls.
        CC.registerComponent(new RouterComponent());
        CC.registerComponent(new UserRouteHandler());
        CC.registerComponent(new SwitchComponent());
        CC.registerComponent(new CollectorComponent());
        CC.registerComponent(new SceneComponent());
        CC.registerComponent(new EnergyComponent());
        CC.registerComponent(new TimerComponent());
        CC.registerComponent(new CurveComponent());
        CC.registerComponent(new ShareComponent());
        CC.registerComponent(new UpgradeComponent());
        CC.registerComponent(new CustomerComponent());
        CC.registerComponent(new BlufiComponent());
        CC.registerComponent(new ReportLogComponent());
        CC.registerComponent(new MessageBoxComponent());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Pairs with the init call in onCreate. Android does not normally call onTerminate on real
        // devices, so this release may never run there.
        HandlerManager.getInstance().release();
    }
}
