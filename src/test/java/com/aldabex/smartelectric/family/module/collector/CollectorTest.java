/*
 * Exercises the home screen's collector page after a demo login against the server AppTestSupport
 * starts. It covers listing, searching and adding boxes, refused codes, the box menu, removal,
 * organisation mode, virtual boxes, box settings, Wi-Fi setup through the hotspot box, and the
 * byte frames of box messages. openPage stores the main activity in the main field, which page,
 * list, row, fabItem and openMenu all read, so it must run first in any test that touches the
 * page. Screens opened by taps are built by hand from the intents they started, and results go
 * back through receiveResult, because Robolectric does neither. Lists are measured and laid out by
 * hand so that their rows exist as child views.
 */
package com.aldabex.smartelectric.family.module.collector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldabex.domain.view.CusZxingView;
import com.aldabex.domain.view.MyScanActivity;
import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.collector.view.ApSetActivity;
import com.aldabex.smartelectric.family.module.collector.view.CollectorAddActivity;
import com.aldabex.smartelectric.family.module.collector.view.CollectorAddEditLogicActivity;
import com.aldabex.smartelectric.family.module.collector.view.CollectorAttrActivity;
import com.aldabex.smartelectric.family.module.collector.view.CollectorAttrNameActivity;
import com.aldabex.smartelectric.family.module.collector.view.CollectorAttrSetActivity;
import com.aldabex.smartelectric.family.module.collector.view.CollectorListFragment;
import com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity;
import com.aldabex.smartelectric.family.module.collector.view.esp.tool.FrameUtils;
import com.aldabex.smartelectric.family.module.collector.view.esp.tool.SSIDItem;
import com.aldabex.smartelectric.family.module.home.view.HomeViewHelper;
import com.aldabex.smartelectric.family.module.mswitch.view.MaintainActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.RealTimeSituationActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.RemoteControlActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.SafetyThresholdActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.SwitchModifyActivity;
import com.aldabex.smartelectric.family.module.user.LoginTest;
import com.aldabex.smartelectric.family.view.main.MainActivity;

import config.AppConfig;
import model.TreeNode;

import java.lang.reflect.Field;
import java.util.ArrayList;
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
import uk.co.markormesher.android_fab.FloatingActionButton;

/** The collector page of the home screen, adding boxes, the box menu, virtual boxes and box settings. */
@RunWith(RobolectricTestRunner.class)
public class CollectorTest extends AppTestSupport {
    /**
     * Set by openPage and read by every helper that walks the home screen.
     */
    private MainActivity main;

    /**
     * Returns the CollectorListFragment child of HomeViewHelper whether or not it is resumed, so
     * openPage waits separately for isResumed. Returns null before the home screen has added it.
     */
    private CollectorListFragment page() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeViewHelper) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (p instanceof CollectorListFragment) {
                        return (CollectorListFragment) p;
                    }
                }
            }
        }
        return null;
    }

    private void openPage() {
        main = LoginTest.loginDemo();
        waitFor(() -> page() != null && page().isResumed());
    }

    private RecyclerView list() {
        RecyclerView list = page().requireView().findViewById(R.id.box_recycler_view);
        // measure(0, 0) passes UNSPECIFIED specs. The 320 by 2000 layout then binds the rows that
        // fit, which row and waitForRows read as children. Every call lays out the list again, so
        // the rows are never stale.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return list;
    }

    /** Waits until the page shows the boxes named, in order. */
    private void waitForRows(String... names) {
        // Both the count and the order must match. An extra, missing or reordered box keeps the
        // poll waiting until waitFor's 30-second limit fails the test.
        waitFor(() -> {
            RecyclerView list = list();
            if (list.getChildCount() != names.length) {
                return false;
            }
            for (int i = 0; i < names.length; i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.txt_device_name);
                // A row without a name view, such as the empty-list row, fails the match.
                if (name == null || !names[i].equals(name.getText().toString())) {
                    return false;
                }
            }
            return true;
        });
    }

    private View row(String name) {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.txt_device_name);
            if (text != null && text.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int drawableRes(ImageView view) {
        // The drawable is compared by the resource id it was created from, which Robolectric's
        // shadow records.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void pullToRefresh() throws Exception {
        SwipeRefreshLayout refresh = page().requireView().findViewById(R.id.refreshlayout);
        // SwipeRefreshLayout keeps its listener in a private field. Reflection reads it and calls
        // onRefresh directly, as a pull-down gesture would, with no drag or spinner involved.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /** Taps the item of the home screen's add menu with that label; returns the screen it starts. */
    private Intent fabItem(int label) {
        FloatingActionButton fab = main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.fabAdd);
        // Tapping the icon opens the floating menu so that its items become touchable. Each
        // touchable TextView whose text equals the label is clicked. If nothing matches, no intent
        // is started and null is returned.
        fab.getIconWrapper().performClick();
        for (View v : fab.getTouchables()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(main.getString(label))) {
                v.performClick();
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    private CollectorMenuActivity openMenu(String name) {
        // Lets a second of delayed main-thread work run before the row tap. The tap starts
        // CollectorMenuActivity, which is built from the intent it leaves on the main activity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row(name).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CollectorMenuActivity.class, intent).setup().get();
    }

    /** The screen a CC call opened, built. */
    private <T extends Activity> T started(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // The start can follow background work, so the application's shadow is polled. The class
        // check fails at once when a different screen was started.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void submitCode(CollectorAddActivity add, String code) {
        ((EditText) add.findViewById(R.id.edt_input_device)).setText(code);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Toasts are cleared after the idle and before the tap, so latestToast can only report
        // what this submission produced.
        ShadowToast.reset();
        add.findViewById(R.id.st_finish).performClick();
    }

    /** The switch boxes of the virtual-box screen, laid out. */
    private ListView switchList(Activity screen) {
        ListView list = screen.findViewById(R.id.listview);
        // EXACTLY 320 by 2000 makes the ListView create a child for each row that fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list;
    }

    private CheckBox switchBox(Activity screen, String name) {
        ListView list = switchList(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each list row groups its switches in layout_property. The first switch whose
            // switch_name text equals the name gives its CheckBox; no match gives null.
            ViewGroup boxes = list.getChildAt(i).findViewById(com.aldabex.domain.R.id.layout_property);
            for (int j = 0; j < boxes.getChildCount(); j++) {
                if (name.equals(text(boxes.getChildAt(j), com.aldabex.domain.R.id.switch_name))) {
                    return boxes.getChildAt(j).findViewById(com.aldabex.domain.R.id.cb_sf);
                }
            }
        }
        return null;
    }

    /** Taps a setting's row, picks the value on the list it opens and returns to the settings. */
    private void pickSetting(CollectorAttrActivity attr, int row, String value) {
        attr.findViewById(row).performClick();
        Intent intent = shadowOf(attr).getNextStartedActivity();
        CollectorAttrSetActivity set = Robolectric.buildActivity(CollectorAttrSetActivity.class, intent).setup().get();
        RecyclerView values = set.findViewById(R.id.list_count);
        values.measure(0, 0);
        values.layout(0, 0, 320, 2000);
        for (int i = 0; i < values.getChildCount(); i++) {
            // Every row whose text equals the value is clicked. bu_wancheng then confirms, and the
            // choice reaches the settings screen only through the result handed over below.
            if (value.equals(text(values.getChildAt(i), R.id.text_counts))) {
                values.getChildAt(i).performClick();
            }
        }
        set.findViewById(R.id.bu_wancheng).performClick();
        // Cleared so that the toast awaited next comes from saving this setting.
        ShadowToast.reset();
        shadowOf(attr).receiveResult(intent, Activity.RESULT_OK, shadowOf(set).getResultIntent());
    }

    @Test
    public void listsFiltersAndAddsBoxesByScannedCode() throws Exception {
        openPage();
        waitForRows("家庭电箱", "车库电箱");
        // Outside organisation mode the count text has nothing before it except a space. In
        // organisation mode the same view leads with the organisation's name.
        assertEquals(" 电箱数量：2", text(page().requireView(), R.id.tv_collector_count));
        assertEquals(R.drawable.selector_online, drawableRes(row("家庭电箱").findViewById(R.id.img_online)));

        // tapping the count opens the search bar; typing filters by name, closing shows all again
        page().requireView().findViewById(R.id.tv_collector_count).performClick();
        assertEquals(View.VISIBLE, page().requireView().findViewById(R.id.rl_search_text).getVisibility());
        ((EditText) page().requireView().findViewById(R.id.et_search)).setText("车库");
        waitForRows("车库电箱");
        page().requireView().findViewById(R.id.fabSearch).performClick();
        assertEquals(View.GONE, page().requireView().findViewById(R.id.rl_search_text).getVisibility());
        waitForRows("家庭电箱", "车库电箱");

        // the add menu opens the add screen; the scan screen fills in the code it reads
        Intent intent = fabItem(com.aldabex.domain.R.string.fab_add_collector);
        // Outside organisation mode the add intent carries no lastBoID extra.
        assertNull(intent.getStringExtra("lastBoID"));
        CollectorAddActivity add = Robolectric.buildActivity(CollectorAddActivity.class, intent).setup().get();
        // The camera permission is granted so that the scan tap opens the scan screen. onResult
        // then delivers the code as if the camera had read it, and the scan screen finishes with
        // that code in its result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        add.findViewById(R.id.rl_scan_add).performClick();
        Intent scanIntent = shadowOf(add).getNextStartedActivity();
        MyScanActivity scan = Robolectric.buildActivity(MyScanActivity.class, scanIntent).setup().get();
        ((CusZxingView) scan.findViewById(com.aldabex.domain.R.id.cusZxing)).onResult("C0100260003");
        assertTrue(scan.isFinishing());
        shadowOf(add).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        assertEquals("C0100260003", text(add.getWindow().getDecorView(), R.id.edt_input_device));
        // The server accepts this code, so the add screen finishes and shows the operator_sucess
        // toast.
        add.findViewById(R.id.st_finish).performClick();
        waitFor(add::isFinishing);
        assertEquals(main.getString(R.string.operator_sucess), latestToast());

        // pulling the list down shows the new box, which is offline
        pullToRefresh();
        waitForRows("家庭电箱", "车库电箱", "新电箱");
        // The new box is listed last with the offline drawable.
        assertEquals(R.drawable.selector_offline, drawableRes(row("新电箱").findViewById(R.id.img_online)));

        // without the server a reload offers to retry
        server.stop();
        // With the server stopped the reload fails, and the page shows its network hint together
        // with a visible retry button.
        pullToRefresh();
        View status = page().requireView().findViewById(R.id.network_status_hint);
        waitFor(() -> status.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, status.findViewById(R.id.status_retry).getVisibility());
    }

    @Test
    public void addRefusesMissingWrongUnknownAndBoundCodes() {
        openPage();
        waitForRows("家庭电箱", "车库电箱");
        CollectorAddActivity add = Robolectric.buildActivity(CollectorAddActivity.class,
                fabItem(com.aldabex.domain.R.string.fab_add_collector)).setup().get();
        // An empty code and a short one are refused before any network call, so their toasts are
        // checked straight away. The short-code message is formatted with 11, the length of the
        // full codes used in these tests, such as C0100260003.
        submitCode(add, "");
        assertEquals(add.getString(R.string.device_code_empty), latestToast());
        submitCode(add, "C01002");
        assertEquals(String.format(add.getString(R.string.input_correct_device_code), "11"), latestToast());
        submitCode(add, "C0100269999");
        // An unknown code and one already bound are refused only after the server replies, so
        // their toasts are polled. The add screen stays open after each refusal.
        waitFor(() -> "设备不存在".equals(latestToast()));
        submitCode(add, "C0100260001");
        waitFor(() -> "已绑定该电箱".equals(latestToast()));
        assertTrue(!add.isFinishing());
    }

    @Test
    public void menuShowsTheBoxAndOpensTheSwitchScreens() {
        openPage();
        waitForRows("家庭电箱", "车库电箱");
        CollectorMenuActivity menu = openMenu("家庭电箱");
        View root = menu.getWindow().getDecorView();
        assertEquals("电箱：家庭电箱", text(root, R.id.txt_box_name));
        assertEquals("编码：C0100260001", text(root, R.id.collector_name));
        // This box is online and can be removed. Its edit button is invisible, whereas the virtual
        // box test finds it visible.
        assertEquals(R.drawable.ebox_online, drawableRes(menu.findViewById(R.id.iv_online)));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.img_remove).getVisibility());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.img_edit).getVisibility());

        // Entries and screens are paired by index, so each tap must start the screen at the same
        // position. The started intent is read from the application's shadow.
        int[] entries = {R.id.txt_kongzhi, R.id.txt_shishi, R.id.txt_anquan_sz, R.id.txt_xianlu_wh, R.id.txt_dianlu};
        Class<?>[] screens = {RemoteControlActivity.class, RealTimeSituationActivity.class,
                SafetyThresholdActivity.class, MaintainActivity.class, SwitchModifyActivity.class};
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // txt_zhuanye shows sub_view, and txt_dianqi opens a dialog whose tip text must equal
        // vs30.
        menu.findViewById(R.id.txt_zhuanye).performClick();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.sub_view).getVisibility());
        menu.findViewById(R.id.txt_dianqi).performClick();
        assertEquals(menu.getString(R.string.vs30),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_tip_desc));
    }

    @Test
    public void removingABoxUnbindsIt() throws Exception {
        openPage();
        waitForRows("家庭电箱", "车库电箱");
        CollectorMenuActivity menu = openMenu("车库电箱");
        // the box runs the newest firmware
        menu.findViewById(R.id.txt_upgrade).performClick();
        assertEquals("电箱已是最新版本:2.5", latestToast());
        menu.findViewById(R.id.img_remove).performClick();
        // Confirming the dialog unbinds the box, which finishes the menu with the vs66 toast. The
        // next refresh lists only the home box.
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        waitFor(menu::isFinishing);
        assertEquals(menu.getString(R.string.vs66), latestToast());
        pullToRefresh();
        waitForRows("家庭电箱");
    }

    @Test
    public void enterpriseListsTheSelectedOrganisationsBoxes() throws Exception {
        // AppConfig.enterprise is a private static flag. It is set by reflection to switch the app
        // into organisation mode before the page loads.
        Field enterprise = AppConfig.class.getDeclaredField("enterprise");
        enterprise.setAccessible(true);
        enterprise.set(null, true);
        openPage();
        waitForRows("车库电箱");
        // In organisation mode the list shows only the selected organisation's single box, and the
        // count text leads with the organisation's name.
        waitFor(() -> "示例企业 电箱数量：1".equals(text(page().requireView(), R.id.tv_collector_count)));

        // an administrator's add menu adds the box to the organisation
        Intent intent = fabItem(com.aldabex.domain.R.string.fab_add_collector);
        // lastBoID carries the selected organisation's id, "1" here, so the box is added to that
        // organisation.
        assertEquals("1", intent.getStringExtra("lastBoID"));
        CollectorAddActivity add = Robolectric.buildActivity(CollectorAddActivity.class, intent).setup().get();
        // The home box code is already bound to the user, yet here it is accepted into the
        // organisation and appears after the organisation's own box.
        submitCode(add, "C0100260001");
        waitFor(add::isFinishing);
        pullToRefresh();
        waitForRows("车库电箱", "家庭电箱");

        // removing it from the organisation leaves the user's own binding
        CollectorMenuActivity menu = openMenu("家庭电箱");
        menu.findViewById(R.id.img_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        waitFor(menu::isFinishing);
        pullToRefresh();
        waitForRows("车库电箱");

        // a department without boxes shows the empty list
        ListView tree = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeViewHelper) {
                // The department tree is a private ListView of HomeViewHelper, reached by
                // reflection. The row whose TreeNode name matches is clicked, which selects that
                // department.
                Field field = HomeViewHelper.class.getDeclaredField("treeListView");
                field.setAccessible(true);
                tree = (ListView) field.get(f);
            }
        }
        for (int i = 0; i < tree.getAdapter().getCount(); i++) {
            if (((TreeNode) tree.getAdapter().getItem(i)).getName().equals("运维部")) {
                tree.performItemClick(null, i, i);
            }
        }
        waitFor(() -> "运维部 电箱数量：0".equals(text(page().requireView(), R.id.tv_collector_count)));
        // An empty department still gives one row: a placeholder that has no name view.
        waitFor(() -> list().getChildCount() == 1 && list().getChildAt(0).findViewById(R.id.txt_device_name) == null);
    }

    @Test
    public void virtualBoxIsAddedEditedAndDeleted() throws Exception {
        openPage();
        waitForRows("家庭电箱", "车库电箱");
        CollectorAddEditLogicActivity add = Robolectric.buildActivity(CollectorAddEditLogicActivity.class,
                fabItem(com.aldabex.domain.R.string.fab_add_logic_collector)).setup().get();
        // The form waits until two switch rows have loaded. Finishing before a name is given is
        // refused with the vs291 toast.
        waitFor(() -> switchList(add).getChildCount() == 2);
        add.findViewById(R.id.st_finish_logic).performClick();
        assertEquals(add.getString(R.string.vs291), latestToast());
        ((EditText) add.findViewById(R.id.edit_name_logic)).setText("照明");
        ((View) switchBox(add, "客厅照明").getParent()).performClick();
        ((View) switchBox(add, "车库照明").getParent()).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        add.findViewById(R.id.st_finish_logic).performClick();
        waitFor(add::isFinishing);
        pullToRefresh();
        waitForRows("家庭电箱", "车库电箱", "照明");

        // the edit button of its menu opens the screen with its switches ticked
        CollectorMenuActivity menu = openMenu("照明");
        assertEquals(View.VISIBLE, menu.findViewById(R.id.img_edit).getVisibility());
        menu.findViewById(R.id.img_edit).performClick();
        // Editing opens the same screen with vs304 as its title and both switches ticked once
        // loaded. Unticking one and saving removes it from the virtual box.
        CollectorAddEditLogicActivity edit = started(CollectorAddEditLogicActivity.class);
        assertEquals(edit.getString(R.string.vs304), text(edit.getWindow().getDecorView(), R.id.add_title_logic));
        waitFor(() -> switchList(edit).getChildCount() == 2 && switchBox(edit, "客厅照明").isChecked());
        assertTrue(switchBox(edit, "车库照明").isChecked());
        ((View) switchBox(edit, "车库照明").getParent()).performClick();
        edit.findViewById(R.id.st_finish_logic).performClick();
        waitFor(edit::isFinishing);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        menu.findViewById(R.id.img_edit).performClick();
        CollectorAddEditLogicActivity again = started(CollectorAddEditLogicActivity.class);
        // The second edit screen loads from the server again. Only the living-room switch is still
        // ticked, which shows the earlier change was saved.
        waitFor(() -> switchList(again).getChildCount() == 2 && switchBox(again, "客厅照明").isChecked());
        assertTrue(!switchBox(again, "车库照明").isChecked());

        // a virtual box has no settings of its own
        menu.findViewById(R.id.txt_dianxiang_sz).performClick();
        // Picking a baud rate for a virtual box is answered by the server with a refusal message
        // instead of a save.
        CollectorAttrActivity attr = started(CollectorAttrActivity.class);
        pickSetting(attr, R.id.re_setbotelv, "9600");
        waitFor(() -> "虚拟电箱没有参数".equals(latestToast()));

        // Removing a virtual box goes through the same confirm dialog and success toast as
        // removing a real box.
        menu.findViewById(R.id.img_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        waitFor(menu::isFinishing);
        assertEquals(menu.getString(R.string.vs66), latestToast());
        pullToRefresh();
        waitForRows("家庭电箱", "车库电箱");
    }

    @Test
    public void boxSettingsAreSavedToTheServer() {
        openPage();
        waitForRows("家庭电箱", "车库电箱");
        CollectorMenuActivity menu = openMenu("家庭电箱");
        menu.findViewById(R.id.txt_dianxiang_sz).performClick();
        CollectorAttrActivity attr = started(CollectorAttrActivity.class);
        // The settings screen shows the box code. Picking 19200 saves it and the baud field
        // updates after the success toast.
        assertEquals("C0100260001", text(attr.getWindow().getDecorView(), R.id.text_collect_id));
        pickSetting(attr, R.id.re_setbotelv, "19200");
        waitFor(() -> attr.getString(R.string.operator_sucess).equals(latestToast()));
        assertEquals("19200", text(attr.getWindow().getDecorView(), R.id.text_baud));
        attr.finish();

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        menu.findViewById(R.id.txt_dianxiang_sz).performClick();
        CollectorAttrActivity again = started(CollectorAttrActivity.class);
        // A fresh settings screen reads the baud rate back from the server, and the frequency
        // stays empty.
        waitFor(() -> "19200".equals(text(again.getWindow().getDecorView(), R.id.text_baud)));
        assertEquals("", text(again.getWindow().getDecorView(), R.id.text_freq));
    }

    /** The rows of the box's network popup, "name signal" each. */
    private List<String> networks(Dialog popup) {
        // The rows exist only after the measured layout. Each row yields its name and signal text
        // joined by a space.
        ListView list = popup.findViewById(R.id.lv_ssid);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.name) + " " + text(list.getChildAt(i), R.id.dbm));
        }
        return rows;
    }

    @Test
    public void wifiBoxJoinsTheNetworkPickedFromItsSearchWithItsPassword() {
        openPage();
        waitForRows("家庭电箱", "车库电箱");
        CollectorMenuActivity menu = openMenu("家庭电箱");
        menu.findViewById(R.id.txt_wifi_set).performClick();
        ApSetActivity ap = started(ApSetActivity.class);
        ap.findViewById(R.id.btn_search).performClick();
        // Searching before linking is refused with ap_set_unlinked. The port field is given the
        // hotspot box's port, and linking succeeds once that port is entered.
        assertEquals(ap.getString(R.string.ap_set_unlinked), latestToast());
        ((EditText) ap.findViewById(R.id.et_port)).setText(String.valueOf(box.port()));
        ap.findViewById(R.id.btn_link).performClick();
        waitFor(() -> ap.getString(R.string.ap_set_linked).equals(latestToast()));

        // without a name or a password nothing goes out
        ap.findViewById(R.id.btn_ok).performClick();
        // Confirming with neither a name nor a password only shows the SSID hint.
        assertEquals(ap.getString(R.string.ap_set_ssid_hint), latestToast());

        // the box lists the networks it sees; picking one fills in its name
        ap.findViewById(R.id.et_ssid).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lv_ssid) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup lists the networks in the order the hotspot box reports them. Tapping position
        // 1 closes it and copies that network's name into the SSID field.
        assertEquals(List.of("Aldabex-Home -45 dBm", "Aldabex-Office -62 dBm", "Neighbour -81 dBm"), networks(popup));
        ListView list = popup.findViewById(R.id.lv_ssid);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertFalse(popup.isShowing());
        assertEquals("Aldabex-Office", text(ap.getWindow().getDecorView(), R.id.et_ssid));
        ap.findViewById(R.id.btn_ok).performClick();
        // With a name but no password, confirm shows the password hint instead.
        assertEquals(ap.getString(R.string.ap_set_password_hint), latestToast());

        // a wrong password is refused, the network's own joins
        String refused = ap.getString(R.string.ap_set_refused, "Aldabex-Office");
        ((EditText) ap.findViewById(R.id.et_pasd)).setText("12345678");
        ap.findViewById(R.id.btn_ok).performClick();
        // The wrong password brings the refused toast, and the network's own password makes the
        // box report that it joined. Counting the refused toast shows it appeared exactly once
        // across both attempts.
        waitFor(() -> refused.equals(latestToast()));
        ((EditText) ap.findViewById(R.id.et_pasd)).setText("office2024");
        ap.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> "家庭电箱 已连接 Aldabex-Office".equals(latestToast()));
        assertEquals(1, toasts().stream().filter(refused::equals).count());
    }

    @Test
    public void boxFramesCarryTheirSumAndListNamedNetworksWithUnsignedSignals() {
        // FF, length of 02 + type + data, 02, type, "A\r\nb", the low byte of the sum after FF
        byte[] frame = FrameUtils.buildPacket("A", "b", FrameUtils.TYPE_SEND);
        assertArrayEquals(new byte[]{(byte) 0xff, 0, 6, 2, 1, 'A', '\r', '\n', 'b', (byte) 195}, frame);
        assertTrue(FrameUtils.verifyChecksum(frame));
        // A setting frame with multi-byte text also verifies. Raising one byte after the header
        // changes the sum, so the check then fails.
        byte[] setting = FrameUtils.buildPacket("家", "密码", FrameUtils.TYPE_SETTING);
        assertTrue(FrameUtils.verifyChecksum(setting));
        setting[6]++;
        assertFalse(FrameUtils.verifyChecksum(setting));

        // records: name, one byte, signal, CRLF; a record too short for a name and bytes after the last CRLF are left out
        byte[] list = {(byte) 0xff, 0, 20, 2, 1, 'A', 'B', 3, (byte) 200, '\r', '\n', 7, '\r', '\n',
                (byte) 0xe5, (byte) 0xae, (byte) 0xb6, 0, 60, '\r', '\n', 'C', 0, 0};
        List<String> rows = new ArrayList<>();
        for (SSIDItem item : FrameUtils.parseSsidList(list)) {
            rows.add(item.getSsid() + " " + item.getRssi());
        }
        assertEquals(List.of("AB 200", "家 60"), rows);
    }

    @Test
    public void boxIsRenamedFromItsSettings() throws Exception {
        openPage();
        waitForRows("家庭电箱", "车库电箱");
        CollectorMenuActivity menu = openMenu("家庭电箱");
        menu.findViewById(R.id.txt_dianxiang_sz).performClick();
        CollectorAttrActivity attr = started(CollectorAttrActivity.class);
        attr.findViewById(R.id.re_setname).performClick();
        Intent intent = shadowOf(attr).getNextStartedActivity();
        CollectorAttrNameActivity name = Robolectric.buildActivity(CollectorAttrNameActivity.class, intent).setup().get();
        EditText edit = name.findViewById(R.id.edit_devicename);
        assertEquals("家庭电箱", edit.getText().toString());
        // A name consisting of a single space counts as empty. It brings the collector_name_empty
        // toast and keeps the name screen open.
        edit.setText(" ");
        name.findViewById(R.id.bu_wancheng).performClick();
        assertEquals(name.getString(R.string.collector_name_empty), latestToast());
        assertTrue(!name.isFinishing());
        edit.setText("客厅电箱");
        name.findViewById(R.id.bu_wancheng).performClick();
        // Cleared so that the success toast awaited next can only come from saving the new name.
        ShadowToast.reset();
        shadowOf(attr).receiveResult(intent, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        waitFor(() -> attr.getString(R.string.operator_sucess).equals(latestToast()));
        assertEquals("客厅电箱", text(attr.getWindow().getDecorView(), R.id.text_device_name));

        // back on the menu and on the list, pulled down
        attr.finish();
        // Pausing and resuming the menu by hand runs its onResume, after which it must show the
        // new name. A pull-down then lists the renamed box first.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(menu);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(menu);
        assertEquals("电箱：客厅电箱", text(menu.getWindow().getDecorView(), R.id.txt_box_name));
        pullToRefresh();
        waitForRows("客厅电箱", "车库电箱");
    }
}
