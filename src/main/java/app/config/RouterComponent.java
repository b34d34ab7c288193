/*
 * Dispatches calls made to the component registered under the LOGIN name. onCall switches on the
 * action name: two names open screens through CCUtil.navigateTo, two act on the running
 * MainActivity instance and then send a success result, and every other name gets an
 * unsupported-action error.
 */
package app.config;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;
import com.aldabex.smartelectric.family.view.main.MainActivity;
import com.aldabex.smartelectric.family.view.preference.AboutActivity;
import com.aldabex.smartelectric.family.view.preference.PreferenceActivity;

import icons.ComponentType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 模块内路由
 */
public class RouterComponent implements IComponent, IMainThread {

    private static final Logger LOGGER = LoggerFactory.getLogger(RouterComponent.class);

    public RouterComponent() {
    }

    @Override
    public String getName() {
        // Callers must address this component by the exact name of this enum constant.
        return ComponentType.LOGIN.name();
    }

    @Override
    public Boolean shouldActionRunOnMainThread(String actionName, CC cc) {
        // Every action opens a screen or changes MainActivity's views, so all run on the main thread.
        return true;
    }

    @Override
    public boolean onCall(CC cc1) {

        String actionName = cc1.getActionName();
        switch (actionName) {
            // No screen is opened here, so an unsupported result is sent at once.
            case "CollectorMenuActivity":
                CC.sendCCResult(cc1.getCallId(), CCResult.errorUnsupportedActionName());
                return false;
            case "AboutActivity":
                CCUtil.navigateTo(cc1, AboutActivity.class);
                return true;
            // Reloads user data on the current MainActivity, which getInstance() must return as
            // non-null, and only then reports success.
            case "checkLoginStatus":
            {
                MainActivity.getInstance().loadUserData();
                CC.sendCCResult(cc1.getCallId(), CCResult.success());
            }
                break;
            case "flushAesKey":
            {
                MainActivity.getInstance().getAesKeyBinder().getService().getService();
                CC.sendCCResult(cc1.getCallId(), CCResult.success());
            }
                break;
            case "AppSettingsActivity":
                CCUtil.navigateTo(cc1, PreferenceActivity.class);
                return true;
            default:
                CC.sendCCResult(cc1.getCallId(), CCResult.errorUnsupportedActionName());
                break;
        }

        // Each path that already sent its own result ends here with false; only the two navigateTo
        // cases return true.
        return false;
    }
}
