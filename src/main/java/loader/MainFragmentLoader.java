package loader;

import androidx.fragment.app.Fragment;

import com.aldabex.domain.realm.AccountInfo;
import com.aldabex.smartelectric.family.module.home.view.HomeViewHelper;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

import icons.ComponentType;

/**
 * Picks MainActivity's fragment: the logged-in account's home, or the login form (from the user
 * component over CC) when no account with a token is saved.
 */
public final class MainFragmentLoader {

    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(String msg);
    }

    private MainFragmentLoader() {
    }

    /** The saved account when it is logged in, else a failure. */
    public static void loadAccount(Callback<AccountInfo> callback) {
        CCResult result = CC.obtainBuilder(ComponentType.USER.name()).setActionName("checkLoginStatus").build().call();
        AccountInfo account = result.isSuccess() ? result.getDataItem("currentUser") : null;
        if (account != null) {
            callback.onSuccess(account);
        } else {
            callback.onFailure(result.getErrorMessage());
        }
    }

    /** The home screen of the logged-in account. */
    public static void loadAccountFragment(AccountInfo account, Callback<Fragment> callback) {
        callback.onSuccess(HomeViewHelper.newInstance(account));
    }

    /** The login form. */
    public static void loadDefaultFragment(Callback<Fragment> callback) {
        deliver(CC.obtainBuilder(ComponentType.USER.name()).setActionName("getLoginFragment").build().call(), callback);
    }

    private static void deliver(CCResult result, Callback<Fragment> callback) {
        Fragment fragment = result.isSuccess() ? result.getDataItemWithNoKey() : null;
        if (fragment != null) {
            callback.onSuccess(fragment);
        } else {
            callback.onFailure(result.getErrorMessage());
        }
    }
}
