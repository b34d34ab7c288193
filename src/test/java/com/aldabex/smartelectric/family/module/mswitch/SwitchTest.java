/*
 * Robolectric tests of a box's line screens. Each test logs in as the demo user before it runs and
 * opens a screen from the box's menu activity. menu() fetches the user's boxes and builds
 * CollectorMenuActivity for one code; open() clicks a menu entry, and started() builds the screen
 * that the click recorded on the application. fetch() turns the app's callback requests into a
 * blocking wait, which lines() and params() use to check what the server holds after each screen
 * action. List helpers lay out grids and lists by hand so their rows exist, then read or tap rows
 * by their shown text.
 */
package com.aldabex.smartelectric.family.module.mswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.switches.SwitchRepository;
import app.user.api.BindingApi;
import callback.ResultCallback;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.EntMemberBean;
import com.aldabex.domain.bean.EntPwdBean;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.bean.VoltageValue;
import com.aldabex.domain.utils.CryptoUtils;
import com.aldabex.domain.utils.RememberMeStore;
import com.aldabex.domain.view.CusZxingView;
import com.aldabex.domain.view.MyScanActivity;
import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.collector.utils.CollectorApi;
import com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.CommonSwitchActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.MaintainActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.MaintainAddSwitchActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.OperatePwdSetActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.RealTimeSituationActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.RemoteControlActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.SafetyThresholdActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.SwitchModifyActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.adapter.SwitchAdapter;
import com.aldabex.smartelectric.family.module.user.LoginTest;
import com.aldabex.smartelectric.family.view.main.MainActivity;
import com.aldabex.smartelectric.family.view.preference.PreferenceActivity;
import com.billy.cc.core.component.CC;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import icons.ComponentType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The lines of a box, opened from its menu screen: maintenance of the line tree, editing a line,
 * remote on/off control, real-time readings and safety thresholds.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchTest extends AppTestSupport {
    /**
     * A null reference of the collector module's R.id type lets later lines write MENU.x for that
     * module's ids. Java resolves a static field access through a reference by its declared type
     * alone, so the null is never dereferenced; USER works the same way for the user module.
     */
    private static final com.aldabex.smartelectric.family.module.collector.R.id MENU = null;
    private static final com.aldabex.smartelectric.family.module.user.R.id USER = null;
    /**
     * Code of the box most tests use; its main line is 总闸.
     */
    private static final String HOME = "C0100260001";
    /**
     * started() reads the launches made through CC from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void login() {
        // Each test begins signed in as the demo user. main is kept as the context for CC calls
        // that need one.
        main = LoginTest.loginDemo();
    }

    /** Runs a request of the app and waits for its answer. */
    private static <T> T fetch(Consumer<ResultCallback<T>> request) {
        // The answer is passed out through an AtomicReference so that the waiting thread can see
        // it whichever thread the callback runs on.
        AtomicReference<T> data = new AtomicReference<>();
        request.accept(new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                data.set(result);
            }

            @Override
            public void onError(int code, String msg) {
                // An error answer throws from inside the callback.
                throw new AssertionError(code + " " + msg);
            }
        });
        // A success with a null result leaves the reference unset, so the wait's condition never
        // becomes true for it.
        waitFor(() -> data.get() != null);
        return data.get();
    }

    /** The menu screen of a box of the user, as the collector list opens it. */
    private CollectorMenuActivity menu(String code) {
        AtomicReference<CollectorBean> box = new AtomicReference<>();
        // Fetches every box of the user. Failures are ignored, so a failed fetch shows up only as
        // the wait not ending.
        CollectorApi.getCollector(null, new CollectorApi.CollectorCallback<CollectorBean>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess2(List<CollectorBean> result) {
                // Every box with the wanted code is stored, so if the code appears twice the last
                // box wins.
                result.stream().filter(c -> c.getCode().equals(code)).forEach(box::set);
            }
        });
        waitFor(() -> box.get() != null);
        // The chosen box travels to the menu screen in the collectorBean extra.
        Intent intent = new Intent(app, CollectorMenuActivity.class).putExtra("collectorBean", box.get());
        // setup() runs the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(CollectorMenuActivity.class, intent).setup().get();
    }

    /** The screen a CC call started (from the menu, a screen or a dialog). */
    private <T extends Activity> ActivityController<T> started(Class<T> type) {
        // Takes the next launch recorded on the application and checks that it is the expected
        // screen. It then builds that screen from the same intent, so the extras reach it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private <T extends Activity> T open(CollectorMenuActivity menu, int entry, Class<T> type) {
        // Runs up to a second of pending main-looper work, so that work posted by the menu is done
        // before the entry is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        menu.findViewById(entry).performClick();
        return started(type).get();
    }

    private static void layout(AbsListView list) {
        // Exact 720×4000 specs followed by layout make the adapter view create a child for every
        // row that fits. Rows beyond 4000 px get no child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
    }

    /** The names shown by a list's rows. */
    private static List<String> texts(AbsListView list) {
        layout(list);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row layout is expected to hold a txt_content text.
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_content)).getText().toString());
        }
        return out;
    }

    private static View row(AbsListView list, String text) {
        // indexOf gives -1 for a missing text, and getChildAt(-1) returns null. Callers therefore
        // fail on a missing line with a NullPointerException.
        return list.getChildAt(texts(list).indexOf(text));
    }

    private static void tap(AbsListView list, int position) {
        layout(list);
        // The id passed is the adapter's own id for that position.
        list.performItemClick(list.getChildAt(position), position, list.getAdapter().getItemId(position));
    }

    private static SwitchBean named(List<SwitchBean> list, String name) {
        // Returns null when no line has the name. This lets named() both find a line and, through
        // assertNull, prove it is gone.
        return list.stream().filter(s -> s.getName().equals(name)).findFirst().orElse(null);
    }

    /** The lines of a box as the server has them now. */
    private List<SwitchBean> lines(String code) {
        // Passes no_hierarchy. Callers search the answer by name for the main line and for lines
        // below it alike.
        return fetch(cb -> SwitchRepository.getInstance(app).getSwitchByCollector(code, "no_hierarchy", cb));
    }

    private MaintainActivity maintain() {
        MaintainActivity maintain = open(menu(HOME), MENU.txt_xianlu_wh, MaintainActivity.class);
        // The top grid holds a single cell, the main line, once the tree has loaded.
        waitFor(() -> ((GridView) maintain.findViewById(R.id.grid_tips)).getAdapter().getCount() == 1);
        return maintain;
    }

    /** Taps the main line of the maintenance grid: the dialog of its branches. */
    private static Dialog branches(MaintainActivity maintain) {
        tap(maintain.findViewById(R.id.grid_tips), 0);
        // Tapping cell 0 opens a dialog, which is taken as the latest dialog.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void maintainShowsTheLineTree() {
        MaintainActivity maintain = maintain();
        // Each cell reads as a level prefix followed by the line name.
        assertEquals(List.of("主线：总闸"), texts(maintain.findViewById(R.id.grid_tips)));
        GridView grid = branches(maintain).findViewById(R.id.grid_tips);
        assertEquals(List.of("分线：客厅照明", "分线：厨房插座", "分线：卧室空调"), texts(grid));
        // Tapping branch 1 opens a further dialog that lists that branch's direct children.
        tap(grid, 1);
        GridView direct = ShadowDialog.getLatestDialog().findViewById(R.id.grid_tips);
        assertEquals(List.of("支线：热水器"), texts(direct));
    }

    @Test
    public void maintainAddsAScannedBranchAfterItsChecks() {
        MaintainActivity maintain = maintain();
        Dialog branch = branches(maintain);
        // The branch dialog's add button starts the add screen with the main line as parent.
        branch.findViewById(R.id.iv_add_child_switch).performClick();
        ActivityController<MaintainAddSwitchActivity> controller = started(MaintainAddSwitchActivity.class);
        MaintainAddSwitchActivity add = controller.get();
        assertEquals("上级线路：总闸", ((TextView) add.findViewById(R.id.txt_parent_tip)).getText().toString());
        View submit = add.findViewById(R.id.st_finish);
        // Submitting with no code is refused before anything else.
        submit.performClick();
        assertEquals(add.getString(R.string.switch_code_empty), latestToast());
        EditText code = add.findViewById(R.id.edt_input_device);
        code.setText("SW01002601");
        submit.performClick();
        // SW01002601 has 10 characters. The refusal toast is formatted with 12, the length of the
        // scanned code used next.
        assertEquals(add.getString(R.string.input_correct_switch_code, "12"), latestToast());
        // the code is scanned
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With camera permission granted, the scan button starts the scanner for a result.
        add.findViewById(R.id.rl_scan_add).performClick();
        waitFor(() -> shadowOf(add).peekNextStartedActivityForResult() != null);
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        // The scanner is built from that intent. Its view is then handed a decoded code through
        // onResult, as a camera read would do.
        MyScanActivity scanner = Robolectric.buildActivity(MyScanActivity.class, scan).setup().get();
        ((CusZxingView) scanner.findViewById(com.aldabex.domain.R.id.cusZxing)).onResult("SW0100260101");
        // The scanner's result intent is returned to the add screen, which fills in the code
        // field.
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("SW0100260101", code.getText().toString());
        submit.performClick();
        // A valid code with no line name is refused next.
        assertEquals(add.getString(R.string.ple_set_line_name), latestToast());
        // the picture names the line; the rated current is picked; the server refuses a code in use
        tap(add.findViewById(R.id.grid_default_pic), 2);
        ((EditText) add.findViewById(R.id.edit_line_name)).setText("书房");
        ((Spinner) add.findViewById(R.id.spinner_csa)).setSelection(2);
        submit.performClick();
        // The wait matches the toast text that the server sends back.
        waitFor(() -> "该线路编码已被使用".equals(latestToast()));
        // A code not yet in use lets the same form go through.
        code.setText("SW0100260106");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        submit.performClick();
        // Once saved, the add screen finishes and is then torn down through its controller.
        waitFor(add::isFinishing);
        controller.pause().stop().destroy();
        SwitchBean added = named(lines(HOME), "书房");
        // Spinner position 2 is stored as maxa 16 and picture position 2 as icon type 2. pid 1 is
        // the parent that the add screen named as 总闸.
        assertEquals(List.of(16, 2, 1), List.of(added.getMaxa(), added.getIconType(), added.getPid()));
        // the maintenance screen reloads the tree: the open branch dialog shows the new line
        waitFor(() -> texts(branch.findViewById(R.id.grid_tips)).contains("分线：书房"));
    }

    /** Turns on the delete mode of a grid's screen or dialog, deletes a line and confirms. */
    private static void delete(View root, String line) {
        // Works for the screen or for a dialog, because the ids are looked up from the given root.
        // The line must be laid out in that grid, and the wait ends once its row is gone.
        GridView grid = root.findViewById(R.id.grid_tips);
        root.findViewById(R.id.iv_switch_remove_toggle).performClick();
        row(grid, line).findViewById(R.id.iv_del_switch).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        waitFor(() -> !texts(grid).contains(line));
    }

    @Test
    public void maintainDeletesLinesAndAnEmptyBoxOffersNone() {
        MaintainActivity maintain = maintain();
        Dialog branch = branches(maintain);
        // Deleting inside the branch dialog uses the dialog window's decor view as root.
        delete(branch.getWindow().getDecorView(), "分线：卧室空调");
        assertNull(named(lines(HOME), "卧室空调"));
        // the main line goes with the lines below it
        branch.cancel();
        // Cancelling the dialog reloads the tree. The latest dialog is then the loading dialog,
        // and its closing marks the reload as done.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        delete(maintain.getWindow().getDecorView(), "主线：总闸");
        // The edit screen of the now empty box shows the vs29 toast and hides its finish button.
        SwitchModifyActivity modify = open(menu(HOME), MENU.txt_dianlu, SwitchModifyActivity.class);
        waitFor(() -> modify.getString(R.string.vs29).equals(latestToast()));
        assertEquals(View.INVISIBLE, modify.findViewById(R.id.st_finish).getVisibility());
    }

    @Test
    public void maintainSavesTheDraggedOrder() {
        MaintainActivity maintain = maintain();
        Dialog branch = branches(maintain);
        GridView grid = branch.findViewById(R.id.grid_tips);
        // iv_change_mode switches the branch dialog into drag mode.
        branch.findViewById(R.id.iv_change_mode).performClick();
        layout(grid);
        // Each touch point sits 5 px inside a cell's top-left corner; the drag goes from cell 0 to
        // cell 2.
        View from = grid.getChildAt(0);
        View to = grid.getChildAt(2);
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from.getLeft() + 5, from.getTop() + 5, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to.getLeft() + 5, to.getTop() + 5, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to.getLeft() + 5, to.getTop() + 5, 0));
        // Moving the first of three cells to the last place shifts the other two up: A, B, C
        // becomes B, C, A.
        List<String> order = List.of("分线：厨房插座", "分线：卧室空调", "分线：客厅照明");
        assertEquals(order, texts(grid));
        // closing the dialog reloads the tree: the branches come back in the saved order
        branch.cancel();
        // The main grid's adapter is read directly. The wait ends once its getChildren(1) list
        // starts with the line that moved to the front.
        SwitchAdapter tree = (SwitchAdapter) ((GridView) maintain.findViewById(R.id.grid_tips)).getAdapter();
        waitFor(() -> tree.getChildren(1).get(0).getName().equals("厨房插座"));
        // Reopening the dialog shows the same order.
        assertEquals(order, texts(branches(maintain).findViewById(R.id.grid_tips)));
    }

    @Test
    public void maintainKeepsItsDeleteModeOverAReload() {
        MaintainActivity maintain = maintain();
        View toggle = maintain.findViewById(R.id.iv_switch_remove_toggle);
        // Enters delete mode.
        toggle.performClick();
        // leaving the screen and coming back reloads the tree
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(maintain);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(maintain);
        // After the resume, the latest dialog is the reload's loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        GridView grid = maintain.findViewById(R.id.grid_tips);
        layout(grid);
        // After the reload, row 0 still shows its delete icon.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.iv_del_switch).getVisibility());
        // the same toggle still leaves the mode
        toggle.performClick();
        layout(grid);
        // Leaving the mode hides the icon again and returns the add button to full opacity.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.iv_del_switch).getVisibility());
        assertEquals(1f, maintain.findViewById(R.id.iv_add_child_switch).getAlpha(), 0f);
    }

    /** Picks a line in the picker the screen opened through CC, which then closes. */
    private void pick(String line) {
        // The picker was started through CC, so it is read from the application's launches.
        ActivityController<CommonSwitchActivity> picker = started(CommonSwitchActivity.class);
        ListView list = picker.get().findViewById(R.id.lv_common_controller);
        waitFor(() -> texts(list).contains(line));
        // The img_node_chose icon in the row picks that line.
        row(list, line).findViewById(R.id.img_node_chose).performClick();
        // Runs work the pick posted within 300 ms of looper time.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitFor(picker.get()::isFinishing);
        // The picker is torn down through its controller, and the looper is idled to run what the
        // teardown posted.
        picker.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void modifyRenamesAPickedLine() {
        SwitchModifyActivity modify = open(menu(HOME), MENU.txt_dianlu, SwitchModifyActivity.class);
        TextView line = modify.findViewById(R.id.txt_line_name);
        // The edit screen starts on the main line.
        waitFor(() -> line.getText().toString().equals("主线：总闸"));
        modify.findViewById(R.id.img_change).performClick();
        pick("分线：客厅照明");
        // After the pick, the label keeps the 主线 prefix while the name becomes the picked line's.
        assertEquals("主线：客厅照明", line.getText().toString());
        EditText name = modify.findViewById(R.id.edit_line_name);
        assertEquals("客厅照明", name.getText().toString());
        // an empty name is refused
        name.setText("");
        modify.findViewById(R.id.st_finish).performClick();
        assertEquals(modify.getString(R.string.input_custom_name), latestToast());
        name.setText("客厅灯");
        // Picture position 3 and spinner position 1 are saved as icon type 3 and maxa 10.
        tap(modify.findViewById(R.id.grid_default_pic), 3);
        ((Spinner) modify.findViewById(R.id.spinner_csa)).setSelection(1);
        modify.findViewById(R.id.st_finish).performClick();
        waitFor(modify::isFinishing);
        // The success toast is checked after the screen finishes.
        assertEquals(modify.getString(R.string.vs139), latestToast());
        SwitchBean changed = named(lines(HOME), "客厅灯");
        assertEquals(List.of(3, 10), List.of(changed.getIconType(), changed.getMaxa()));
    }

    /** Taps the on/off icon of a line of the remote control list and confirms. */
    private static void control(RemoteControlActivity remote, String line) {
        ListView list = remote.findViewById(R.id.lv_remote_controller);
        waitFor(() -> texts(list).contains(line));
        // The line must already be in the list. Its on/off icon opens a confirm dialog, and OK on
        // that dialog sends the command.
        row(list, line).findViewById(R.id.iv_switch).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
    }

    @Test
    public void remoteControlMarksTheLinesWithTimers() {
        RemoteControlActivity remote = open(menu(HOME), MENU.txt_kongzhi, RemoteControlActivity.class);
        ListView list = remote.findViewById(R.id.lv_remote_controller);
        waitFor(() -> texts(list).contains("分线：厨房插座"));
        // The clock icon is VISIBLE on the line that has a timer. It is INVISIBLE, keeping its
        // space, on a line without one.
        assertEquals(View.VISIBLE, row(list, "主线：总闸").findViewById(R.id.iv_time_clock).getVisibility());
        assertEquals(View.INVISIBLE, row(list, "分线：厨房插座").findViewById(R.id.iv_time_clock).getVisibility());
    }

    @Test
    public void remoteControlSwitchesALineOffAndTheReadingsFollow() {
        // One menu screen opens both the real-time screen and the remote control screen.
        CollectorMenuActivity menu = menu(HOME);
        RealTimeSituationActivity realTime = open(menu, MENU.txt_shishi, RealTimeSituationActivity.class);
        TextView current = realTime.findViewById(R.id.dl_val);
        // Before the switch-off, the real-time current reads 15.50A.
        waitFor(() -> current.getText().toString().equals("15.50A"));
        assertEquals("主线：总闸", ((TextView) realTime.findViewById(R.id.line_name)).getText().toString());

        RemoteControlActivity remote = open(menu, MENU.txt_kongzhi, RemoteControlActivity.class);
        control(remote, "分线：厨房插座");
        waitFor(() -> remote.getString(R.string.operator_sucess).equals(latestToast()));
        // The server now holds the switched line with state 0.
        assertEquals(0, named(lines(HOME), "厨房插座").getSwitchState());

        // the refresh of the real-time screen reads the line again 3 s after asking it to report
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        realTime.findViewById(R.id.img_flush).performClick();
        waitFor(() -> {
            // Each poll advances one second of looper time, so the 3 s delay passes within a few
            // polls and the reading drops to 2.20A.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return current.getText().toString().equals("2.20A");
        });
    }

    @Test
    public void remoteControlAsksAMemberForTheOperationPassword() {
        // This test uses the second box, C0100260002.
        CollectorMenuActivity menu = menu("C0100260002");
        // the organisation holding the box gets a member with a remote-operation password
        String pwd = CryptoUtils.encrypt("abc123", "");
        // The member list comes back from the call, and the new member's id is picked out by
        // username.
        int member = SwitchTest.<List<EntMemberBean>>fetch(cb -> BindingApi.getInstance(app).getMembers("1", "worker01", pwd, "", "[]", cb)).stream()
                .filter(m -> m.getUser().getUsername().equals("worker01")).findFirst().get().getId();
        // The member's operation password is set to 8888, which the loop below uses as the right
        // one.
        SwitchTest.<EntPwdBean>fetch(cb -> BindingApi.getInstance(app).getPwdByMember(String.valueOf(member), "8888", cb));
        // demo logs out on the settings screen and the member logs in
        CC.obtainBuilder(ComponentType.LOGIN.name()).setActionName("AppSettingsActivity").setContext(main).build().callAsync();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Exit and its confirmation log demo out and start the login screen from settings.
        settings.findViewById(com.aldabex.smartelectric.family.R.id.tv_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        MainActivity login = Robolectric.buildActivity(MainActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The login form is ready once its login button exists.
        waitFor(() -> login.findViewById(USER.login_tv_login) != null);
        ((EditText) login.findViewById(USER.login_cet_username)).setText("worker01");
        ((EditText) login.findViewById(USER.login_cet_password)).setText("abc123");
        ((CheckBox) login.findViewById(USER.checkBox)).setChecked(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        login.findViewById(USER.login_tv_login).performClick();
        // A non-empty access token shows that the member is logged in.
        waitFor(() -> RememberMeStore.getAccessToken().length() > 0);

        RemoteControlActivity remote = open(menu, MENU.txt_kongzhi, RemoteControlActivity.class);
        // each try goes out without a password, the server asks for one (23) and the password screen opens
        for (String password : new String[]{"", "1234", "8888"}) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            control(remote, "分线：车库照明");
            // the list of launches also holds the earlier screens: wait for the password screen's
            waitFor(() -> shadowOf(remote).peekNextStartedActivityForResult().intent.getComponent().getClassName()
                    .equals(OperatePwdSetActivity.class.getName()));
            Intent intent = shadowOf(remote).getNextStartedActivityForResult().intent;
            OperatePwdSetActivity screen = Robolectric.buildActivity(OperatePwdSetActivity.class, intent).setup().get();
            ((EditText) screen.findViewById(R.id.current_pwd)).setText(password);
            // Saving with an empty field is refused on the password screen itself. No result goes
            // back, and the loop moves on.
            screen.findViewById(R.id.btn_save).performClick();
            if (password.isEmpty()) {
                assertEquals(screen.getString(R.string.vs290), latestToast());
                continue;
            }
            // Counts the toasts shown so far, so that only later toasts are checked below.
            int shown = ShadowToast.shownToastCount();
            // Returns the password screen's result, carrying the entered password, to the control
            // screen.
            shadowOf(remote).receiveResult(intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
            // a wrong password is refused (24)
            String expected = password.equals("8888") ? remote.getString(R.string.operator_sucess) : "操作密码错误";
            // the controller is polled until the line reports the new state, as time goes by
            waitFor(() -> {
                // Each poll advances 100 ms of looper time, which lets the control screen's
                // polling of the controller move on.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                List<String> toasts = toasts();
                return toasts.subList(shown, toasts.size()).contains(expected);
            });
        }
        // After the right password, the line's state on the server is 0.
        assertEquals(0, named(lines("C0100260002"), "车库照明").getSwitchState());
    }

    /** Selects a page of the safety thresholds and waits until a field of it shows the value read. */
    private static void page(SafetyThresholdActivity safety, int tab, int view, int field, String value) {
        ((TabLayout) safety.findViewById(R.id.tab_setting)).getTabAt(tab).select();
        // Polls every 100 ms of looper time until the page's holder view exists and its field
        // shows the given value. The holder and the field may be the same view, as with et_gl1.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View holder = safety.findViewById(view);
            return holder != null && ((TextView) holder.findViewById(field)).getText().toString().equals(value);
        });
    }

    /** Values of parameters of the main line as the server has them. */
    private Map<Integer, Float> params(String... ids) {
        // For ids 5 and 13 this builds {"switchCode":"SW0100260101","paramIDs":["5","13"]}.
        String jdata = "{\"switchCode\":\"SW0100260101\",\"paramIDs\":[\"" + String.join("\",\"", ids) + "\"]}";
        Map<Integer, Float> values = new HashMap<>();
        // Each returned value is stored under its parameter id; a repeated id keeps the last
        // value.
        SwitchTest.<List<VoltageValue>>fetch(cb -> SwitchRepository.getInstance(app).findSwitchParamBySwitch(jdata, cb))
                .forEach(v -> values.put(v.getParamID(), v.getParamValue()));
        return values;
    }

    private SafetyThresholdActivity thresholds() {
        SafetyThresholdActivity safety = open(menu(HOME), MENU.txt_anquan_sz, SafetyThresholdActivity.class);
        // The screen is ready once its line label shows the main line.
        waitFor(() -> ((TextView) safety.findViewById(R.id.txt_line_name)).getText().toString().equals("主线：总闸"));
        return safety;
    }

    private static void commit(SafetyThresholdActivity safety) {
        // Clearing the toast record first means latestToast() can only report a toast from this
        // commit.
        ShadowToast.reset();
        safety.findViewById(R.id.stv_commit).performClick();
    }

    @Test
    public void thresholdsReadEditAndSaveProtectionsAndVoltages() {
        SafetyThresholdActivity safety = thresholds();
        // the protection page shows the switch's mask
        waitFor(() -> {
            // Polls in 100 ms steps until item 0 has a drawable created from the yixuan resource.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            ImageView item = safety.findViewById(R.id.tqiv_item0);
            return item.getDrawable() != null && shadowOf(item.getDrawable()).getCreatedFromResId() == R.drawable.yixuan;
        });
        // Tapping item 2 changes that protection before the save.
        safety.findViewById(R.id.tqiv_item2).performClick();
        commit(safety);
        // The save ends with the vs213 toast. The mask expected next is written as 0xC100 |
        // 0x2000, which is 0xE100 (57600).
        waitFor(() -> safety.getString(R.string.vs213).equals(latestToast()));
        // item 7 (bit 4) is hidden on model 1 switches and not sent
        assertEquals(0xC100 | 0x2000, named(lines(HOME), "总闸").getMask());

        // Page 2 shows 275 in the amount_view_gy field before it is edited to 280.
        page(safety, 2, R.id.amount_view_gy, R.id.etAmount, "275");
        ((EditText) safety.findViewById(R.id.amount_view_gy).findViewById(R.id.etAmount)).setText("280");
        commit(safety);
        waitFor(() -> safety.getString(R.string.vs213).equals(latestToast()));
        // Parameter 5 takes the new 280, while parameter 13 reads 160.
        assertEquals(Map.of(5, 280f, 13, 160f), params("5", "13"));
    }

    @Test
    public void thresholdsCapTheOverCurrentAndRefuseReversedEnergyLimits() {
        SafetyThresholdActivity safety = thresholds();
        // On page 1, et_gl1 starts at 63.
        page(safety, 1, R.id.et_gl1, R.id.et_gl1, "63");
        ((EditText) safety.findViewById(R.id.et_gl1)).setText("100");
        commit(safety);
        waitFor(() -> safety.getString(R.string.vs213).equals(latestToast()));
        // The server keeps 63 for parameter 26, so the entered 100 was capped.
        assertEquals(Map.of(26, 63f), params("26"));

        // On page 3, et_dl2 starts at 1000000.
        page(safety, 3, R.id.et_dl2, R.id.et_dl2, "1000000");
        ((EditText) safety.findViewById(R.id.et_dl1)).setText("500");
        ((EditText) safety.findViewById(R.id.et_dl2)).setText("100");
        // A lower limit of 500 above an upper limit of 100 is refused with a toast.
        commit(safety);
        assertEquals(safety.getString(R.string.sw_limit_order), latestToast());
        // Parameters 24 and 25 keep 0 and 1000000, so the refused limits never reached the server.
        assertEquals(Map.of(24, 0f, 25, 1000000f), params("24", "25"));
    }
}
