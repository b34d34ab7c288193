/*
 * Tests sharing a box between the demo accounts demo, the owner, and guest, who receives the
 * share. Each test logs in through the real login form and taps through the box menu to the share
 * screens. Screens are built by hand from recorded intents, and results and lifecycle steps are
 * passed back explicitly: answerPassword hands the password screen's result to the list, and
 * reload pauses and resumes the list until it has a new adapter. What the server stored is checked
 * through what the list shows after such a reload.
 */
package com.aldabex.smartelectric.family.module.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.aldabex.domain.utils.RememberMeStore;
import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.collector.view.CollectorListFragment;
import com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity;
import com.aldabex.smartelectric.family.module.home.view.HomeViewHelper;
import com.aldabex.smartelectric.family.module.share.view.AddShareMemberActivity;
import com.aldabex.smartelectric.family.module.share.view.SharePwdSetActivity;
import com.aldabex.smartelectric.family.module.share.view.ShareListActivity;
import com.aldabex.smartelectric.family.view.main.MainActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sharing a box: the owner's share list, passwords, pausing, ending and adding shares; the other user's view. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppTestSupport {
    /**
     * The name view of a box row, which row uses to find a box by its name.
     */
    private static final int COLLECTOR = com.aldabex.smartelectric.family.module.collector.R.id.txt_device_name;
    private MainActivity main;

    /** Logs the user in through the login form and waits for the box list. */
    private void login(String name) {
        main = openMain();
        int user = com.aldabex.smartelectric.family.module.user.R.id.login_cet_username;
        ((EditText) main.findViewById(user)).setText(name);
        ((EditText) main.findViewById(com.aldabex.smartelectric.family.module.user.R.id.login_cet_password)).setText("123456");
        ((CheckBox) main.findViewById(com.aldabex.smartelectric.family.module.user.R.id.checkBox)).setChecked(true);
        // The form is filled with the given name and password 123456 and the checkBox is ticked.
        // The looper then runs a second before login is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(com.aldabex.smartelectric.family.module.user.R.id.login_tv_login).performClick();
        // A non-empty access token in RememberMeStore marks the login as done. After that, the box
        // list must show 家庭电箱 for either account.
        waitFor(() -> !RememberMeStore.getAccessToken().isEmpty());
        waitFor(() -> row("家庭电箱") != null);
    }

    /**
     * Searches only a resumed CollectorListFragment under the home fragment; other fragments give
     * an empty list to the inner loop. The list is laid out in 320 by 2000 so its rows are bound,
     * and the first row whose name matches exactly is returned, or null.
     */
    private View row(String name) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment p : f instanceof HomeViewHelper ? f.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                if (p instanceof CollectorListFragment && p.isResumed()) {
                    RecyclerView list = p.requireView().findViewById(com.aldabex.smartelectric.family.module.collector.R.id.box_recycler_view);
                    list.measure(0, 0);
                    list.layout(0, 0, 320, 2000);
                    for (int i = 0; i < list.getChildCount(); i++) {
                        TextView text = list.getChildAt(i).findViewById(COLLECTOR);
                        if (text != null && text.getText().toString().equals(name)) {
                            return list.getChildAt(i);
                        }
                    }
                }
            }
        }
        return null;
    }

    private CollectorMenuActivity openMenu(String name) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // row must find the box, or performClick throws a NullPointerException. The menu is built
        // from the intent main recorded.
        row(name).performClick();
        return Robolectric.buildActivity(CollectorMenuActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The screen a CC call opened, built. */
    private static <T extends Activity> T started(Class<T> type) {
        // The screen is looked for among the activities started through the application. The test
        // waits for one, asserts its class is the expected type and builds it.
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The share list of the demo user's box, opened from the box menu's share entry. */
    private ShareListActivity openShares(String box) {
        // Always logs in as demo. The menu's share entry starts the share list, which started()
        // picks up.
        login("demo");
        openMenu(box).findViewById(com.aldabex.smartelectric.family.module.collector.R.id.txt_share).performClick();
        return started(ShareListActivity.class);
    }

    private static ListView users(ShareListActivity shares) {
        ListView list = shares.findViewById(R.id.list_share_users);
        // Exact 320 by 2000 specs on each call, so the children match the current adapter.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Comes back to the list, which reloads the users from the server when it shows again. */
    private static void reload(ShareListActivity shares) {
        // The current adapter is kept so that a reload is only noticed when the screen sets a new
        // adapter object. The wait also needs at least one row, so a reload to an empty list would
        // not end it.
        Object before = users(shares).getAdapter();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(shares);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(shares);
        waitFor(() -> users(shares).getAdapter() != before && users(shares).getChildCount() > 0);
    }

    /** The password row of the first user's first main line, as its list makes it. */
    private static View passwordRow(ShareListActivity shares) {
        ListView pwds = users(shares).getChildAt(0).findViewById(R.id.switch_list);
        // The row is built with getView and no convert view, rather than read as a laid-out child
        // of the inner list.
        return pwds.getAdapter().getView(0, null, pwds);
    }

    /** Taps the password row's button and hands the password screen's answer back to the list. */
    private void answerPassword(ShareListActivity shares, String oldPwd, int button, String newPwd) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        passwordRow(shares).findViewById(R.id.tv_sw_pwd).performClick();
        // The list must have started the password screen for result, since the intent is read from
        // getNextStartedActivityForResult. btn_reset is visible only when an old password is
        // passed. RESULT_OK is handed back with the screen's result intent.
        Intent request = shadowOf(shares).getNextStartedActivityForResult().intent;
        assertEquals(oldPwd, request.getStringExtra("oldPwd"));
        SharePwdSetActivity set = Robolectric.buildActivity(SharePwdSetActivity.class, request).setup().get();
        assertEquals(oldPwd == null ? View.INVISIBLE : View.VISIBLE, set.findViewById(R.id.btn_reset).getVisibility());
        if (newPwd != null) {
            ((EditText) set.findViewById(R.id.current_pwd)).setText(newPwd);
        }
        set.findViewById(button).performClick();
        assertTrue(set.isFinishing());
        shadowOf(shares).receiveResult(request, Activity.RESULT_OK, shadowOf(set).getResultIntent());
    }

    @Test
    public void ownerSetsAndDeletesASharedUsersPassword() {
        ShareListActivity shares = openShares("家庭电箱");
        assertEquals("分享电箱：家庭电箱", text(shares.getWindow().getDecorView(), R.id.tv_title));
        // The 家庭电箱 box is shared with guest only, and its first main line 总闸 has no password yet.
        waitFor(() -> users(shares).getChildCount() == 1);
        assertEquals("guest", text(users(shares).getChildAt(0), R.id.txt_content));
        assertEquals("主线：总闸", text(passwordRow(shares), R.id.txt_content));
        assertEquals("密码：未设置", text(passwordRow(shares), R.id.tv_pwd));

        // Saving 8888 shows 操作成功, but the row shows the new password only after reload fetches the
        // users again.
        answerPassword(shares, null, R.id.btn_save, "8888");
        waitFor(() -> "操作成功".equals(latestToast()));
        reload(shares);
        assertEquals("密码：8888", text(passwordRow(shares), R.id.tv_pwd));

        // reset asks first, then deletes the password
        ShadowToast.reset();
        answerPassword(shares, "8888", R.id.btn_reset, null);
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        waitFor(() -> "操作成功".equals(latestToast()));
        reload(shares);
        assertEquals("密码：未设置", text(passwordRow(shares), R.id.tv_pwd));
    }

    @Test
    public void pausingAndEndingAShare() {
        ShareListActivity shares = openShares("家庭电箱");
        waitFor(() -> users(shares).getChildCount() == 1);
        // A user's switch list is visible while the share is active. After the pause is confirmed
        // it becomes GONE.
        View switchList = users(shares).getChildAt(0).findViewById(R.id.layout_switch_list);
        assertEquals(View.VISIBLE, switchList.getVisibility());
        users(shares).getChildAt(0).findViewById(R.id.iv_switch).performClick();
        assertEquals("暂停对该用户的分享", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                com.aldabex.domain.R.id.txt_tip_title));
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        waitFor(() -> users(shares).getChildAt(0).findViewById(R.id.layout_switch_list).getVisibility() == View.GONE);

        // remove mode shows the delete icons; ending the share empties the list
        shares.findViewById(R.id.img_remove).performClick();
        View delete = users(shares).getChildAt(0).findViewById(R.id.iv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        // Both an empty adapter and a visible empty layout are required.
        waitFor(() -> users(shares).getCount() == 0
                && shares.findViewById(com.aldabex.domain.R.id.empty_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addingAShareRefusesWrongAccounts() {
        // 车库电箱 starts with no shares, so the empty layout shows.
        ShareListActivity shares = openShares("车库电箱");
        waitFor(() -> shares.findViewById(com.aldabex.domain.R.id.empty_layout).getVisibility() == View.VISIBLE);
        shares.findViewById(R.id.img_add).performClick();
        Intent intent = shadowOf(shares).getNextStartedActivity();
        AddShareMemberActivity add = Robolectric.buildActivity(AddShareMemberActivity.class, intent).setup().get();
        // Each pair is an input and the toast it must give. The toast is reset before each pass so
        // an older equal toast cannot satisfy the wait. The phone number afterward shares the box
        // with guest, as the reloaded list shows.
        String[][] refused = {{"", "请输入对方的账号或手机号"}, {"nobody", "用户不存在"}, {"demo", "不能分享给自己"}};
        for (String[] r : refused) {
            ShadowToast.reset();
            ((EditText) add.findViewById(R.id.edt_input_share)).setText(r[0]);
            add.findViewById(R.id.st_finish).performClick();
            waitFor(() -> r[1].equals(latestToast()));
        }
        ((EditText) add.findViewById(R.id.edt_input_share)).setText("13800000001");
        add.findViewById(R.id.st_finish).performClick();
        waitFor(add::isFinishing);
        reload(shares);
        assertEquals("guest", text(users(shares).getChildAt(0), R.id.txt_content));
    }

    @Test
    public void theOtherUserListsTheSharedBoxWithItsOwner() {
        // Logged in as guest, the menu of the shared box starts its share tip with demo. Share and
        // upgrade are disabled, and the remove image is GONE.
        login("guest");
        CollectorMenuActivity menu = openMenu("家庭电箱");
        int tip = com.aldabex.smartelectric.family.module.collector.R.id.txt_share_tip;
        assertTrue(text(menu.getWindow().getDecorView(), tip).startsWith("demo"));
        assertFalse(menu.findViewById(com.aldabex.smartelectric.family.module.collector.R.id.txt_share).isEnabled());
        assertFalse(menu.findViewById(com.aldabex.smartelectric.family.module.collector.R.id.txt_upgrade).isEnabled());
        assertEquals(View.GONE, menu.findViewById(com.aldabex.smartelectric.family.module.collector.R.id.img_remove).getVisibility());
    }
}
