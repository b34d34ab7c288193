/*
 * Drives the scene features of the app end to end under Robolectric: logging in with the demo
 * account, opening the scene page from the home screen's bottom navigation, and going through the
 * list, the editor, the timer screens, the run log and the enterprise mode by tapping real views.
 * A screen started by another is built by hand from the intent the starter recorded. The helper
 * back then hands its result to the caller and resumes the caller, since Robolectric does not do
 * either by itself. Switch states are checked through the SWITCH component call, so they reflect
 * what the app reads from its server rather than what a view shows. openScenePage sets the fields
 * main and scenes, and the list helpers need it to run first.
 */
package com.aldabex.smartelectric.family.module.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.EntPwdBean;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.bean.TimingTaskBean;
import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.home.view.HomeViewHelper;
import com.aldabex.smartelectric.family.module.scene.utils.SceneApi;
import com.aldabex.smartelectric.family.module.scene.view.ChoseImgForSceneActivity;
import com.aldabex.smartelectric.family.module.scene.view.OperatePwdSetActivity;
import com.aldabex.smartelectric.family.module.scene.view.SceneActivity;
import com.aldabex.smartelectric.family.module.scene.view.SceneAddEditActivity;
import com.aldabex.smartelectric.family.module.scene.view.SceneListFragment;
import com.aldabex.smartelectric.family.module.scene.view.SceneLogActivity;
import com.aldabex.smartelectric.family.module.scene.view.SceneTimingActivity;
import com.aldabex.smartelectric.family.module.scene.view.SceneTimingEditActivity;
import com.aldabex.smartelectric.family.module.user.LoginTest;
import com.aldabex.smartelectric.family.view.main.MainActivity;
import com.billy.cc.core.component.CC;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.user.api.BindingApi;
import callback.ResultCallback;
import config.AppConfig;
import icons.SceneIconTable;
import model.TreeNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import uk.co.markormesher.android_fab.FloatingActionButton;

/** Scenes: the scene page of the home screen, running, editing, timers and the run log. */
@RunWith(RobolectricTestRunner.class)
public class SceneTest extends AppTestSupport {
    /**
     * The main activity of the logged-in session. openScenePage sets it, or
     * olderSceneListRunsAScene sets it directly from loginDemo.
     */
    private MainActivity main;
    /**
     * The scene page fragment found by openScenePage. list, row and the delete-mode and log
     * buttons are read from its view.
     */
    private SceneListFragment scenes;

    /**
     * Logs in as demo, selects the scene item of the bottom navigation and stores the scene
     * fragment only once it exists and is resumed, because its view is not usable before then. The
     * first wait covers the time before the navigation view is in the tree.
     */
    private void openScenePage() {
        main = LoginTest.loginDemo();
        waitFor(() -> main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.bottomNavigationView) != null);
        BottomNavigationView nav = main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.bottomNavigationView);
        nav.setSelectedItemId(com.aldabex.smartelectric.family.module.home.R.id.bottom_menu_scene);
        waitFor(() -> scenePage() != null && scenePage().isResumed());
        scenes = scenePage();
    }

    /**
     * Looks through the main activity's fragments for the HomeViewHelper, then through that
     * fragment's children for the first SceneListFragment. Returns null while either one is not
     * attached yet, which is the case the wait in openScenePage polls past.
     */
    private SceneListFragment scenePage() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeViewHelper) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof SceneListFragment) {
                        return (SceneListFragment) page;
                    }
                }
            }
        }
        return null;
    }

    private RecyclerView list() {
        // The scene RecyclerView of the page. Needs scenes to be set and its view created.
        return scenes.requireView().findViewById(R.id.recycler_view);
    }

    /** The row showing the scene of this name, or null. */
    private View row(String name) {
        RecyclerView list = list();
        // The list is measured with unspecified specs and laid out in a 320 by 2000 box by hand,
        // so that the RecyclerView binds child views for its current data; getChildCount only
        // counts rows made by a layout. A scene whose row falls below those 2000 pixels is
        // reported as missing.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a name view, such as a placeholder row, give null and are skipped.
            TextView text = list.getChildAt(i).findViewById(R.id.text_scenname);
            if (text != null && text.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private View waitForRow(String name) {
        // The condition only yields a boolean, so the row is looked up once more after the wait.
        // The returned view belongs to the current layout and may be replaced when the list
        // reloads, which is why later steps call row again instead of keeping an old view.
        waitFor(() -> row(name) != null);
        return row(name);
    }

    /** Taps the item of the home screen's add menu with this text. */
    private void tapFabItem(String label) {
        // The icon wrapper is clicked first so that the menu items are among the touchables
        // searched next. A label must equal the resource text exactly, and a missing item fails
        // the test with an error naming it.
        FloatingActionButton fab = main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.fabAdd);
        fab.getIconWrapper().performClick();
        for (View v : fab.getTouchables()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(label)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    /** The box of a switch in the editor's switch list, once the list is loaded and shows it. */
    private static View switchBox(Activity editor, String name) {
        // The reference carries the found box out of the lambda, because captured locals must be
        // effectively final. It keeps the last match, so of two switches with the same name the
        // later one is returned.
        AtomicReference<View> box = new AtomicReference<>();
        waitFor(() -> {
            // The search waits while the most recent dialog is still showing, so rows are read
            // only after it closes.
            if (ShadowDialog.getLatestDialog().isShowing()) {
                return false;
            }
            ListView list = editor.findViewById(R.id.listview);
            // Exactly 480 wide with unspecified height, then laid out 4000 tall so that every
            // switch row of the list gets a child view.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
            list.layout(0, 0, 480, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each list row holds a group of switch boxes, and each box has its own name view,
                // compared exactly.
                ViewGroup boxes = list.getChildAt(i).findViewById(com.aldabex.domain.R.id.layout_property);
                for (int j = 0; j < boxes.getChildCount(); j++) {
                    TextView text = boxes.getChildAt(j).findViewById(com.aldabex.domain.R.id.switch_name);
                    if (text.getText().toString().equals(name)) {
                        box.set(boxes.getChildAt(j));
                    }
                }
            }
            return box.get() != null;
        });
        return box.get();
    }

    /** Screen {@code done}, started by {@code caller} with {@code started}, has finished: the caller gets its result and resumes. */
    private static void back(Activity caller, Intent started, Activity done) {
        // Works in device order: the finished screen must be finishing, the caller is paused
        // through the non-public performPause, receiveResult delivers the result code and intent
        // to the caller's onActivityResult, and only then is the caller resumed, so that its
        // onActivityResult runs before its onResume.
        assertTrue(done.isFinishing());
        ReflectionHelpers.callInstanceMethod(Activity.class, caller, "performPause");
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        resume(caller);
    }

    private static void resume(Activity activity) {
        // Calls the non-public Activity.performResume to bring an activity back to resumed without
        // an ActivityController. It is used after a manual performPause.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
    }

    /** The timer rows of the timer screen, laid out. */
    private static ListView timerRows(Activity timing, int count) {
        ListView list = timing.findViewById(R.id.lv_timer);
        // On each poll the list is laid out again, and the wait needs both the adapter count and
        // the laid-out children to equal count exactly, so callers can index rows 0 to count minus
        // 1.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
            list.layout(0, 0, 480, 2000);
            return list.getAdapter().getCount() == count && list.getChildCount() == count;
        });
        return list;
    }

    private static String text(View row, int id) {
        // A missing id gives a NullPointerException and a view that is not a TextView gives a
        // ClassCastException, either of which fails the test.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The switches of a collector as the app reads them from the server. */
    private static List<SwitchBean> switchesOf(String collectorCode) {
        // Asks the SWITCH component through CC for the switches of the collector with this code,
        // with isHierarchy set to "0", and takes switchListData from the result delivered on the
        // main thread. The wait ends only once that list is non-null.
        Map<String, Object> params = new HashMap<>();
        params.put("CollectorBean", CollectorBean.builder().code(collectorCode).build());
        params.put("isHierarchy", "0");
        AtomicReference<List<SwitchBean>> got = new AtomicReference<>();
        CC.obtainBuilder("SWITCH").setActionName("getSwitchByCollector").setParams(params).build()
                .callAsyncCallbackOnMainThread((cc, result) -> got.set(result.getDataItem("switchListData")));
        waitFor(() -> got.get() != null);
        return got.get();
    }

    private static int stateOf(List<SwitchBean> switches, int id) {
        // Returns the state of the first switch with this id. An absent id fails the test instead
        // of giving a default.
        for (SwitchBean s : switches) {
            if (s.getSwitchID() == id) {
                return s.getSwitchState();
            }
        }
        throw new AssertionError("no switch " + id);
    }

    @Test
    public void listsTheUsersScenesAndRunsOne() {
        openScenePage();
        // In the demo data, 离家模式 links three lines. Before the run, switch 2 of collector
        // C0100260001 is in state 1.
        View row = waitForRow("离家模式");
        assertEquals("关联3条线路", ((TextView) row.findViewById(R.id.text_scenline)).getText().toString());
        assertEquals(1, stateOf(switchesOf("C0100260001"), 2));

        // Running asks for confirmation in a dialog. The switches are read again only after the
        // success toast, so the states come after the run has reported back, and switches 2 and 4
        // both end at 0.
        row.findViewById(R.id.img_zhixing).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        waitFor(() -> scenes.getString(R.string.zhixing_sucess).equals(latestToast()));
        List<SwitchBean> after = switchesOf("C0100260001");
        assertEquals(0, stateOf(after, 2));
        assertEquals(0, stateOf(after, 4));
    }

    @Test
    public void olderSceneListRunsAScene() {
        main = LoginTest.loginDemo();
        // The SCENE component's SceneList action starts SceneActivity from main, and the test
        // builds it from the recorded intent.
        CC.obtainBuilder("SCENE").setActionName("SceneList").setContext(main).build().callAsync();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        SceneActivity list = Robolectric.buildActivity(SceneActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // the empty row shows until the list comes
        waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 320, 2000);
            // Waiting for a single child that has a name view passes over the placeholder row,
            // which has none.
            return rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.text_scenname) != null;
        });
        assertEquals("离家模式", text(rows.getChildAt(0), R.id.text_scenname));

        // the title bar's images: remove mode, log, add, close
        list.findViewById(R.id.img_remove).performClick();
        // The rows are laid out again after the tap, so the item view reflects remove mode when
        // its remove icon is checked.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 2000);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.img_item_remove).getVisibility());
        list.findViewById(R.id.img_remove).performClick();
        list.findViewById(R.id.img_scene_log).performClick();
        // getNextStartedActivity consumes the recorded intent, so each check sees only the screen
        // started by the tap just before it.
        assertEquals(SceneLogActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.img_add).performClick();
        assertEquals(SceneAddEditActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        rows.measure(0, 0);
        rows.layout(0, 0, 320, 2000);
        rows.getChildAt(0).findViewById(R.id.img_zhixing).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        waitFor(() -> list.getString(R.string.zhixing_sucess).equals(ShadowToast.getTextOfLatestToast()));
        // After the run, every dialog recorded by ShadowDialog must be closed.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals(0, stateOf(switchesOf("C0100260001"), 2));
        list.findViewById(R.id.img_cancel).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void addsEditsAndDeletesAScene() throws Exception {
        openScenePage();
        waitForRow("离家模式");
        // The add item of the home menu starts the editor. Its intent is kept because back needs
        // it to deliver the editor's result to main.
        tapFabItem(main.getString(com.aldabex.domain.R.string.fab_add_scene));
        Intent intent = shadowOf(main).getNextStartedActivity();
        SceneAddEditActivity editor = Robolectric.buildActivity(SceneAddEditActivity.class, intent).setup().get();

        // a name is needed
        switchBox(editor, "热水器").performClick();
        editor.findViewById(R.id.st_wancheng).performClick();
        // Finishing with a switch chosen but no name gives the sce_miaoshu toast. The name is then
        // typed into the same editor.
        assertEquals(editor.getString(R.string.sce_miaoshu), latestToast());
        ((EditText) editor.findViewById(R.id.edit_name)).setText("回家模式");

        // the icon comes from the chooser; the switches chosen so far stay chosen
        editor.findViewById(R.id.ll_choseImg).performClick();
        Intent choose = shadowOf(editor).getNextStartedActivity();
        ChoseImgForSceneActivity chooser = Robolectric.buildActivity(ChoseImgForSceneActivity.class, choose).setup().get();
        GridView grid = chooser.findViewById(R.id.gride_allscen);
        // Icon 3 of the grid is chosen. The same index is checked later against
        // SceneIconTable.sceneIcons[3] when the scene is opened for editing.
        grid.performItemClick(null, 3, 3);
        chooser.findViewById(R.id.st_wancheng).performClick();
        back(editor, choose, chooser);
        // Reading the heater box again after back checks that the pause, the result and the resume
        // kept the earlier choice.
        View heater = switchBox(editor, "热水器");
        assertTrue(((CheckBox) heater.findViewById(com.aldabex.domain.R.id.cb_sf)).isChecked());
        // the heater is to be switched on
        heater.findViewById(com.aldabex.domain.R.id.to_be_state).performClick();
        switchBox(editor, "卧室空调").performClick();
        // The main looper is advanced by a second of fake time before saving, so work the taps
        // queued with a delay runs first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        editor.findViewById(R.id.st_wancheng).performClick();
        waitFor(editor::isFinishing);
        back(main, intent, editor);
        // The saved scene links two lines, the heater and 卧室空调.
        View row = waitForRow("回家模式");
        assertEquals("关联2条线路", ((TextView) row.findViewById(R.id.text_scenline)).getText().toString());

        // a tap on the row edits the scene, with its switches and their states
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row.performClick();
        intent = shadowOf(main).getNextStartedActivity();
        editor = Robolectric.buildActivity(SceneAddEditActivity.class, intent).setup().get();
        // In edit mode the title is vs149, and the fields come back from the saved scene: the
        // name, icon 3 of the table, both switches ticked and the heater's target drawn as
        // yk_hezha.
        assertEquals(editor.getString(R.string.vs149), ((TextView) editor.findViewById(R.id.add_title_scene)).getText().toString());
        assertEquals("回家模式", ((EditText) editor.findViewById(R.id.edit_name)).getText().toString());
        assertEquals(SceneIconTable.sceneIcons[3], shadowOf(((ImageView) editor.findViewById(R.id.choseimg)).getDrawable()).getCreatedFromResId());
        // An effectively final copy of editor, which is reassigned in this test, so that the
        // lambda below may capture it.
        SceneAddEditActivity edit = editor;
        // The boxes are ticked only once the scene's own switch list has loaded, so this waits on
        // the air conditioner box before checking the others.
        waitFor(() -> ((CheckBox) switchBox(edit, "卧室空调").findViewById(com.aldabex.domain.R.id.cb_sf)).isChecked());
        heater = switchBox(editor, "热水器");
        assertTrue(((CheckBox) heater.findViewById(com.aldabex.domain.R.id.cb_sf)).isChecked());
        assertEquals(com.aldabex.domain.R.drawable.yk_hezha, shadowOf(((ImageView) heater.findViewById(
                com.aldabex.domain.R.id.to_be_state)).getDrawable()).getCreatedFromResId());
        assertFalse(((CheckBox) switchBox(editor, "总闸").findViewById(com.aldabex.domain.R.id.cb_sf)).isChecked());
        ((EditText) editor.findViewById(R.id.edit_name)).setText("到家");
        // Clicking the air conditioner's box again unticks it, which leaves one linked line after
        // the rename.
        switchBox(editor, "卧室空调").performClick();
        editor.findViewById(R.id.st_wancheng).performClick();
        waitFor(editor::isFinishing);
        back(main, intent, editor);
        row = waitForRow("到家");
        assertEquals("关联1条线路", ((TextView) row.findViewById(R.id.text_scenline)).getText().toString());

        // delete mode: the row's remove button and the confirmation delete the scene
        scenes.requireView().findViewById(R.id.img_remove).performClick();
        row = waitForRow("到家");
        row.findViewById(R.id.img_item_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        waitFor(() -> scenes.getString(R.string.deletescene_succe).equals(latestToast()));
        // Both conditions are needed: 到家 must be gone and 离家模式 still listed, so an empty list
        // after a failed reload does not pass.
        waitFor(() -> row("到家") == null && row("离家模式") != null);
    }

    @Test
    public void listsAddsSwitchesEditsAndDeletesTimers() {
        openScenePage();
        // The timer button of the 离家模式 row opens SceneTimingActivity. The demo data holds one
        // timer at 08:30 repeated as 周一,二,三,四,五.
        waitForRow("离家模式").findViewById(R.id.img_timer_btn).performClick();
        SceneTimingActivity timing = Robolectric.buildActivity(SceneTimingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rows = timerRows(timing, 1);
        assertEquals("场景：离家模式", text(timing.getWindow().getDecorView(), R.id.line_name));
        assertEquals("08:30", text(rows.getChildAt(0), R.id.tv_time));
        assertEquals("周一,二,三,四,五", text(rows.getChildAt(0), R.id.tv_repet));

        // a new timer: 21:05 on Saturday and Sunday, disabled
        timing.findViewById(R.id.img_add).performClick();
        Intent add = shadowOf(timing).getNextStartedActivity();
        SceneTimingEditActivity editor = Robolectric.buildActivity(SceneTimingEditActivity.class, add).setup().get();
        // After saving, the new timer is the second row and shows 周六,日, so cb_day5 and cb_day6
        // stand for those two days.
        TimePicker picker = editor.findViewById(R.id.time_picker);
        picker.setHour(21);
        picker.setMinute(5);
        ((CheckBox) editor.findViewById(R.id.cb_day5)).setChecked(true);
        ((CheckBox) editor.findViewById(R.id.cb_day6)).setChecked(true);
        editor.findViewById(R.id.iv_check).performClick();
        editor.findViewById(R.id.st_ok).performClick();
        waitFor(editor::isFinishing);
        back(timing, add, editor);
        rows = timerRows(timing, 2);
        assertEquals("21:05", text(rows.getChildAt(1), R.id.tv_time));
        assertEquals("周六,日", text(rows.getChildAt(1), R.id.tv_repet));

        // its switch enables it
        rows.getChildAt(1).findViewById(R.id.img_switch).performClick();
        // timerTask reads the adapter item, so this sees the state the list holds after the switch
        // call. A state of 1 is what the wait takes as enabled.
        waitFor(() -> timerTask(timing, 1).state == 1);

        // a tap edits it: the editor shows its time and days; "once" only
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The row's own view and position are passed so the list's item click listener opens the
        // editor for item 1.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent edit = shadowOf(timing).getNextStartedActivity();
        editor = Robolectric.buildActivity(SceneTimingEditActivity.class, edit).setup().get();
        picker = editor.findViewById(R.id.time_picker);
        assertEquals(21, (int) picker.getHour());
        assertEquals(5, (int) picker.getMinute());
        assertTrue(((CheckBox) editor.findViewById(R.id.cb_day6)).isChecked());
        ((CheckBox) editor.findViewById(R.id.cb_day5)).setChecked(false);
        ((CheckBox) editor.findViewById(R.id.cb_day6)).setChecked(false);
        ((CheckBox) editor.findViewById(R.id.cb_day7)).setChecked(true);
        // With boxes 5 and 6 cleared and only cb_day7 ticked, the saved repeat text reads 仅一次, as
        // the wait below checks.
        editor.findViewById(R.id.st_ok).performClick();
        waitFor(editor::isFinishing);
        back(timing, edit, editor);
        // The row is looked up again inside the wait because the list rebuilds its children after
        // the result.
        waitFor(() -> "仅一次".equals(text(timerRows(timing, 2).getChildAt(1), R.id.tv_repet)));

        // delete mode: the row's remove button and the confirmation delete the timer
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rows = timerRows(timing, 2);
        // An edit intent for the first timer is recorded here, but its editor is built only at the
        // end, after that timer has been deleted.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent stale = shadowOf(timing).getNextStartedActivity();
        timing.findViewById(R.id.img_remove).performClick();
        timerRows(timing, 2).getChildAt(0).findViewById(R.id.img_item_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        // vs161 is the toast on deletion. Only the 21:05 timer remains.
        waitFor(() -> timing.getString(R.string.vs161).equals(latestToast()));
        rows = timerRows(timing, 1);
        assertEquals("21:05", text(rows.getChildAt(0), R.id.tv_time));

        // saving a timer deleted meanwhile is refused; the editor stays open
        SceneTimingEditActivity late = Robolectric.buildActivity(SceneTimingEditActivity.class, stale).setup().get();
        late.findViewById(R.id.st_ok).performClick();
        // The save gives the 定时不存在 toast, and the editor is not finishing.
        waitFor(() -> "定时不存在".equals(latestToast()));
        assertFalse(late.isFinishing());
    }

    private static TimingTaskBean timerTask(Activity timing, int position) {
        // Reads the adapter's data rather than a row view, so no layout is needed.
        return (TimingTaskBean) ((ListView) timing.findViewById(R.id.lv_timer)).getAdapter().getItem(position);
    }

    @Test
    public void logShowsRunsInPages() throws Exception {
        openScenePage();
        waitForRow("离家模式");
        // 21 runs of the scene
        AtomicInteger runs = new AtomicInteger();
        // renameScene is called 21 times for scene "1", and onError does nothing. A failed call
        // therefore leaves the count below 21, and the wait below ends only when all 21 have
        // succeeded.
        for (int i = 0; i < 21; i++) {
            SceneApi.renameScene(null, "1", null, new SceneApi.SceneCallback<Void>() {
                @Override
                public void onSuccess4(List<Void> result) {
                    runs.incrementAndGet();
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        }
        waitFor(() -> runs.get() == 21);

        // the first page holds 20; loading more adds the last; a refresh and a
        // return to the screen start again at the first page
        scenes.requireView().findViewById(R.id.img_scene_log).performClick();
        SceneLogActivity log = Robolectric.buildActivity(SceneLogActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = log.findViewById(R.id.recyclerView);
        // The first load shows 20 items and the oldest run is left for the next page.
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 480, 4000);
        assertEquals("离家模式", text(rows.getChildAt(0), R.id.tv_title));
        assertEquals("手动执行", text(rows.getChildAt(0), R.id.tv_state));
        SmartRefreshLayout refresh = log.findViewById(R.id.smart_refreshLayout);
        // The listeners are read from private fields of SmartRefreshLayout by reflection and
        // called directly, in place of pull gestures. The field names must match the library, or
        // getDeclaredField throws NoSuchFieldException.
        Field more = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        Field again = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        more.setAccessible(true);
        again.setAccessible(true);
        ((OnLoadMoreListener) more.get(refresh)).onLoadMore(refresh);
        // Load more appends to the 20 shown (21 items). Refresh replaces them with the first page
        // again (20 items).
        waitFor(() -> rows.getAdapter().getItemCount() == 21);
        ((OnRefreshListener) again.get(refresh)).onRefresh(refresh);
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        ((OnLoadMoreListener) more.get(refresh)).onLoadMore(refresh);
        waitFor(() -> rows.getAdapter().getItemCount() == 21);
        // A pause and resume of the log screen also goes back to the first page only, dropping the
        // item that came with the second page.
        ReflectionHelpers.callInstanceMethod(Activity.class, log, "performPause");
        resume(log);
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
    }

    @Test
    public void enterpriseListsTheOrganisationsScenesAndRunsThemWithThePassword() throws Exception {
        // The static AppConfig flags enterprise and iconChoiceHidden are set to true by reflection
        // before login, so the scene page opens in its enterprise form and the editor hides the
        // icon chooser (ll_choseImg is GONE below).
        for (String flag : new String[]{"enterprise", "iconChoiceHidden"}) {
            Field field = AppConfig.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.set(null, true);
        }
        openScenePage();
        TextView entName = scenes.requireView().findViewById(R.id.tv_ent_name);
        waitFor(() -> entName.getText().toString().equals("示例企业"));
        // The wait needs exactly one adapter item, of view type 0, before a scene is added. The
        // same view type is checked at the end, when the other organisation has no scenes.
        waitFor(() -> list().getAdapter().getItemCount() == 1 && list().getAdapter().getItemViewType(0) == 0);

        // a scene of the organisation: its switches, no icon choice
        tapFabItem(main.getString(com.aldabex.domain.R.string.fab_add_scene));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // In this mode the add item passes lastBoID "1" to the editor.
        assertEquals("1", intent.getStringExtra("lastBoID"));
        SceneAddEditActivity editor = Robolectric.buildActivity(SceneAddEditActivity.class, intent).setup().get();
        assertEquals(View.GONE, editor.findViewById(R.id.ll_choseImg).getVisibility());
        ((EditText) editor.findViewById(R.id.edit_name)).setText("充电");
        // The click ticks 充电桩 and its target is toggled. After the run, switch 7 of collector
        // C0100260002 reads state 1.
        View charger = switchBox(editor, "充电桩");
        charger.performClick();
        charger.findViewById(com.aldabex.domain.R.id.to_be_state).performClick();
        editor.findViewById(R.id.st_wancheng).performClick();
        waitFor(editor::isFinishing);
        back(main, intent, editor);

        // without a remote password the scene runs at once
        waitForRow("充电").findViewById(R.id.img_zhixing).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        waitFor(() -> scenes.getString(R.string.zhixing_sucess).equals(latestToast()));
        assertEquals(1, stateOf(switchesOf("C0100260002"), 7));

        // with one, the run asks for it: a wrong one is refused, the right one runs the scene
        AtomicReference<EntPwdBean> set = new AtomicReference<>();
        // Sets 8888 as the password for member "1". The wait needs the bean from onSuccess, and
        // onError does nothing.
        BindingApi.getInstance(main).getPwdByMember("1", "8888", new ResultCallback<EntPwdBean>() {
            @Override
            public void onSuccess(EntPwdBean result) {
                set.set(result);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        waitFor(() -> set.get() != null);
        // Each pass tries one password, 1234 and then 8888. The looper idle and ShadowToast.reset
        // make sure the awaited toast is the one produced by this pass.
        for (String password : new String[]{"1234", "8888"}) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ShadowToast.reset();
            row("充电").findViewById(R.id.img_zhixing).performClick();
            ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent ask = shadowOf(main).getNextStartedActivity();
            OperatePwdSetActivity pwd = Robolectric.buildActivity(OperatePwdSetActivity.class, ask).setup().get();
            // Saving with an empty field gives the vs290 toast before the password is typed.
            pwd.findViewById(R.id.btn_save).performClick();
            assertEquals(pwd.getString(R.string.vs290), latestToast());
            ((EditText) pwd.findViewById(R.id.current_pwd)).setText(password);
            pwd.findViewById(R.id.btn_save).performClick();
            back(main, ask, pwd);
            // The expected toast is zhixing_sucess for 8888 and vs333 for 1234.
            String expected = scenes.getString(password.equals("8888") ? R.string.zhixing_sucess : R.string.vs333);
            waitFor(() -> expected.equals(latestToast()));
        }

        // choosing another organisation in the home screen's tree lists its scenes: none
        ListView tree = main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.lv_tree_node);
        // Every tree position whose node is named 运维部 is clicked, which switches the page to that
        // organisation.
        for (int i = 0; i < tree.getCount(); i++) {
            if (((TreeNode) tree.getItemAtPosition(i)).getName().equals("运维部")) {
                tree.performItemClick(null, i, i);
            }
        }
        // The name, the absence of 充电 and a first item of view type 0 must all hold together.
        waitFor(() -> entName.getText().toString().equals("运维部") && row("充电") == null
                && list().getAdapter().getItemViewType(0) == 0);
    }
}
