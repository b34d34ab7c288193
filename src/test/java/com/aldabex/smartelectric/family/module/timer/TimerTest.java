/*
 * Robolectric tests that drive a box's timer screen through its real views and check both what the
 * list shows and what the server stores. Before each test the demo user is logged in; open() finds
 * the box by code, builds its menu and clicks the timer entry, and started() builds whichever
 * activity the app recorded as launched. rows() forces the list to lay out so its row views exist,
 * and row() flattens a row into one comparable string. editor() and back() pass the
 * start-for-result intent to the editor and return its result by hand, because Robolectric does
 * not run activity results by itself. timers() reads the server's copy through TimerApi.
 */
package com.aldabex.smartelectric.family.module.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import app.api.collector.CollectorRepository;
import callback.ResultCallback;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.TimeTask;
import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.collector.utils.CollectorApi;
import com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.CommonSwitchActivity;
import com.aldabex.smartelectric.family.module.timer.view.TimeTaskEditActivity;
import com.aldabex.smartelectric.family.module.timer.view.TimerTaskActivity;
import com.aldabex.smartelectric.family.module.user.LoginTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The timers of a box's lines, opened from the box menu's 定时开关. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest extends AppTestSupport {
    /**
     * A null reference typed as the mswitch module's R.id, so that module's ids can be written as
     * SW.name; Java resolves static field access by the expression's declared type, so the null is
     * never dereferenced.
     */
    private static final com.aldabex.smartelectric.family.module.mswitch.R.id SW = null;
    /**
     * Activities started with this context are recorded on its shadow, which is where open() and
     * started() look for them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        // The box list, menus and timers all belong to the logged-in user, so every test starts
        // from the demo account.
        LoginTest.loginDemo();
    }

    /** The timer screen of a box of the user, opened from its menu. */
    private TimerTaskActivity open(String code) {
        // Filled by the callback; if no box carries the code, nothing is set and the wait at 71
        // cannot be satisfied.
        AtomicReference<CollectorBean> box = new AtomicReference<>();
        CollectorApi.getCollector(null, new CollectorApi.CollectorCallback<CollectorBean>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess2(List<CollectorBean> result) {
                // If several boxes share the code, the last one set wins.
                result.stream().filter(c -> c.getCode().equals(code)).forEach(box::set);
            }
        });
        waitFor(() -> box.get() != null);
        // The menu gets the box under the "collectorBean" extra instead of being reached through
        // the box list.
        CollectorMenuActivity menu = Robolectric.buildActivity(CollectorMenuActivity.class,
                new Intent(app, CollectorMenuActivity.class).putExtra("collectorBean", box.get())).setup().get();
        // Runs the work the menu posted while starting up, before its entry is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        menu.findViewById(com.aldabex.smartelectric.family.module.collector.R.id.txt_dingshi).performClick();
        // Under Robolectric the click only records an intent, so started() has to build the timer
        // screen from that intent.
        TimerTaskActivity timer = started(TimerTaskActivity.class).get();
        // the timers are those of the box's first line, once the screen has read and shown it
        waitFor(() -> ((TextView) timer.findViewById(R.id.line_name)).length() > 0);
        return timer;
    }

    private <T extends Activity> ActivityController<T> started(Class<T> type) {
        // peek leaves the intent queued, and the get on the next line consumes it, so a later call
        // sees the next start.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails at once if the click opened a different screen than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The timer rows once the list holds count of them, laid out. */
    private static ListView rows(Activity timer, int count) {
        ListView list = timer.findViewById(R.id.lv_timer);
        waitFor(() -> {
            // A ListView creates row views only after a layout pass. The width is exactly 480; the
            // 0 height spec is UNSPECIFIED, so rows are measured at their natural height.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
            list.layout(0, 0, 480, 2000);
            // Both counts have to match, so the data is loaded and its rows are built; with count
            // 0 this waits for an empty list.
            return list.getAdapter().getCount() == count && list.getChildCount() == count;
        });
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** What a row shows: time, state, repeat, enabled icon, "in the box" icon. */
    private static String row(ListView list, int position) {
        // The layout is 2000 px tall, so every row in these tests is on screen and the child index
        // equals the list position.
        View row = list.getChildAt(position);
        ImageView enabled = row.findViewById(R.id.img_switch);
        // For example "23:30 分闸 周一,二,三,四,五 off box": the icon counts as on only when it was
        // created from the shineng drawable, and " box" is added only while img_zhuliu is visible.
        return text(row, R.id.tv_time) + " " + text(row, R.id.tv_state) + " " + text(row, R.id.tv_repet) + " "
                + (shadowOf(enabled.getDrawable()).getCreatedFromResId() == R.drawable.shineng ? "on" : "off")
                + (row.findViewById(R.id.img_zhuliu).getVisibility() == View.VISIBLE ? " box" : "");
    }

    /** The editor the screen started for result, built. */
    private static TimeTaskEditActivity editor(Activity timer, AtomicReference<Intent> started) {
        // Consumes the intent from the timer screen's shadow and keeps it, so back() can hand
        // receiveResult the same intent and its request code.
        started.set(shadowOf(timer).getNextStartedActivity());
        return Robolectric.buildActivity(TimeTaskEditActivity.class, started.get()).setup().get();
    }

    /** Hands the finished editor's result back to the timer screen. */
    private static void back(Activity timer, Intent started, Activity editor) {
        // The editor finishes itself once it has saved, and only then are its result code and data
        // final.
        waitFor(editor::isFinishing);
        // Calls the timer screen's onActivityResult, matched to the request that started the
        // editor.
        shadowOf(timer).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** The timers of a switch as the server has them now. */
    private List<TimeTask> timers(int switchId) {
        AtomicReference<List<TimeTask>> got = new AtomicReference<>();
        com.aldabex.smartelectric.family.module.timer.api.TimerApi.getInstance(app).getTimeTasks(switchId,
                new ResultCallback<List<TimeTask>>() {
                    @Override
                    public void onSuccess(List<TimeTask> result) {
                        got.set(result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On an error the result is an empty list instead of null, so the wait
                        // still ends and callers see size 0.
                        got.set(new ArrayList<>());
                    }
                });
        waitFor(() -> got.get() != null);
        return got.get();
    }

    @Test
    public void listShowsTheTimersOfTheFirstLineAndOfAPickedOne() {
        TimerTaskActivity timer = open("C0100260001");
        ListView list = rows(timer, 2);
        assertEquals("家庭电箱", text(timer.getWindow().getDecorView(), R.id.tv_device));
        assertEquals("线路：总闸", text(timer.getWindow().getDecorView(), R.id.line_name));
        // Two timers are expected, in this order: the first enabled on every day, the second
        // disabled and kept in the box.
        assertEquals("18:30 合闸 周一,二,三,四,五,六,日 on", row(list, 0));
        assertEquals("23:30 分闸 周一,二,三,四,五 off box", row(list, 1));

        // another line, picked in the switch picker, has none: the empty view shows
        timer.findViewById(R.id.img_change).performClick();
        ActivityController<CommonSwitchActivity> picker = started(CommonSwitchActivity.class);
        ListView lines = picker.get().findViewById(SW.lv_common_controller);
        AtomicReference<View> line = new AtomicReference<>();
        // The picker's rows arrive asynchronously, so each poll lays the list out again and
        // searches it by the line's name.
        waitFor(() -> {
            lines.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
            lines.layout(0, 0, 480, 2000);
            for (int i = 0; i < lines.getChildCount(); i++) {
                if (text(lines.getChildAt(i), SW.txt_content).contains("客厅照明")) {
                    line.set(lines.getChildAt(i));
                }
            }
            return line.get() != null;
        });
        // The picker's result is never handed back with receiveResult; the test waits for the
        // timer screen's line label to change instead.
        line.get().findViewById(SW.img_node_chose).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitFor(picker.get()::isFinishing);
        // Moves the picker through the rest of its lifecycle after it has finished.
        picker.pause().stop().destroy();
        waitFor(() -> text(timer.getWindow().getDecorView(), R.id.line_name).equals("线路：客厅照明"));
        // Waits until the adapter holds no timers, which is when the empty layout is expected.
        rows(timer, 0);
        assertEquals(View.VISIBLE, timer.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void timersAreAddedSwitchedEditedAndDeleted() {
        TimerTaskActivity timer = open("C0100260001");
        rows(timer, 2);
        AtomicReference<Intent> started = new AtomicReference<>();

        // a new timer: 06:45 on Saturday and Sunday, opening the line, kept in the box
        timer.findViewById(R.id.img_add).performClick();
        TimeTaskEditActivity editor = editor(timer, started);
        // A new timer starts with this state text; after the iv_check click the saved timer shows
        // 分闸 instead.
        assertEquals("合闸", text(editor.getWindow().getDecorView(), R.id.txt_switch_state));
        TimePicker picker = editor.findViewById(R.id.time_picker);
        picker.setHour(6);
        picker.setMinute(45);
        ((CheckBox) editor.findViewById(R.id.cb_day5)).setChecked(true);
        ((CheckBox) editor.findViewById(R.id.cb_day6)).setChecked(true);
        editor.findViewById(R.id.iv_check).performClick();
        // One click here makes the timer kept in the box, which is why the saved row ends with "
        // box".
        editor.findViewById(R.id.iv_upload).performClick();
        editor.findViewById(R.id.st_ok).performClick();
        back(timer, started.get(), editor);
        ListView list = rows(timer, 3);
        // The new 06:45 timer is expected at position 0, ahead of the 18:30 and 23:30 ones.
        assertEquals("06:45 分闸 周六,日 on box", row(list, 0));

        // its switch turns it off on the server
        list.getChildAt(0).findViewById(R.id.img_switch).performClick();
        // Relies on the server listing the new timer first for switch 1; the UI row is checked
        // only after the server has changed.
        waitFor(() -> timers(1).get(0).enable == 0);
        waitFor(() -> row(rows(timer, 3), 0).endsWith("off box"));

        // a tap edits it: the editor shows it; with no day left it runs once
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rows(timer, 3).getChildAt(0).findViewById(R.id.ll_edit).performClick();
        editor = editor(timer, started);
        picker = editor.findViewById(R.id.time_picker);
        assertEquals(6, (int) picker.getHour());
        assertEquals(45, (int) picker.getMinute());
        assertEquals("分闸", text(editor.getWindow().getDecorView(), R.id.txt_switch_state));
        ((CheckBox) editor.findViewById(R.id.cb_day5)).setChecked(false);
        ((CheckBox) editor.findViewById(R.id.cb_day6)).setChecked(false);
        // A second click turns keeping in the box off again, so the expected row below has no "
        // box".
        editor.findViewById(R.id.iv_upload).performClick();
        // a locale with its own digits still sends the time with ASCII digits
        Locale locale = Locale.getDefault();
        // Under ar-EG, formatting with the default locale writes Arabic-Indic digits. The finally
        // block restores the locale so later tests are not affected.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            editor.findViewById(R.id.st_ok).performClick();
        } finally {
            Locale.setDefault(locale);
        }
        back(timer, started.get(), editor);
        waitFor(() -> row(rows(timer, 3), 0).equals("06:45 分闸 仅一次 off"));
        assertEquals(0, timers(1).get(0).repeatState);

        // delete mode: the row's remove button and the confirmation delete it
        timer.findViewById(R.id.img_remove).performClick();
        rows(timer, 3).getChildAt(0).findViewById(R.id.img_item_remove).performClick();
        // The confirmation dialog lives in the domain module, so its OK button comes from that
        // module's R.
        ShadowDialog.getLatestDialog().findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
        waitFor(() -> "定时已删除".equals(latestToast()));
        assertEquals("18:30 合闸 周一,二,三,四,五,六,日 on", row(rows(timer, 2), 0));
        // Deleting the 06:45 timer leaves the two timers the box started with.
        assertEquals(2, timers(1).size());
    }

    @Test
    public void aBoxOfflineCannotKeepATimer() {
        AtomicReference<Boolean> bound = new AtomicReference<>();
        // Only the callback's arrival is awaited; a failed bind, for example when the box is
        // already bound, still lets the test go on.
        CollectorRepository.getInstance(app).bindCollector("C0100260003", new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                bound.set(true);
            }

            @Override
            public void onError(int code, String message) {
                bound.set(false);
            }
        });
        waitFor(() -> bound.get() != null);
        TimerTaskActivity timer = open("C0100260003");
        rows(timer, 0);
        timer.findViewById(R.id.img_add).performClick();
        AtomicReference<Intent> started = new AtomicReference<>();
        TimeTaskEditActivity editor = editor(timer, started);
        // As in the other test, one click marks the timer to be kept in the box, which fails while
        // this box is offline.
        editor.findViewById(R.id.iv_upload).performClick();
        editor.findViewById(R.id.st_ok).performClick();
        waitFor(() -> "电箱不在线，无法保存到电箱".equals(latestToast()));
        // The editor stays open and nothing reaches the server for switch 9.
        assertFalse(editor.isFinishing());
        assertTrue(timers(9).isEmpty());

        // kept by the server only, it is saved
        editor.findViewById(R.id.iv_upload).performClick();
        editor.findViewById(R.id.st_ok).performClick();
        back(timer, started.get(), editor);
        rows(timer, 1);
        assertEquals(1, timers(9).size());
    }
}
