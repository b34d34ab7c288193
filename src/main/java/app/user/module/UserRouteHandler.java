/*
 * Serves as the user component for the CC component bus and dispatches each call by its action
 * name. onCall first initializes AccountManager with the call's context. It then either opens an
 * activity through CCUtil.navigateTo and returns true, or handles the action inline, sends any
 * result for the call id at once and returns false. The logout and login-status actions also write
 * to RememberMeStore. Unknown actions receive an unsupported-action error.
 */
package app.user.module;

import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;
import com.aldabex.domain.realm.AccountInfo;
import com.aldabex.domain.utils.RememberMeStore;
import com.aldabex.smartelectric.family.module.user.utils.AccountManager;
import com.aldabex.smartelectric.family.module.user.view.AccountCancellationActivity;
import com.aldabex.smartelectric.family.module.user.view.ChangePwdActivity;
import com.aldabex.smartelectric.family.module.user.view.EntMemberAddActivity;
import com.aldabex.smartelectric.family.module.user.view.EntMemberFragment;
import com.aldabex.smartelectric.family.module.user.view.PerInfoActivity;
import com.aldabex.smartelectric.family.module.user.view.ThridBindActivity;
import com.aldabex.smartelectric.family.module.user.view.ThridPushActivity;
import com.aldabex.smartelectric.family.module.user.view.LoginFragment;

import icons.ComponentType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用户模块CC组件：按 actionName 处理用户模块的调用。
 */
public class UserRouteHandler implements IComponent, IMainThread {
    private static final Logger logger = LoggerFactory.getLogger(UserRouteHandler.class);
    @Override
    public String getName() {
        return ComponentType.USER.name();
    }

    @Override
    public Boolean shouldActionRunOnMainThread(String s, CC cc) {
        return false;
    }

    /**
     * 用户模块路由入口：按 actionName 跳转到 Activity 或回传 Fragment/数据。
     *
     * @param cc CC调用上下文，包含 actionName 与参数。
     * @return true 表示已跳转到 Activity。
     */
    @Override
    public boolean onCall(CC cc) {
        // Runs before the switch, so every action, including unknown ones, sees an initialized
        // AccountManager.
        AccountManager.init(cc.getContext());
        switch (cc.getActionName()) {
            case "getLoginFragment":
                // Fragments are returned as the result's keyless value rather than being shown
                // here.
                CC.sendCCResult(cc.getCallId(), CCResult.successWithNoKey(new LoginFragment()));
                break;
            case "PerInfoActivity":
                CCUtil.navigateTo(cc, PerInfoActivity.class);
                // Navigation cases return true without sending a result themselves.
                return true;
            case "ThridPushActivity":
                CCUtil.navigateTo(cc, ThridPushActivity.class);
                return true;
            case "ThridBindActivity":
                CCUtil.navigateTo(cc, ThridBindActivity.class);
                return true;
            case "EntMemberAddActivity":
                CCUtil.navigateTo(cc, EntMemberAddActivity.class);
                return true;
            case "userLogOut":
                AccountManager.clearAccounts();
                // Clears the stored remember-me value along with the accounts.
                RememberMeStore.setRememberMe("");
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            case "userChangePwd":
                CCUtil.navigateTo(cc, ChangePwdActivity.class);
                return true;
            case "AccountCancellation":
                CCUtil.navigateTo(cc, AccountCancellationActivity.class);
                return true;
            case "getEntMemberFragment":
                // Returns a new member fragment built with argument 0.
                CC.sendCCResult(cc.getCallId(),CCResult.successWithNoKey(EntMemberFragment.newInstance(0)));
                break;
            case "checkLoginStatus":
                AccountInfo currentUser = AccountManager.getCurrentAccount();
                // Only an account with a non-empty access token counts as logged in. Its user name
                // is remembered and the account is returned under the key currentUser. Otherwise
                // no result is sent from here.
                if(currentUser != null && !TextUtils.isEmpty(currentUser.getAccess_token())) {
                    RememberMeStore.setRememberMe(currentUser.getUserName());
                    CCResult ccResult = CCResult.success("currentUser",currentUser);
                    CC.sendCCResult(cc.getCallId(), ccResult);
                }
                break;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName());
                break;

        }
        // Reached by every case that did not navigate to an activity.
        return false;
    }
}
