/*
 * Robolectric tests of the curve screen. Setup logs in to the demo account, finds the box with
 * code C0100260001, opens its menu and taps the curve entry. It then builds the curve activity
 * from the intent the menu started and holds it in curve, which every helper and test reads. The
 * chart helper waits until the shown pager page has drawn data of the expected shape. The live
 * helper reads the same line through SwitchRepository, so the chart's last point can be checked
 * against the current reading.
 */
package com.aldabex.smartelectric.family.module.curve;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.switches.SwitchRepository;
import callback.ResultCallback;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.ControllerId;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.collector.utils.CollectorApi;
import com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity;
import com.aldabex.smartelectric.family.module.curve.view.CurveActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.CommonSwitchActivity;
import com.aldabex.smartelectric.family.module.user.LoginTest;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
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
import org.robolectric.shadows.ShadowLooper;

/** The curves of a box's lines, opened from the box menu's 曲线: per day and per month, for a picked line. */
@RunWith(RobolectricTestRunner.class)
public class CurveTest extends AppTestSupport {
    /**
     * Only used to reach the switch module's static id constants, as in SW.lv_common_controller.
     * Static fields resolve from the declared type, so the null is never dereferenced.
     */
    private static final com.aldabex.smartelectric.family.module.mswitch.R.id SW = null;
    private final Application app = RuntimeEnvironment.getApplication();
    private CurveActivity curve;

    @Before
    public void openCurves() {
        LoginTest.loginDemo();
        // Filled from the callback; the box is ready once this is non-null. If several boxes share
        // the code, the last match wins.
        AtomicReference<CollectorBean> box = new AtomicReference<>();
        CollectorApi.getCollector(null, new CollectorApi.CollectorCallback<CollectorBean>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess2(List<CollectorBean> result) {
                result.stream().filter(c -> c.getCode().equals("C0100260001")).forEach(box::set);
            }
        });
        waitFor(() -> box.get() != null);
        CollectorMenuActivity menu = Robolectric.buildActivity(CollectorMenuActivity.class,
                new Intent(app, CollectorMenuActivity.class).putExtra("collectorBean", box.get())).setup().get();
        // Runs the menu's pending main-looper work before the click, so the curve entry's handler
        // is in place.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        menu.findViewById(com.aldabex.smartelectric.family.module.collector.R.id.txt_quxian).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The curve activity is built from the exact intent the menu started, so it gets the
        // menu's extras.
        curve = Robolectric.buildActivity(CurveActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the pages (and the tabs that choose them) come once the box's first line is read
        waitFor(() -> ((ViewPager) curve.findViewById(R.id.vp_curve)).getAdapter() != null);
    }

    private String text(int id) {
        return ((TextView) curve.findViewById(id)).getText().toString();
    }

    /** The chart of the shown page once it holds sets of data whose first has count values (any, with -1). */
    private LineChart chart(int sets, int count) {
        ViewPager pager = curve.findViewById(R.id.vp_curve);
        AtomicReference<LineChart> chart = new AtomicReference<>();
        waitFor(() -> {
            if (pager.getAdapter() == null) {
                return false;
            }
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            chart.set(page.getView() == null ? null : page.getView().findViewById(R.id.chart_content));
            LineData data = chart.get() == null ? null : chart.get().getData();
            if (data == null || data.getDataSets().size() != sets) {
                return false;
            }
            // Only the first data set's entry count is compared; any other sets only add to the
            // set count.
            int entries = data.getDataSets().get(0).getEntryCount();
            // today's count: the server may have counted just before a half hour began
            return count < 0 || entries == count || count == samplesToday() && entries + 1 == count;
        });
        return chart.get();
    }

    /**
     * Y of the set's final entry; the set must not be empty.
     */
    private static float last(ILineDataSet set) {
        return set.getEntryForIndex(set.getEntryCount() - 1).getY();
    }

    /** The half hours of today so far and now. */
    private static int samplesToday() {
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return minutes / 30 + 1 + (minutes % 30 == 0 && now.get(Calendar.SECOND) == 0 ? 0 : 1);
    }

    /** The live readings of a line of the home box, as the app reads them. */
    private SwitchBean live(String name) {
        // Reads the home box's lines with no_hierarchy and keeps the one whose name matches
        // exactly.
        AtomicReference<SwitchBean> got = new AtomicReference<>();
        SwitchRepository.getInstance(app).getSwitchByCollector("C0100260001", "no_hierarchy",
                new ResultCallback<List<SwitchBean>>() {
                    @Override
                    public void onSuccess(List<SwitchBean> result) {
                        result.stream().filter(s -> s.getName().equals(name)).forEach(got::set);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
        waitFor(() -> got.get() != null);
        return got.get();
    }

    @Test
    public void dayCurvesShowTheReadingsOfTheFirstLineUpToNow() {
        assertEquals("家庭电箱曲线", text(R.id.tv_title));
        waitFor(() -> "线路：总闸".equals(text(R.id.cur_line)));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        assertEquals(today, text(R.id.tv_date));
        TabLayout signals = curve.findViewById(R.id.tl_curve);
        // One tab per signal page; the first tab is the voltage page.
        assertEquals(5, signals.getTabCount());
        assertEquals("电压", signals.getTabAt(0).getText().toString());

        // the voltage page: a value each half hour and now, the last as the line reads now
        LineChart voltage = chart(1, samplesToday());
        assertEquals(live("总闸").getVoltage(), last(voltage.getData().getDataSets().get(0)), 0.001f);
        // The unit label sits in the chart's third ancestor, not in the chart itself.
        assertEquals("V", ((TextView) ((View) voltage.getParent().getParent().getParent())
                .findViewById(R.id.tv_unit)).getText().toString());

        // a tap on the chart shows the time and value of the nearest reading in the marker
        voltage.layout(0, 0, 480, 300);
        // A tap at x=24 on a 480-wide chart lands near the left edge, so the nearest entry is the
        // first one, at 00:00.
        voltage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 24f, 150f, 0));
        // Drawing refreshes the marker's text views for the highlighted entry.
        voltage.draw(new Canvas(Bitmap.createBitmap(480, 300, Bitmap.Config.ARGB_8888)));
        View marker = voltage.getMarker();
        assertEquals("00:00", ((TextView) marker.findViewById(R.id.tv_time)).getText().toString());
        // The value is expected exactly as String.valueOf prints the first entry's float.
        assertEquals(String.valueOf(voltage.getData().getDataSets().get(0).getEntryForIndex(0).getY()),
                ((TextView) marker.findViewById(R.id.tv_value)).getText().toString());

        // the day before: the whole day, and the arrow forward comes back
        curve.findViewById(R.id.iv_minus).performClick();
        // The forward arrow is visible on past days and hidden on today.
        assertEquals(View.VISIBLE, curve.findViewById(R.id.iv_add).getVisibility());
        // A past day has all 48 half hours.
        chart(1, 48);
        curve.findViewById(R.id.iv_add).performClick();
        assertEquals(today, text(R.id.tv_date));
        assertEquals(View.INVISIBLE, curve.findViewById(R.id.iv_add).getVisibility());
        chart(1, samplesToday());

        // another line, picked in the switch picker: its readings
        curve.findViewById(R.id.img_change).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<CommonSwitchActivity> picker = Robolectric.buildActivity(CommonSwitchActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        ListView lines = picker.get().findViewById(SW.lv_common_controller);
        AtomicReference<View> line = new AtomicReference<>();
        waitFor(() -> {
            // The list must be measured and laid out before it creates child rows, and this is
            // redone each time the rows are searched.
            lines.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
            lines.layout(0, 0, 480, 2000);
            for (int i = 0; i < lines.getChildCount(); i++) {
                if (((TextView) lines.getChildAt(i).findViewById(SW.txt_content)).getText().toString().contains("客厅照明")) {
                    line.set(lines.getChildAt(i));
                }
            }
            return line.get() != null;
        });
        // Tapping the row's chooser picks that line; the picker then finishes, once its
        // main-looper work has run.
        line.get().findViewById(SW.img_node_chose).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitFor(picker.get()::isFinishing);
        // The picker is torn down by hand, so the curve activity gets the picked line.
        picker.pause().stop().destroy();
        waitFor(() -> text(R.id.cur_line).equals("线路：客厅照明"));
        float light = live("客厅照明").getVoltage();
        // The chart is re-read on each check until its last voltage matches the newly picked line.
        waitFor(() -> Math.abs(last(chart(1, samplesToday()).getData().getDataSets().get(0)) - light) < 0.001f);
    }

    @Test
    public void aLineTurnedOffDropsTheCurrentAndTheMonthShowsDailyLowAndHigh() {
        ((ViewPager) curve.findViewById(R.id.vp_curve)).setCurrentItem(1);
        float before = last(chart(1, -1).getData().getDataSets().get(0));
        assertEquals(live("总闸").getCurrent(), before, 0.001f);

        // the kitchen line (4.6 A, with the 8.7 A water heater below it) is turned off
        AtomicReference<ControllerId> done = new AtomicReference<>();
        // Per the comment above, 4.6 A plus 8.7 A gives the 13.3 A drop expected below.
        SwitchRepository.getInstance(app).bindController(live("厨房插座").getSwitchID(), true, null,
                new ResultCallback<ControllerId>() {
                    @Override
                    public void onSuccess(ControllerId result) {
                        done.set(result);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
        waitFor(() -> done.get() != null);
        // Stepping back a day and forward again reloads today's curve with the new reading.
        curve.findViewById(R.id.iv_minus).performClick();
        curve.findViewById(R.id.iv_add).performClick();
        waitFor(() -> Math.abs(last(chart(1, -1).getData().getDataSets().get(0)) - (before - 13.3f)) < 0.001f);
        ILineDataSet day = chart(1, -1).getData().getDataSets().get(0);
        // The first point of the day is still the earlier current, so only the end of the curve
        // drops.
        assertEquals(before, day.getEntryForIndex(0).getY(), 0.001f);

        // the month: today's low is the current now, its high the one before
        ((TabLayout) curve.findViewById(R.id.tab_day_month)).getTabAt(1).select();
        String month = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Calendar.getInstance().getTime());
        assertEquals(month, text(R.id.tv_date));
        // The month chart has two sets, daily low then daily high, with one point per day so far.
        // On the 17th, that is 17 points.
        LineChart chart = chart(2, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        assertEquals(before - 13.3f, last(chart.getData().getDataSets().get(0)), 0.001f);
        assertEquals(before, last(chart.getData().getDataSets().get(1)), 0.001f);
    }
}
