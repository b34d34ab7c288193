package app.user.module;

import android.text.TextUtils;

import com.billy.cc.core.component.c_2;
import com.billy.cc.core.component.e_2;
import com.billy.cc.core.component.f_2;
import com.billy.cc.core.component.l_2;
import com.billy.cc.core.component.p_2;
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
public class UserRouteHandler implements l_2, p_2 {
    private static final Logger logger = LoggerFactory.getLogger(UserRouteHandler.class);
    @Override
    public String getName() {
        // The component name is the enum constant's name, so renaming USER changes the name
        // callers must route to.
        return ComponentType.USER.name();
    }

    @Override
    public Boolean a(String s, c_2 cc) {
        // Answers false for every action name.
        return false;
    }

    /**
     * 用户模块路由入口：按 actionName 跳转到 Activity 或回传 Fragment/数据。
     *
     * @param cc CC调用上下文，包含 actionName 与参数。
     * @return true 表示已跳转到 Activity。
     */
    @Override
    public boolean b(c_2 cc) {
        // Runs before the switch so the logout and login-status branches always see an initialised
        // AccountManager.
        AccountManager.init(cc.B());
        // Activity cases return true at once; every other case ends at the false return below.
        switch (cc.w()) {
            case "getLoginFragment":
                c_2.h0(cc.y(), e_2.B(new LoginFragment()));
                break;
            case "PerInfoActivity":
                f_2.m(cc, PerInfoActivity.class);
                return true;
            case "ThridPushActivity":
                f_2.m(cc, ThridPushActivity.class);
                return true;
            case "ThridBindActivity":
                f_2.m(cc, ThridBindActivity.class);
                return true;
            case "EntMemberAddActivity":
                f_2.m(cc, EntMemberAddActivity.class);
                return true;
            case "userLogOut":
                AccountManager.clearAccount();
                // The remembered name is overwritten with an empty string after the account is
                // cleared.
                RememberMeStore.save("");
                c_2.h0(cc.y(), e_2.y());
                break;
            case "userChangePwd":
                f_2.m(cc, ChangePwdActivity.class);
                return true;
            case "AccountCancellation":
                f_2.m(cc, AccountCancellationActivity.class);
                return true;
            case "getEntMemberFragment":
                c_2.h0(cc.y(),e_2.B(EntMemberFragment.newInstance(0)));
                break;
            case "checkLoginStatus":
                AccountInfo currentUser = AccountManager.getCurrentUser();
                // Only a non-null user with a non-empty token counts as logged in; otherwise this
                // branch sends no result.
                if(currentUser != null && !TextUtils.isEmpty(currentUser.getToken())) {
                    // Refreshes the remembered name on every successful check.
                    RememberMeStore.save(currentUser.getUsername());
                    e_2 ccResult = e_2.z("currentUser",currentUser);
                    c_2.h0(cc.y(), ccResult);
                }
                break;
            // Unrecognised action names end here.
            default:
                c_2.h0(cc.y(), e_2.g());
                break;

        }
        return false;
    }
}
