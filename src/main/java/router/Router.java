/*
 * Opens the screens that the home menus lead to, mostly through the CC bus. Each CC call is
 * addressed by a ComponentType constant's name and an action name. Screen launches use callAsync
 * and do not wait for a result. openUserInfo waits and delivers its result on the main thread. The
 * pager fragments are fetched with a synchronous call, except the collector list, which is built
 * directly.
 */
package router;


import androidx.fragment.app.Fragment;

import com.aldabex.domain.realm.AccountInfo;
import com.aldabex.domain.utils.AppContextHolder;
import com.aldabex.smartelectric.family.module.collector.view.CollectorListFragment;
import com.aldabex.social.WeChatApiManager;
import com.billy.cc.core.component.CC;

import java.util.Collections;
import java.util.List;

import icons.ComponentType;

/**
 * Where the home screen's menus lead: screens of the other modules, opened over the CC bus, and
 * the pages of the home pager.
 */
public final class Router {

    /** The outcome of a screen that returns data. */
    public interface ResultListener<T> {
        void onResult(List<T> data);

        void onError(String msg);
    }

    private Router() {
    }

    /**
     * component.name() must match the name the target component registers under, or the call finds
     * no component.
     */
    private static CC.Builder call(ComponentType component, String action) {
        return CC.obtainBuilder(component.name()).setActionName(action);
    }

    private static Fragment fragment(ComponentType component, String action) {
        // Blocks until the component answers. Unlike MainFragmentLoader.deliver, it does not check
        // isSuccess, so a failed call's result depends on what getDataItemWithNoKey returns.
        return call(component, action).build().call().getDataItemWithNoKey();
    }

    public static void openWxSubscribe() {
        // Not a CC call: it goes straight to WeChatApiManager with the application context.
        WeChatApiManager.requestSubscribeMessage(AppContextHolder.getContext());
    }

    public static void openThirdParty() {
        // The action string has to match the receiving component's action name exactly as written.
        call(ComponentType.USER, "ThridBindActivity").build().callAsync();
    }

    public static void openCalculator() {
        call(ComponentType.Energy, "CostCalculationActivity").build().callAsync();
    }

    public static void openCustomerService(String userName) {
        // The receiving screen reads the user name from the "username" parameter.
        call(ComponentType.CUSTOMER, "CustomerServiceActivity").addParam("username", userName).build().callAsync();
    }

    public static void openFaq() {
        call(ComponentType.CUSTOMER, "VideoListActivity").build().callAsync();
    }

    public static void openAbout() {
        call(ComponentType.LOGIN, "AboutActivity").build().callAsync();
    }

    public static void openSettings(String userName) {
        call(ComponentType.LOGIN, "AppSettingsActivity").addParam("username", userName).build().callAsync();
    }

    /** Opens the personal info screen; the listener gets the account as it is when the screen closes. */
    public static void openUserInfo(ResultListener<AccountInfo> listener) {
        // The callback runs on the main thread, so the listener may update views. The one account
        // is wrapped in a list to fit ResultListener. A failed call, or a success with no
        // "currentUser" item, goes to onError.
        call(ComponentType.USER, "PerInfoActivity").build().callAsyncCallbackOnMainThread((cc, result) -> {
            AccountInfo account = result.isSuccess() ? result.getDataItem("currentUser") : null;
            if (account != null) {
                listener.onResult(Collections.singletonList(account));
            } else {
                listener.onError(result.getErrorMessage());
            }
        });
    }

    public static void openMessageBox() {
        call(ComponentType.MESSAGE, "MessageBoxActivity").build().callAsync();
    }

    public static Fragment newCollectorFragment() {
        // Built in this module without CC, with both arguments null.
        return CollectorListFragment.newInstance(null, null);
    }

    public static Fragment newSceneFragment() {
        return fragment(ComponentType.SCENE, "SceneListFragment");
    }

    public static Fragment newMemberFragment() {
        // The user component supplies the enterprise member list page.
        return fragment(ComponentType.USER, "getEntMemberFragment");
    }
}
