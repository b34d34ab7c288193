/*
 * Robolectric tests that drive the app from a demo login, through the home page's collector list,
 * to the message box and its push options, the report list and detail screens, and the four tabs
 * of the security information screen. Each test calls openHome first, which fills the shared main
 * field that collectorPage and menu read. A screen is reached by a click or a CC call, and the
 * test then builds it from the intent the click or call started. Lists are read through texts,
 * which lays a list out at a fixed size before it reads one text view per row. Some tests first
 * make calls through SwitchRepository or SceneApi and wait for their success callbacks before they
 * open the screens whose rows the assertions expect.
 */
package com.aldabex.smartelectric.family.module.reportlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.switches.SwitchRepository;
import callback.ResultCallback;
import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.collector.view.CollectorListFragment;
import com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity;
import com.aldabex.smartelectric.family.module.home.view.HomeViewHelper;
import com.aldabex.smartelectric.family.module.mswitch.view.RemoteControlActivity;
import com.aldabex.smartelectric.family.module.reportlog.view.MessageBoxActivity;
import com.aldabex.smartelectric.family.module.reportlog.view.ReportDetailActivity;
import com.aldabex.smartelectric.family.module.reportlog.view.ReportListActivity;
import com.aldabex.smartelectric.family.module.reportlog.view.SecurityInformationActivity;
import com.aldabex.smartelectric.family.module.reportlog.view.SecurityLogDetailActivity;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.DeviceEventFragment;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.LineAlarmFragment;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.LineWarnFragment;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.MessageBoxFragment;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.MessageLogFragment;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.MessageBoxOptionFragment;
import com.aldabex.smartelectric.family.module.scene.utils.SceneApi;
import com.aldabex.smartelectric.family.module.user.LoginTest;
import com.aldabex.smartelectric.family.view.MyAndroidPopupActivity;
import com.aldabex.smartelectric.family.view.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The message box with its push options, the reports of a box and its security information. */
@RunWith(RobolectricTestRunner.class)
public class ReportLogTest extends AppTestSupport {
    /**
     * Static id fields of another module's R.id class are read through this typed null reference.
     * Java resolves a static access by the declared type, so the null value is never dereferenced.
     */
    private static final com.aldabex.smartelectric.family.module.collector.R.id BOX = null;
    /**
     * Same pattern as BOX, for the ids of the switch module's remote control screen.
     */
    private static final com.aldabex.smartelectric.family.module.mswitch.R.id LINE = null;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only set by openHome, so any helper that reads main needs openHome to have run first in the
     * same test.
     */
    private MainActivity main;

    private void openHome() {
        main = LoginTest.loginDemo();
        // The login alone is not enough: helpers find views inside the collector page, so the test
        // waits until that fragment exists and is resumed.
        waitFor(() -> collectorPage() != null && collectorPage().isResumed());
    }

    private CollectorListFragment collectorPage() {
        // The collector list is a child of a HomeViewHelper fragment, so the search goes two
        // levels down the fragment tree and returns the first match.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeViewHelper) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (p instanceof CollectorListFragment) {
                        return (CollectorListFragment) p;
                    }
                }
            }
        }
        // Null while the home fragments are not attached yet; openHome's wait checks for this
        // before anything calls requireView on the result.
        return null;
    }

    /** The screen a CC call or a tap started, built. */
    private <T extends Activity> ActivityController<T> started(Class<T> type) {
        // The intent may be started asynchronously, for example after a CC call, so the test waits
        // on peek, which does not consume the intent.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so a second call for the same
        // start finds nothing.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails early if the wrong screen was started, instead of building the wrong activity type
        // from the intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume with the real intent, so its
        // extras reach the screen.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The menu of the box of that name, opened from the collector page. */
    private CollectorMenuActivity menu(String name) {
        RecyclerView boxes = collectorPage().requireView().findViewById(BOX.box_recycler_view);
        // Rows load asynchronously; the name must appear among the laid-out rows before its index
        // can be used for a click.
        waitFor(() -> texts(boxes, BOX.txt_device_name).contains(name));
        // Gives pending main-thread work a second to run, so the click handler is in place when
        // the row is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        boxes.getChildAt(texts(boxes, BOX.txt_device_name).indexOf(name)).performClick();
        // Unlike started, this reads the intent recorded on the main activity, and it does not
        // wait or check the class.
        return Robolectric.buildActivity(CollectorMenuActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private <T extends Activity> ActivityController<T> open(CollectorMenuActivity menu, int entry, Class<T> type) {
        // Lets the menu finish its pending work before the entry is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        menu.findViewById(entry).performClick();
        return started(type);
    }

    /** The texts of the view {@code id} in the rows of a list, laid out. */
    private static List<String> texts(ViewGroup list, int id) {
        // Exact measure specs of 720 by 6000 pixels make the list create and bind its rows without
        // a window. Only rows that fit in that height become children, so the result covers the
        // laid-out rows only.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // A row without the view adds null instead of being skipped, which keeps each index
            // equal to the child index that callers pass to getChildAt.
            out.add(text == null ? null : text.getText().toString());
        }
        return out;
    }

    /** Selects a tab of the security information and waits until its list shows these first texts. */
    private static ViewGroup page(SecurityInformationActivity screen, int tab, Class<? extends Fragment> type, int list,
                                  int id, String... first) {
        ((TabLayout) screen.findViewById(R.id.tab_alarm)).getTabAt(tab).select();
        // Switching tabs builds the page's fragment later, so the check is polled. Each poll idles
        // the main looper for 100 ms so loading and binding can run.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Fragment page = fragment(screen, type);
            // A page that is missing or not resumed counts as showing nothing, which keeps
            // requireView from throwing during the wait.
            List<String> shown = page == null || !page.isResumed() ? List.of() : texts(page.requireView().findViewById(list), id);
            // Only the first rows are compared. With three expected texts, rows beyond the third
            // may hold anything, but fewer than three rows keep the wait going.
            return shown.size() >= first.length && shown.subList(0, first.length).equals(List.of(first));
        });
        // The fragment is looked up again after the wait, since the instance checked in the last
        // poll is not kept.
        return fragment(screen, type).requireView().findViewById(list);
    }

    private static Fragment fragment(FragmentActivity screen, Class<? extends Fragment> type) {
        // Only the activity's top-level fragments are searched, not their children, and the first
        // instance of the type wins.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        // A missing view or a view that is not a TextView fails the test with an exception, not
        // with an assertion message.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Switches a line by its id through the app's switch requests and waits for the answer. */
    private void operate(int switchId, boolean on) {
        // Counts success callbacks, so the wait below ends once exactly one answer has arrived.
        AtomicInteger done = new AtomicInteger();
        // The second argument passes the negation of on. The empty string and the callback go
        // straight to the repository.
        SwitchRepository.getInstance(app).bindController(switchId, !on, "", new ResultCallback<>() {
            @Override
            public void onSuccess(com.aldabex.domain.bean.ControllerId result) {
                done.incrementAndGet();
            }

            @Override
            public void onError(int code, String message) {
                // An error answer is turned into a test failure with the server's message.
                throw new AssertionError(message);
            }
        });
        waitFor(() -> done.get() == 1);
    }

    /** The message list of the box, once it shows rows. */
    private RecyclerView messages(MessageBoxActivity box) {
        // The recycler view may not exist yet, and the wait needs more than one item. A list with
        // a single item, like the one with no server in the notice test, never ends this wait.
        waitFor(() -> box.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) box.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 1);
        return box.findViewById(R.id.recycler_view);
    }

    @Test
    public void bellOpensTheMessagesWhichAreReadOnceShown() {
        openHome();
        // The bell on the main screen opens the message box through an intent that started then
        // picks up.
        main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.rring).performClick();
        MessageBoxActivity box = started(MessageBoxActivity.class).get();
        // The title is read from the decor view, so it can come from any part of the window, not
        // only the content.
        assertEquals(box.getString(R.string.vs275), text(box.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView list = messages(box);
        List<String> shown = texts(list, R.id.tv_topic);
        assertEquals(List.of("家庭电箱 有新固件 2.5 可升级", "家庭电箱 厨房插座：过流告警",
                "家庭电箱 卧室空调：过温预警，当前值78.5，预警值75.0", "家庭电箱 掉线", "家庭电箱 热水器：漏电告警",
                "车库电箱 线路采集失败", "车库电箱 充电桩：过温告警", "家庭电箱 厨房插座：过流告警"), shown);
        // The first message starts with the marker icon visible; after the box is reopened the
        // same row expects it invisible.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_right).getVisibility());

        // shown once, they come back read
        box.finish();
        // Gives the finish and any work it triggers a second to run before the bell is clicked
        // again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.rring).performClick();
        RecyclerView again = messages(started(MessageBoxActivity.class).get());
        // The same topics in the same order: being shown changes only the marker icon, not the
        // list.
        assertEquals(shown, texts(again, R.id.tv_topic));
        assertEquals(View.INVISIBLE, again.getChildAt(0).findViewById(R.id.iv_right).getVisibility());
    }

    /** The check rows of a list of the push options page. */
    private static List<CheckedTextView> checks(MessageBoxActivity box, int list) {
        ListView view = box.findViewById(list);
        // The text list is discarded; the call is made only because texts lays the list out, so
        // its children exist below.
        texts(view, R.id.checked_textView);
        List<CheckedTextView> out = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            out.add(view.getChildAt(i).findViewById(R.id.checked_textView));
        }
        return out;
    }

    private static MessageBoxOptionFragment openOptions(MessageBoxActivity box) {
        // The idle before and after the click lets the box switch fragments before the title and
        // the button state are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        box.findViewById(R.id.opt_setting).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(box.getString(R.string.vs275_s), text(box.getWindow().getDecorView(), R.id.tv_title));
        // While the options page shows, its own settings button is disabled; after a save it is
        // enabled again.
        assertTrue(!box.findViewById(R.id.opt_setting).isEnabled());
        // The options page is taken from the box's container, the same container where the message
        // list comes back after ok or cancel.
        return (MessageBoxOptionFragment) box.getSupportFragmentManager().findFragmentById(R.id.container_msg_box);
    }

    @Test
    public void pushOptionsAreSavedAndFilterTheMessages() {
        openHome();
        // Opens the box through a CC call, not the bell, so the component route is tested.
        CC_MESSAGE();
        // The controller is kept because the last step of the test recreates the activity.
        ActivityController<MessageBoxActivity> opened = started(MessageBoxActivity.class);
        MessageBoxActivity box = opened.get();
        // The options are opened only after the messages have loaded.
        messages(box);
        openOptions(box);
        // everything is on at first
        waitFor(() -> checks(box, R.id.listDevice).stream().allMatch(CheckedTextView::isChecked));
        // The device list has two rows; the first is clicked later, and the second is unchecked
        // below.
        assertEquals(List.of("电箱掉线", "线路采集失败"), texts(box.findViewById(R.id.listDevice), R.id.checked_textView));
        assertTrue(checks(box, R.id.listFault).get(0).isChecked() && checks(box, R.id.listUpgrade).get(0).isChecked());

        // alarms, upgrades and collection failures off: the list shows warnings and offline boxes only
        checks(box, R.id.listFault).get(0).performClick();
        // Each click toggles a row from checked to unchecked. The warning row and the first device
        // row stay checked.
        checks(box, R.id.listUpgrade).get(0).performClick();
        checks(box, R.id.listDevice).get(1).performClick();
        // Saving should swap the container back to the message list, so the next checks wait on
        // the fragment type.
        box.findViewById(R.id.txt_ok).performClick();
        waitFor(() -> box.getSupportFragmentManager().findFragmentById(R.id.container_msg_box) instanceof MessageBoxFragment);
        assertEquals(box.getString(R.string.operator_sucess), latestToast());
        assertTrue(box.findViewById(R.id.opt_setting).isEnabled());
        // Only the two topics whose kinds stayed checked are expected, in the order they had in
        // the full list.
        assertEquals(List.of("家庭电箱 卧室空调：过温预警，当前值78.5，预警值75.0", "家庭电箱 掉线"),
                texts(messages(box), R.id.tv_topic));

        // the options page shows what was saved; cancel leaves it
        openOptions(box);
        // Saved options load asynchronously, so the first device row being checked is the sign
        // they are shown.
        waitFor(() -> checks(box, R.id.listDevice).get(0).isChecked());
        // Order of the expected flags: fault, warning, upgrade, first device row, second device
        // row. It matches the three clicks made before the save.
        assertEquals(List.of(false, true, false, true, false), List.of(checks(box, R.id.listFault).get(0).isChecked(),
                checks(box, R.id.listWarning).get(0).isChecked(), checks(box, R.id.listUpgrade).get(0).isChecked(),
                checks(box, R.id.listDevice).get(0).isChecked(), checks(box, R.id.listDevice).get(1).isChecked()));
        // Cancel returns to the messages without a save.
        box.findViewById(R.id.txt_cance).performClick();
        waitFor(() -> box.getSupportFragmentManager().findFragmentById(R.id.container_msg_box) instanceof MessageBoxFragment);

        // rebuilt while the options page shows, as after a rotation: the messages show again
        openOptions(box);
        // recreate rebuilds the activity like a configuration change; the rebuilt box must show
        // the message list again, not the options.
        MessageBoxActivity rebuilt = opened.recreate().get();
        waitFor(() -> rebuilt.getSupportFragmentManager().findFragmentById(R.id.container_msg_box) instanceof MessageBoxFragment);
    }

    private void CC_MESSAGE() {
        // A CC component call to the MESSAGE component with this action name; callAsync does not
        // wait, so started polls for the intent.
        com.billy.cc.core.component.CC.obtainBuilder(icons.ComponentType.MESSAGE.name())
                .setActionName("MessageBoxActivity").build().callAsync();
    }

    @Test
    public void pushNoticeOpensTheMessageBoxAndMissingServerIsTold() {
        openHome();
        // The notice carries a title and a summary in its extras, as a tapped push notice would.
        Intent notice = new Intent(app, MyAndroidPopupActivity.class).putExtra("title", "告警").putExtra("summary", "过流");
        MyAndroidPopupActivity popup = Robolectric.buildActivity(MyAndroidPopupActivity.class, notice).setup().get();
        // The popup finishes itself at once after handing off to the message box.
        assertTrue(popup.isFinishing());
        // After stop, the box opened by the notice is expected to show the cannot-connect toast.
        server.stop();
        MessageBoxActivity box = started(MessageBoxActivity.class).get();
        waitFor(() -> app.getString(com.aldabex.domain.R.string.network_cannot_connect).equals(latestToast()));
        // With nothing loaded, the adapter is expected to hold exactly one item.
        assertEquals(1, ((RecyclerView) box.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // options that cannot be loaded nor saved: the page stays open
        int toasts = ShadowToast.shownToastCount();
        MessageBoxOptionFragment options = openOptions(box);
        box.findViewById(R.id.txt_ok).performClick();
        // Waits for two toasts from this point, the load failure and the save failure.
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The options fragment is still in the container, so a failed save leaves the page open.
        assertEquals(options, box.getSupportFragmentManager().findFragmentById(R.id.container_msg_box));
    }

    @Test
    public void reportsListWeeksAndMonthsAndShowTheirFigures() {
        openHome();
        // Opens the report list from the menu of this box, so the title carries the box name.
        ActivityController<ReportListActivity> reports = open(menu("家庭电箱"), BOX.txt_baobiao, ReportListActivity.class);
        ReportListActivity list = reports.get();
        assertEquals("家庭电箱 报表", text(list.getWindow().getDecorView(), R.id.tv_title));
        LocalDate today = LocalDate.now();
        // previous is strict: on a Sunday it gives the Sunday a week earlier, so the checked week
        // is always a full week that has ended.
        LocalDate lastSunday = today.with(TemporalAdjusters.previous(DayOfWeek.SUNDAY));
        RecyclerView rows = list.findViewById(R.id.report_list_1);
        waitFor(() -> rows.getAdapter().getItemCount() > 3);
        List<String> times = texts(rows, R.id.tv_time);
        assertTrue(times.contains(lastSunday.minusDays(6) + " - " + lastSunday));
        // The previous calendar month: from the first of last month to the day before the first of
        // this month.
        assertTrue(times.contains(today.withDayOfMonth(1).minusMonths(1) + " - " + today.withDayOfMonth(1).minusDays(1)));

        // the week of the leakage alarm nine days ago
        LocalDate monday = today.minusDays(9).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        int row = times.indexOf(monday + " - " + monday.plusDays(6));
        // That week's row shows the type string expected for weekly reports.
        assertEquals(list.getString(R.string.vs88), text(rows.getChildAt(row), R.id.tv_type));
        rows.getChildAt(row).performClick();
        // The detail is built from the intent the row click recorded on the list activity.
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("周报 " + monday + " 至 " + monday.plusDays(6), text(detail.getWindow().getDecorView(), R.id.tv_report_title));
        // The power list is filled later, so each poll idles the looper until the view exists.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return detail.findViewById(R.id.list_power) != null;
        });
        RecyclerView power = detail.findViewById(R.id.list_power);
        List<String> lines = texts(power, R.id.tv_line_name);
        assertEquals(List.of("线路：总闸", "线路：客厅照明", "线路：厨房插座", "线路：卧室空调", "线路：热水器"), lines);
        // The fourth row, for the bedroom air conditioner line, shows zero consumption.
        assertEquals("0.00度", text(power.getChildAt(3), R.id.tv_power_count));
        ((TabLayout) detail.findViewById(R.id.tab_report)).getTabAt(1).select();
        // Selecting the second tab builds the alarm list, which is waited for in the same way as
        // the power list.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return detail.findViewById(R.id.list_alarm) != null;
        });
        View alarm = ((RecyclerView) detail.findViewById(R.id.list_alarm)).getChildAt(0);
        // One row per line and alarm kind, with the line name, line code, alarm kind and count.
        assertEquals(List.of("线路：热水器", "编号：SW0100260105", "漏电告警", "1次"), List.of(text(alarm, R.id.tv_line_name),
                text(alarm, R.id.tv_line_id), text(alarm, R.id.tv_alarm_type), text(alarm, R.id.tv_alarm_count)));
    }

    @Test
    public void securityInformationShowsAlarmsWarningsEventsAndOperations() {
        openHome();
        // a threshold below the reading gives a warning; switching a line off is reported and logged
        AtomicInteger set = new AtomicInteger();
        // Sends a parameter change for one line; the value 10 is what the warning tab later shows
        // as the threshold 10.0.
        SwitchRepository.getInstance(app).sendSetThreadValueCommand(
                "{\"switchCode\":\"SW0100260101\",\"params\":[{\"id\":\"26\",\"value\":\"10\"}]}", new ResultCallback<>() {
                    @Override
                    public void onSuccess(Void result) {
                        set.incrementAndGet();
                    }

                    @Override
                    public void onError(int code, String message) {
                        throw new AssertionError(message);
                    }
                });
        // The test continues only once the command has been answered with success.
        waitFor(() -> set.get() == 1);
        CollectorMenuActivity menu = menu("家庭电箱");
        RemoteControlActivity remote = open(menu, BOX.txt_kongzhi, RemoteControlActivity.class).get();
        ListView switches = remote.findViewById(LINE.lv_remote_controller);
        waitFor(() -> texts(switches, LINE.txt_content).contains("分线：厨房插座"));
        // Clicks the switch icon in the row of the kitchen socket line, found by its text so row
        // order does not matter.
        switches.getChildAt(texts(switches, LINE.txt_content).indexOf("分线：厨房插座")).findViewById(LINE.iv_switch).performClick();
        // The switch asks for confirmation in a dialog; ok sends the request.
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        // The success toast shows that the switch was answered before the security screen is
        // opened.
        waitFor(() -> remote.getString(R.string.operator_sucess).equals(latestToast()));

        SecurityInformationActivity info = open(menu, BOX.txt_anquan, SecurityInformationActivity.class).get();
        assertEquals("安全信息 家庭电箱", text(info.getWindow().getDecorView(), R.id.tv_title));
        // Tab 0 lists alarms; the wait ends once the first three rows show these line names in
        // this order.
        ViewGroup alarms = page(info, 0, LineAlarmFragment.class, R.id.recyclerView, R.id.tv_title, "厨房插座", "热水器", "厨房插座");
        assertEquals(List.of("ID:SW0100260103", "过流告警"), List.of(text(alarms.getChildAt(0), R.id.tv_code),
                text(alarms.getChildAt(0), R.id.tv_state)));
        // Tab 1 lists warnings; the first row is for the line whose threshold was set to 10 above.
        ViewGroup warns = page(info, 1, LineWarnFragment.class, R.id.recyclerView, R.id.tv_title, "总闸", "卧室空调");
        assertEquals(List.of("ID:SW0100260101 A", "过流", "当前值：15.5", "预警值：10.0"), List.of(text(warns.getChildAt(0),
                R.id.tv_code), text(warns.getChildAt(0), R.id.tv_type), text(warns.getChildAt(0), R.id.tv_state1),
                text(warns.getChildAt(0), R.id.tv_state2)));
        // Tab 2 reads the device_switch text, not the title, for its first three rows.
        ViewGroup events = page(info, 2, DeviceEventFragment.class, R.id.recyclerView, R.id.device_switch, "厨房插座-SW0100260103", "", "");
        assertEquals(List.of("家庭电箱-C0100260001", "远程分闸"), List.of(text(events.getChildAt(0), R.id.device_title),
                text(events.getChildAt(0), R.id.device_data)));
        // The second and third events are network events, so the switch made in this test is the
        // newest event.
        assertEquals(List.of("网络-连接", "网络-断开"), texts(events, R.id.device_data).subList(1, 3));
        // Tab 3 is the operation log, whose list has its own id; its first row is the line
        // switched above.
        ViewGroup log = page(info, 3, MessageLogFragment.class, R.id.list_logs, R.id.tv_title, "厨房插座");
        assertEquals("远程分闸", text(log.getChildAt(0), R.id.tv_state));
    }

    @Test
    public void securityLogPagesOpensSceneRunsAndStartsAgainOnReturn() throws Exception {
        openHome();
        AtomicInteger ran = new AtomicInteger();
        // Calls the scene API and counts one success; the error callback is left empty, so a
        // failure shows up only as the wait below never ending.
        SceneApi.renameScene(null, "1", null, new SceneApi.SceneCallback<Void>() {
            @Override
            public void onSuccess4(List<Void> result) {
                ran.incrementAndGet();
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        // Waits for the scene call before the security screen is opened, so the log holds the
        // scene entry.
        waitFor(() -> ran.get() == 1);
        CollectorMenuActivity menu = menu("家庭电箱");
        ActivityController<SecurityInformationActivity> screen = open(menu, BOX.txt_anquan, SecurityInformationActivity.class);
        SecurityInformationActivity info = screen.get();
        // The log tab's list is a ListView here, so the cast allows item clicks and adapter counts
        // below.
        ListView log = (ListView) page(info, 3, MessageLogFragment.class, R.id.list_logs, R.id.tv_title, "离家模式");
        // Only some log rows show the arrow; the scene entry does and can be opened for its lines.
        assertEquals(View.VISIBLE, log.getChildAt(0).findViewById(R.id.iv_right).getVisibility());
        // performItemClick goes through the list's item click listener, as a tap would.
        log.performItemClick(log.getChildAt(0), 0, 0);
        SecurityLogDetailActivity detail = Robolectric.buildActivity(SecurityLogDetailActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ListView lines = detail.findViewById(R.id.list_logs);
        assertEquals(List.of("客厅照明", "卧室空调"), texts(lines, R.id.tv_title));
        // The detail's first line shows the switch-off state with the same time as the log entry
        // it came from.
        assertEquals(List.of("分闸", text(log.getChildAt(0), R.id.tv_time)), List.of(text(lines.getChildAt(0), R.id.tv_state),
                text(lines.getChildAt(0), R.id.tv_time)));

        // 21 more entries: a page of 20, loading more adds the rest; back on the screen it starts again
        for (int i = 0; i < 21; i++) {
            operate(2, i % 2 == 0);
        }
        // Pausing and resuming the screen makes the log load again; the first page holds 20
        // entries.
        screen.pause().resume();
        waitFor(() -> log.getAdapter().getCount() == 20);
        SmartRefreshLayout refresh = fragment(info, MessageLogFragment.class).requireView().findViewById(R.id.smart_refreshLayout);
        // The load-more listener is held in a private field of SmartRefreshLayout, so reflection
        // reads it and calls it directly instead of a drag gesture.
        Field more = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        more.setAccessible(true);
        ((OnLoadMoreListener) more.get(refresh)).onLoadMore(refresh);
        // 22 entries in all: the 21 new ones plus the scene entry, so loading more adds the last
        // 2.
        waitFor(() -> log.getAdapter().getCount() == 22);
        // One more entry, for a different line, so a restarted first page begins with that line's
        // name.
        operate(3, false);
        screen.pause().resume();
        // After another pause and resume, the list holds one page of 20 again and starts from the
        // newest entry, not from the 22 loaded before.
        waitFor(() -> log.getAdapter().getCount() == 20 && "厨房插座".equals(texts(log, R.id.tv_title).get(0)));
    }
}
