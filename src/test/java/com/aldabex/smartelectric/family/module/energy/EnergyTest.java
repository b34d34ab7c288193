/*
 * Exercises a box's meter and energy-saving screens and the time-of-use price table with its
 * editor, after a demo login in login(). The box screens are reached as a user would: fromMenu
 * fetches boxes through CollectorApi, picks one by code and taps an entry in a hand-built box
 * menu, while prices() goes through the drawer. start takes whichever start intent is pending,
 * first from the activity and otherwise from the application. It records that intent in the field
 * intent, which the price tests later pass to receiveResult so that hand-built editors' results
 * reach the table. savePrices and serverPrices call EnergyApi directly to seed and read the stored
 * table, turning API errors into assertion failures.
 */
package com.aldabex.smartelectric.family.module.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.TimePrice;
import com.aldabex.domain.frame.greenandroid.wheel.WheelView;
import com.aldabex.smartelectric.family.AppTestSupport;
import com.aldabex.smartelectric.family.module.collector.utils.CollectorApi;
import com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity;
import com.aldabex.smartelectric.family.module.energy.view.EnergySavingActivity;
import com.aldabex.smartelectric.family.module.energy.view.TimePriceActivity;
import com.aldabex.smartelectric.family.module.energy.view.TimePriceSetActivity;
import com.aldabex.smartelectric.family.module.energy.view.WattHourMeterActivity;
import com.aldabex.smartelectric.family.module.mswitch.view.CommonSwitchActivity;
import com.aldabex.smartelectric.family.module.user.LoginTest;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import api.EnergyApi;
import callback.ResultCallback;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The electricity meter and energy saving of a box, and the time-of-use price table with its editor. */
@RunWith(RobolectricTestRunner.class)
public class EnergyTest extends AppTestSupport {
    /** The box menu's entries: 我的电表 and 节能分析. */
    private static final int METER = com.aldabex.smartelectric.family.module.collector.R.id.txt_dianbiao;
    private static final int SAVING = com.aldabex.smartelectric.family.module.collector.R.id.txt_jieneng;
    /**
     * Robolectric's application, whose shadow records starts made through the application context.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The main screen after login, used by prices() to reach the drawer.
     */
    private Activity main;
    /**
     * The last intent taken by start. Each start overwrites it, so a result must be delivered
     * before the next screen is started.
     */
    private Intent intent;

    @Before
    public void login() {
        main = LoginTest.loginDemo();
    }

    /** The screen a CC call or a click started (kept in {@code intent}), built. */
    private <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        // A click inside an activity records its start on that activity's shadow, other starts on
        // the application's; either satisfies the wait.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || shadowOf(from).peekNextStartedActivity() != null);
        // When both are pending, the activity's start is taken first.
        intent = shadowOf(from).peekNextStartedActivity() != null ? shadowOf(from).getNextStartedActivity()
                : shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The controller is returned so a caller can drive the screen's lifecycle later, as the
        // energy-saving test does with the line picker.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private <T extends Activity> T started(Activity from, Class<T> type) {
        return start(from, type).get();
    }

    /** Opens the box's menu as the collector list does and taps one of its entries. */
    private <T extends Activity> T fromMenu(String code, int entry, Class<T> type) {
        // The callback is an inner class, so the found box is passed out through an
        // AtomicReference.
        AtomicReference<CollectorBean> box = new AtomicReference<>();
        CollectorApi.getCollector(null, new CollectorApi.CollectorCallback<CollectorBean>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess2(List<CollectorBean> result) {
                // Every box with a matching code is stored, so the last match wins; no match
                // leaves the wait below unsatisfied.
                result.stream().filter(c -> c.getCode().equals(code)).forEach(box::set);
            }
        });
        waitFor(() -> box.get() != null);
        Intent intent = new Intent(app, CollectorMenuActivity.class).putExtra("collectorBean", box.get());
        CollectorMenuActivity menu = Robolectric.buildActivity(CollectorMenuActivity.class, intent).setup().get();
        // Lets the menu finish posted setup work before its entry is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        menu.findViewById(entry).performClick();
        return started(menu, type);
    }

    /** Waits until the screen's latest request is answered: its loading dialog has closed. */
    private static void settle() {
        // Checks only the most recent dialog, so it must follow a request that showed its loading
        // dialog.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static double number(Activity a, int id) {
        return Double.parseDouble(text(a, id));
    }

    /** The meter's rows as name, kWh, cost. */
    private static List<String[]> rows(WattHourMeterActivity meter) {
        ListView list = meter.findViewById(R.id.lv_statement);
        ListAdapter adapter = list.getAdapter();
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is inflated through the adapter with no recycled view, so every row is read
            // without laying out the ListView, not only the visible ones.
            View row = adapter.getView(i, null, list);
            rows.add(new String[]{((TextView) row.findViewById(R.id.tv_name)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_quantity)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_charge)).getText().toString()});
        }
        return rows;
    }

    private static double value(List<String[]> rows, String name, int column) {
        // Column 1 is kWh and column 2 is cost. A name with no row gives -1.
        return rows.stream().filter(r -> r[0].equals(name)).mapToDouble(r -> Double.parseDouble(r[column])).findFirst().orElse(-1);
    }

    private static String format(String pattern, Calendar c) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(c.getTime());
    }

    /** Saves a price table through the app's own request. */
    private void savePrices(String prices) {
        // Completion is signalled through an AtomicBoolean that the callback sets and waitFor
        // polls.
        AtomicBoolean done = new AtomicBoolean();
        EnergyApi.getInstance(app).setTimePrices(prices, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                done.set(true);
            }

            @Override
            public void onError(int code, String msg) {
                // A failed save fails the test with the server's code and message.
                throw new AssertionError(code + " " + msg);
            }
        });
        waitFor(done::get);
    }

    private List<TimePrice> serverPrices() {
        AtomicReference<List<TimePrice>> prices = new AtomicReference<>();
        EnergyApi.getInstance(app).getTimePrices(new ResultCallback<List<TimePrice>>() {
            @Override
            public void onSuccess(List<TimePrice> data) {
                prices.set(data);
            }

            @Override
            public void onError(int code, String msg) {
                throw new AssertionError(code + " " + msg);
            }
        });
        // Waits until the callback has stored a list; an error throws instead.
        waitFor(() -> prices.get() != null);
        return prices.get();
    }

    @Test
    public void meterShowsTheLineTreeByDayAndByMonth() {
        StringBuilder unitPrice = new StringBuilder();
        // Builds "0,1.0;1,1.0;…;23,1.0;", a flat price of 1.0 for each of the 24 hours, so the
        // cost of any line equals its kWh.
        for (int h = 0; h < 24; h++) {
            unitPrice.append(h).append(",1.0;");
        }
        savePrices(unitPrice.toString());
        WattHourMeterActivity meter = fromMenu("C0100260001", METER, WattHourMeterActivity.class);
        assertEquals("我的电表（家庭电箱）", text(meter, R.id.tv_title));
        // The screen opens on today and loads its data; the wait covers that first request.
        settle();
        Calendar day = Calendar.getInstance();
        assertEquals(format("yyyy-MM-dd", day), text(meter, R.id.tv_date));
        // forward stops at today; back shows yesterday's whole day
        meter.findViewById(R.id.iv_add).performClick();
        assertEquals(format("yyyy-MM-dd", day), text(meter, R.id.tv_date));
        meter.findViewById(R.id.iv_minus).performClick();
        day.add(Calendar.DATE, -1);
        assertEquals(format("yyyy-MM-dd", day), text(meter, R.id.tv_date));
        settle();
        List<String[]> rows = rows(meter);
        // Rows follow the line tree: the main line, then each branch, with the sub-line 热水器 listed
        // right after its parent 厨房插座.
        assertEquals(List.of("主线：总闸", "分线：客厅照明", "分线：厨房插座", "支线：热水器", "分线：卧室空调"),
                rows.stream().map(r -> r[0]).toList());
        // a line counts what the lines below it use; the totals are those of the main line
        double main = value(rows, "主线：总闸", 1);
        assertTrue(main > 0);
        // A strict inequality: the main line's kWh exceeds the sum of its three branches, not just
        // equals it.
        assertTrue(main > value(rows, "分线：客厅照明", 1) + value(rows, "分线：厨房插座", 1) + value(rows, "分线：卧室空调", 1));
        assertTrue(value(rows, "分线：厨房插座", 1) > value(rows, "支线：热水器", 1));
        // The header's total kWh matches the main line's row within 0.01.
        assertEquals(main, number(meter, R.id.tv_electric_quantity), 0.01);
        // at one unit per kWh the cost is the energy
        assertEquals(main, number(meter, R.id.tv_electric_charge), 0.01);
        assertEquals(main, value(rows, "主线：总闸", 2), 0.01);

        ((TabLayout) meter.findViewById(R.id.tab_day_month)).getTabAt(1).select();
        settle();
        Calendar month = Calendar.getInstance();
        assertEquals(format("yyyy-MM", month), text(meter, R.id.tv_date));
        meter.findViewById(R.id.iv_add).performClick();
        assertEquals(format("yyyy-MM", month), text(meter, R.id.tv_date));
        meter.findViewById(R.id.iv_minus).performClick();
        // Moving to the first of the month before going back one month keeps the expected label on
        // the previous month.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, -1);
        assertEquals(format("yyyy-MM", month), text(meter, R.id.tv_date));
        // last month holds at least 28 days like yesterday
        settle();
        // Yesterday's main-line kWh is one day, so a month of at least 28 days should exceed 20
        // such days, which leaves margin for uneven days.
        assertTrue(number(meter, R.id.tv_electric_quantity) > 20 * main);
    }

    /** Picks a date and hour in a range picker of the meter and confirms it. */
    private static void pick(WattHourMeterActivity meter, String field, int tapped, int yearsBack, int hour) throws Exception {
        // Lets the previous request settle before the date field is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        meter.findViewById(tapped).performClick();
        // The popup isn't reachable by view id, so it is read from the meter screen's private
        // field of the given name.
        Field f = WattHourMeterActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        PopupWindow popup = (PopupWindow) f.get(meter);
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        ((WheelView) content.findViewById(com.aldabex.domain.R.id.select_wheel_year)).setCurrentItem(20 - yearsBack);
        ((WheelView) content.findViewById(com.aldabex.domain.R.id.select_wheel_hour)).setCurrentItem(hour);
        content.findViewById(com.aldabex.domain.R.id.select_wheel_submit).performClick();
        // Submitting applies the pick and closes the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void meterRangeRunsBetweenThePickedHours() throws Exception {
        WattHourMeterActivity meter = fromMenu("C0100260001", METER, WattHourMeterActivity.class);
        settle();
        ((TabLayout) meter.findViewById(R.id.tab_day_month)).getTabAt(2).select();
        assertEquals(View.VISIBLE, meter.findViewById(R.id.hour_hour).getVisibility());
        Calendar end = Calendar.getInstance();
        Calendar start = (Calendar) end.clone();
        start.add(Calendar.MONTH, -1);
        // The range defaults to one month back at 00:00 through today at 00:00.
        assertEquals(format("yyyy-MM-dd 00:00", start), text(meter, R.id.tv_date_ss));
        assertEquals(format("yyyy-MM-dd 00:00", end), text(meter, R.id.tv_date_ee));
        settle();
        double month = number(meter, R.id.tv_electric_quantity);
        assertTrue(month > 0);

        // from a year back the range holds about twelve months
        pick(meter, "dateHourPicker", R.id.tv_date_ss, 1, 0);
        start = Calendar.getInstance();
        start.add(Calendar.YEAR, -1);
        assertEquals(format("yyyy-MM-dd 00:00", start), text(meter, R.id.tv_date_ss));
        settle();
        // A year-long range should hold more than ten times the one-month total.
        assertTrue(number(meter, R.id.tv_electric_quantity) > 10 * month);

        // a start after the end is refused and the rows go
        pick(meter, "dateHourPicker", R.id.tv_date_ss, 0, 23);
        // With yearsBack 0, the start that was a year back today moves to today at 23:00, which is
        // later than the end at 00:00 today.
        assertEquals(format("yyyy-MM-dd 23:00", end), text(meter, R.id.tv_date_ss));
        waitFor(() -> "开始时间须早于结束时间".equals(latestToast()));
        // The refused range leaves the meter list empty.
        assertEquals(0, rows(meter).size());
    }

    @Test
    public void energySavingShowsTheFirstLineThenThePickedOne() {
        EnergySavingActivity saving = fromMenu("C0100260001", SAVING, EnergySavingActivity.class);
        assertEquals("节能分析（家庭电箱）", text(saving, R.id.tv_title));
        // The screen first loads the box's first line, the main switch.
        waitFor(() -> text(saving, R.id.line_name).equals("线路：总闸"));
        assertEquals("电箱：家庭电箱", text(saving, R.id.collector_name));
        String lastMonth = text(saving, R.id.tv_lastMonth);
        assertTrue(lastMonth.endsWith("kWh"));
        double mainLastMonth = Double.parseDouble(lastMonth.replace("kWh", ""));
        assertTrue(mainLastMonth > 0);
        assertTrue(Double.parseDouble(text(saving, R.id.tv_lastYearMonth).replace("kWh", "")) > 0);
        assertTrue(text(saving, R.id.ydl_val).endsWith("kWh"));
        // Each change ratio is either "-" or a signed number with one decimal followed by %, for
        // example "12.5%" or "-3.0%".
        assertTrue(text(saving, R.id.hbjs_val).matches("-|-?\\d+\\.\\d%"));
        assertTrue(text(saving, R.id.tbjs_val).matches("-|-?\\d+\\.\\d%"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // img_change opens the line picker, started from the saving screen and so taken from its
        // shadow.
        saving.findViewById(R.id.img_change).performClick();
        ActivityController<CommonSwitchActivity> picker = start(saving, CommonSwitchActivity.class);
        ListView list = picker.get().findViewById(R.id.lv_common_controller);
        // The picker lists one entry for each of the five lines seen on the meter.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        // The ListView is measured and laid out by hand so its rows exist as children before one
        // is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // The second entry is the 客厅照明 branch, as the name awaited below shows.
        list.getChildAt(1).findViewById(R.id.img_node_chose).performClick();
        // Lets the picker's delayed work after the choice run so it can finish.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitFor(picker.get()::isFinishing);
        // Finishing alone does not tear the picker down under Robolectric, so its lifecycle is
        // driven to destroy before the saving screen is checked.
        picker.pause().stop().destroy();
        waitFor(() -> text(saving, R.id.line_name).equals("线路：客厅照明"));
        // A branch used less last month than the main line that feeds it.
        assertTrue(Double.parseDouble(text(saving, R.id.tv_lastMonth).replace("kWh", "")) < mainLastMonth);
    }

    private TimePriceActivity prices() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The drawer may not be inflated yet after login, so the test waits for it before acting
        // on its menu.
        waitFor(() -> main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.nav_view) != null);
        NavigationView nav = main.findViewById(com.aldabex.smartelectric.family.module.home.R.id.nav_view);
        nav.getMenu().performIdentifierAction(com.aldabex.smartelectric.family.module.home.R.id.me_jisuanqi, 0);
        TimePriceActivity prices = started(main, TimePriceActivity.class);
        RecyclerView list = prices.findViewById(R.id.rv_price_list);
        // The table is ready once it holds 24 rows, one per hour.
        waitFor(() -> list.getAdapter().getItemCount() == 24);
        return prices;
    }

    /** The time range and price shown by a row of the price table. */
    private static String row(TimePriceActivity prices, int position) {
        RecyclerView list = prices.findViewById(R.id.rv_price_list);
        // A 6000 px tall layout binds all 24 rows, so a view holder exists for any position asked
        // for.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Joins the range and price with a space, for example "08:00 - 09:00 0.62".
        return ((TextView) row.findViewById(R.id.txt_content)).getText() + " "
                + ((TextView) row.findViewById(R.id.txt_state)).getText();
    }

    /** Opens the hour picker of the editor from a field and picks an hour. */
    private static void pickHour(TimePriceSetActivity set, int field, int hour) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        set.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(com.aldabex.domain.R.id.hour);
        // The old value is kept to pass to the change listener.
        int old = picker.getValue();
        picker.setValue(hour);
        // setValue does not fire the change listener, so the listener is called by hand through
        // the shadow as a user scroll would.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, hour);
        dialog.findViewById(com.aldabex.domain.R.id.txt_ok).performClick();
    }

    private static void confirm(TimePriceSetActivity set) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Idling first lets earlier posted work settle before the confirm tap.
        set.findViewById(R.id.st_ensure).performClick();
    }

    @Test
    public void pricesChangeByRowAndBySection() {
        TimePriceActivity prices = prices();
        // These are the server's stored prices as the table first shows them.
        assertEquals("00:00 - 01:00 0.31", row(prices, 0));
        assertEquals("08:00 - 09:00 0.62", row(prices, 8));

        // a row opens the editor on its hour
        RecyclerView list = prices.findViewById(R.id.rv_price_list);
        // Tapping row 8 opens the editor preset to that row's hour and price.
        list.findViewHolderForAdapterPosition(8).itemView.performClick();
        TimePriceSetActivity set = started(prices, TimePriceSetActivity.class);
        assertEquals("08:00", text(set, R.id.txt_start_time));
        assertEquals("09:00", text(set, R.id.txt_end_time));
        assertEquals("0.62", text(set, R.id.edt_price));
        ((EditText) set.findViewById(R.id.edt_price)).setText("0.5");
        confirm(set);
        assertTrue(set.isFinishing());
        // The editor was built by hand, so its result is delivered to the table manually with the
        // intent recorded by start.
        shadowOf(prices).receiveResult(intent, Activity.RESULT_OK,
                shadowOf(set).getResultIntent());
        waitFor(() -> row(prices, 8).equals("08:00 - 09:00 0.50"));
        assertEquals(0.5, serverPrices().get(8).getPrice(), 0);
        // Only hour 8 changed; hour 9 still holds 0.62.
        assertEquals(0.62, serverPrices().get(9).getPrice(), 0);

        // the section editor sets a band across midnight
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        prices.findViewById(R.id.img_edit_section).performClick();
        set = started(prices, TimePriceSetActivity.class);
        pickHour(set, R.id.txt_start_time, 22);
        // A band from 22 to 2 wraps past midnight and excludes the end hour, so hours 22, 23, 0
        // and 1 get 0.2 and hour 2 keeps 0.31.
        pickHour(set, R.id.txt_end_time, 2);
        assertEquals("22:00", text(set, R.id.txt_start_time));
        assertEquals("02:00", text(set, R.id.txt_end_time));
        ((EditText) set.findViewById(R.id.edt_price)).setText("0.2");
        confirm(set);
        shadowOf(prices).receiveResult(intent, Activity.RESULT_OK,
                shadowOf(set).getResultIntent());
        waitFor(() -> row(prices, 23).equals("23:00 - 24:00 0.20"));
        List<Double> saved = serverPrices().stream().map(TimePrice::getPrice).toList();
        assertEquals(List.of(0.2, 0.2, 0.31, 0.2, 0.2), List.of(saved.get(0), saved.get(1), saved.get(2), saved.get(22), saved.get(23)));
        // Hour 21 lies just outside the band and keeps its earlier price.
        assertEquals("21:00 - 22:00 0.62", row(prices, 21));
    }

    @Test
    public void priceEditorRefusesIncompleteBands() {
        TimePriceActivity prices = prices();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        prices.findViewById(R.id.img_edit_section).performClick();
        TimePriceSetActivity set = started(prices, TimePriceSetActivity.class);
        ((EditText) set.findViewById(R.id.edt_price)).setText("0.4");
        // A price without chosen hours is refused.
        confirm(set);
        assertEquals("请选择开始和结束时间", latestToast());
        // Hour 24 is accepted as a start and shown as 00:00, the same as the end hour 0, so the
        // next confirm is refused.
        pickHour(set, R.id.txt_start_time, 24);
        pickHour(set, R.id.txt_end_time, 0);
        assertEquals("00:00", text(set, R.id.txt_start_time));
        confirm(set);
        assertEquals("开始和结束时间不能相同", latestToast());
        pickHour(set, R.id.txt_end_time, 24);
        ((EditText) set.findViewById(R.id.edt_price)).setText(".");
        // With the hours accepted, a lone "." is refused as a price.
        confirm(set);
        assertEquals("请输入正确的电价", latestToast());
        // None of the three refusals closes the editor.
        assertFalse(set.isFinishing());
        // cancel leaves the table as it was
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        set.findViewById(R.id.chose_cancel).performClick();
        assertTrue(set.isFinishing());
        // Cancelling finishes with RESULT_CANCELED and sets no result intent for the table.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(set).getResultCode());
    }
}
