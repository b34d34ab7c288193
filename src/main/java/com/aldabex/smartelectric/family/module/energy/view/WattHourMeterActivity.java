/*
 * Shows a collector's energy statements for a picked day, month or hour range, with the summed
 * quantity and charge. The tab sets queryMode. The arrow and date views change the shared
 * selectedYear, selectedMonth, selectedDay and selectedHour fields, and each change ends in
 * refreshStatements. That method formats the selection and sends one of three requests, whose
 * callbacks refill statementList in place, hand it to the tree adapter and recompute the totals.
 * Order matters at setup: initViews builds the tabs and adapter, then initPickers creates the
 * three popups and loads today's daily data. The last request is cancelled on release.
 */
package com.aldabex.smartelectric.family.module.energy.view;

import api.ApiClient;

import android.text.Html;
import android.view.View;

import com.billy.cc.core.component.CCUtil;
import com.google.android.material.tabs.TabLayout;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.SwitchStatementBean;
import com.aldabex.domain.frame.greenandroid.wheel.view.DateTimePopup;
import com.aldabex.smartelectric.family.module.energy.R;
import com.aldabex.smartelectric.family.module.energy.databinding.ActivityWattHourMeterBinding;
import com.aldabex.smartelectric.family.module.energy.view.adapater.StatementTreeAdapter;
import com.aldabex.smartelectric.family.module.energy.view.adapater.TimePriceAdapter;

import callback.ResultCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * 我的电表
 */
public class WattHourMeterActivity extends BaseActivity<ActivityWattHourMeterBinding> {
    /**
     * Popups for the range end, the range start and the day or month selection. All three are null
     * until initPickers runs, so the click handlers rely on initViews having finished.
     */
    private DateTimePopup dateHourEndPicker;
    private DateTimePopup dateHourPicker;
    private DateTimePopup datePicker;

    private CollectorBean collector;
    /**
     * 0 is day, 1 is month and 2 is range; only the tab listener changes it.
     */
    private int queryMode;
    private StatementTreeAdapter<SwitchStatementBean> statementAdapter;
    /**
     * The adapter is built around this same instance, so callbacks clear and refill it instead of
     * assigning a new list.
     */
    private final List<SwitchStatementBean> statementList = new ArrayList<>();

    /**
     * Holds only the most recent request; each new request overwrites the reference to the one
     * before.
     */
    private Call<?> pendingCall;
    /**
     * Selection shared by every mode and every picker; selectedMonth is 1-based and selectedHour
     * stays 0 until an hour is picked.
     */
    private int selectedDay;
    private int selectedHour;
    private int selectedMonth;
    private int selectedYear;
    /**
     * Range keys in "yyyy-MM-dd HH" form; they are null until the range tab is first selected.
     */
    private String startTimeKey;
    private String endTimeKey;

    @SingleClick
    void onMinus(View view) {
        shiftDate(-1);
    }

    /**
     * With i of -1 or 1 this steps the selection by days in mode 0 or months in mode 1; with 0 it
     * resets to today and reloads; any other value does nothing. A forward step is refused while
     * the selection equals today (day mode) or the current month (month mode).
     */
    private void shiftDate(int i) {
        Calendar instance = Calendar.getInstance();
        int i_month = instance.get(Calendar.MONTH) + 1;
        int i_date = instance.get(Calendar.DAY_OF_MONTH);
        int i_year = instance.get(Calendar.YEAR);
        boolean shouldShift = false; // 是否需要调整日期
        if (i == -1) {
            shouldShift = true;
        } else if (i == 0) {
            selectedYear = i_year;
            selectedMonth = i_month;
            selectedDay = i_date;
            updateDateText();

            refreshStatements();
            return;
        } else if (i != 1) {
            return;
        } else {
            int mode = queryMode;
            if (mode == 0) {
                if (!(selectedYear == i_year && selectedMonth == i_month && selectedDay == i_date)) {
                    shouldShift = true;
                }
            } else if (mode == 1) {
                if (!(selectedYear == i_year && selectedMonth == i_month)) {
                    shouldShift = true;
                }
            } else {
                // In range mode shouldShift is set, but no field is added below, so the same
                // selection is written back and reloaded.
                shouldShift = true;
            }
        }
        if (shouldShift) {
            // Calendar months are 0-based while selectedMonth is 1-based, hence the minus one.
            instance.set(selectedYear, selectedMonth - 1, selectedDay);
            int mode = queryMode;
            if (mode == 0) {
                instance.add(Calendar.DATE, i);
            } else if (mode == 1) {
                // Adding a month clamps the day to the new month's length: day 31 of month 1 plus
                // one month becomes day 28 or 29 of month 2, and that clamped day is stored.
                instance.add(Calendar.MONTH, i);
            }

            selectedMonth = instance.get(Calendar.MONTH) + 1;
            selectedDay = instance.get(Calendar.DAY_OF_MONTH);
            selectedYear = instance.get(Calendar.YEAR);

            updateDateText();
            refreshStatements();
        }
    }


    /**
     * Formats the selection with the day or month pattern from resources; range mode leaves the
     * text empty.
     */
    private void updateDateText() {
        String dateText;
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.MONTH, selectedMonth - 1);
        instance.set(Calendar.YEAR, selectedYear);
        instance.set(Calendar.DATE, selectedDay);
        int i = queryMode;
        if (i == 0) {
            dateText = new SimpleDateFormat(getString(R.string.daily_date_format), Locale.getDefault()).format(instance.getTime());
        } else if (i == 1) {
            dateText = new SimpleDateFormat(getString(R.string.monthly_date_format), Locale.getDefault()).format(instance.getTime());
        } else {
            dateText = "";
        }
        binding.tvDate.setText(dateText);
    }

    @SingleClick
    void onAdd(View view) {
        shiftDate(1);
    }

    /**
     * Builds the range end from the shared selection, including selectedHour, and writes both the
     * shown text and the request key.
     */
    private void updateDateEeText() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.MONTH, selectedMonth - 1);
        instance.set(Calendar.YEAR, selectedYear);
        instance.set(Calendar.DATE, selectedDay);
        instance.set(Calendar.HOUR_OF_DAY, selectedHour);
        binding.tvDateEe.setText(new SimpleDateFormat(getString(R.string.vs269), Locale.getDefault()).format(instance.getTime()));
        // The key uses Locale.US and a fixed pattern so its digits do not depend on the device
        // locale; refreshStatements passes it on unchanged as the range end.
        endTimeKey = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US).format(instance.getTime());
    }

    @SingleClick
    void onDate(View view) {
        datePicker.show(view);
    }


    /**
     * With isPrev true the start lands one month before the selection. That is how entering the
     * range tab gets a default span of one month ending at the end key.
     */
    private void updateDateSsText(boolean isPrev) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.MONTH, selectedMonth - 1);
        instance.set(Calendar.YEAR, selectedYear);
        instance.set(Calendar.DATE, selectedDay);
        instance.set(Calendar.HOUR_OF_DAY, selectedHour);
        if (isPrev) {
            instance.add(Calendar.MONTH, -1);
        }
        binding.tvDateSs.setText(new SimpleDateFormat(getString(R.string.vs269), Locale.getDefault()).format(instance.getTime()));
        startTimeKey = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US).format(instance.getTime());
    }


    @SingleClick
    void onDateEe(View view) {
        dateHourEndPicker.show(view);
    }

    @SingleClick
    void onDateSs(View view) {
        dateHourPicker.show(view);
    }

    /**
     * Only rows with pid 0 are added; rows with any other pid are left out of both totals.
     */
    private void updateTotals() {
        double quantity = 0.0D;// 电量
        double charge = 0.0D;// 电费
        for (SwitchStatementBean statement : this.statementList) {
            if (statement.getPid() == 0) {
                quantity += statement.getShowValue();
                charge += statement.getShowPrice();
            }
        }
        // Rounded half up to two places, so a sum of 3.456 shows as 3.46, and an empty list shows
        // 0.0.
        binding.tvElectricQuantity.setText(Html.fromHtml(String.valueOf(new BigDecimal(quantity).setScale(2, RoundingMode.HALF_UP).doubleValue()), Html.FROM_HTML_MODE_LEGACY).toString());
        binding.tvElectricCharge.setText(Html.fromHtml(String.valueOf(new BigDecimal(charge).setScale(2, RoundingMode.HALF_UP).doubleValue()), Html.FROM_HTML_MODE_LEGACY).toString());
        // The unit text comes from the same currency symbol the price adapter uses.
        binding.tvElectricChargeUnit.setText(TimePriceAdapter.currencySymbol());
    }

    /**
     * Does nothing without a collector; otherwise it picks the request that matches queryMode.
     */
    private void refreshStatements() {
        if (collector == null) {
            return;
        }
        // Month is padded to two digits, so month 7 gives a key ending in "-07"; the daily key
        // then appends the day padded the same way, for example "-05".
        String month = String.format(Locale.US,"%d-%s", selectedYear, selectedMonth < 10 ? "0" + selectedMonth : selectedMonth);
        if (queryMode == 0) {
            requestDailyStatements(String.format("%s-%s", month, selectedDay < 10 ? "0" + selectedDay : selectedDay));
        } else if (queryMode == 1) {
            requestMonthlyStatements(month);
        } else if (queryMode == 2) {
            // Range mode reads the keys last written by the start and end formatters, not the
            // selection fields.
            requestRangeStatements(startTimeKey, endTimeKey);
        }
    }


    private void requestDailyStatements(String day) {
        if (this.collector == null) {
            return;
        }
        this.showDialog();
        // The Call is kept so releaseResources can cancel it. The loading dialog shown above is
        // dismissed in both callbacks.
        this.pendingCall = ApiClient.getInstance(this).queryDaily("no_hierarchy", this.collector.getCode(), day, new ResultCallback<List<SwitchStatementBean>>() {
            @Override
            public void onSuccess(List<SwitchStatementBean> list) {
                dismissDialog();
                statementList.clear();
                statementList.addAll(list);
                statementAdapter.setData(statementList);
                updateTotals();
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                // On failure the table and totals are emptied, so results from an earlier
                // selection are not left beside the error message.
                WattHourMeterActivity.this.statementList.clear();
                WattHourMeterActivity.this.statementAdapter.setData(WattHourMeterActivity.this.statementList);
                updateTotals();
                WattHourMeterActivity.this.showShortToast(message);
            }
        });
    }

    /**
     * Same flow as the daily request, keyed by year and padded month only.
     */
    private void requestMonthlyStatements(String month) {
        if (collector == null) {
            return;
        }
        showDialog();
        pendingCall = ApiClient.getInstance(this).queryMonthly("no_hierarchy", collector.getCode(), month, new ResultCallback<List<SwitchStatementBean>>() {
            @Override
            public void onSuccess(List<SwitchStatementBean> list) {
                dismissDialog();
                statementList.clear();
                statementList.addAll(list);
                statementAdapter.setData(statementList);
                updateTotals();
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                statementList.clear();
                statementAdapter.setData(statementList);
                updateTotals();
                showShortToast(message);
            }
        });
    }

    /**
     * Same flow, keyed by the start and end hour keys; the range tab writes both before its first
     * call.
     */
    private void requestRangeStatements(String startTime, String endTime) {
        if (this.collector == null) {
            return;
        }
        this.showDialog();
        this.pendingCall = ApiClient.getInstance(this).queryRange("no_hierarchy", this.collector.getCode(), startTime, endTime, new ResultCallback<List<SwitchStatementBean>>() {
            @Override
            public void onSuccess(List<SwitchStatementBean> list) {
                dismissDialog();
                statementList.clear();
                statementList.addAll(list);
                statementAdapter.setData(statementList);
                updateTotals();
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                statementList.clear();
                statementAdapter.setData(statementList);
                updateTotals();
                showShortToast(message);
            }
        });
    }

    @Override
    public void initViews() {
        // The collector from the navigation parameters supplies the code for every request and the
        // device name for the title.
        collector = CCUtil.getNavigateParam(this, "CollectorBean", null);
        binding.tvTitle.setText(String.format(getString(R.string.my_electric_meter), collector.getDeviceName()));

        // Tab positions 0, 1 and 2 map straight onto queryMode values in the listener below.
        binding.tabDayMonth.addTab(binding.tabDayMonth.newTab().setText(getString(R.string.curve_by_day)));
        binding.tabDayMonth.addTab(binding.tabDayMonth.newTab().setText(getString(R.string.curve_by_month)));
        binding.tabDayMonth.addTab(binding.tabDayMonth.newTab().setText(getString(R.string.vs266)));
        // The listener is attached after the tabs are added, so selecting the first tab when it is
        // added does not reach it. The first load comes from initPickers instead.
        binding.tabDayMonth.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        queryMode = 0;
                        // Day mode shows year, month and day wheels; month mode hides the day
                        // wheel. shiftDate(0) then resets to today and reloads.
                        datePicker.setWheelsVisible(true, true, true, false, false);
                        shiftDate(0);
                        binding.hourHour.setVisibility(View.GONE);
                        binding.dayMonth.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        queryMode = 1;
                        datePicker.setWheelsVisible(true, true, false, false, false);
                        shiftDate(0);
                        binding.hourHour.setVisibility(View.GONE);
                        binding.dayMonth.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        queryMode = 2;
                        // Range mode starts one month before the current selection and ends at the
                        // selection, both at selectedHour. It then loads and swaps the date row
                        // for the hour row.
                        updateDateSsText(true);
                        updateDateEeText();
                        refreshStatements();
                        binding.hourHour.setVisibility(View.VISIBLE);
                        binding.dayMonth.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The adapter shares statementList, so setData after each refill shows the new rows.
        statementAdapter = new StatementTreeAdapter<>(binding.lvStatement, this, statementList, 3);
        binding.lvStatement.setAdapter(statementAdapter);

        binding.imgCancel.setOnClickListener(v -> onCancel(v));
        binding.ivMinus.setOnClickListener(v -> onMinus(v));
        binding.tvDate.setOnClickListener(v -> onDate(v));
        binding.ivAdd.setOnClickListener(v -> onAdd(v));
        binding.tvDateSs.setOnClickListener(v -> onDateSs(v));
        binding.tvDateEe.setOnClickListener(v -> onDateEe(v));

        // The popups must exist before the first load. initPickers ends with shiftDate(0), which
        // loads today's daily data because queryMode starts at 0. updateTotals then shows zero
        // totals until that request returns.
        initPickers();
        updateTotals();
    }

    private void onDailyPicked(Boolean isLunar, String year, String month, String day, String hour, String minute) {
        selectedYear = Integer.parseInt(year);
        selectedMonth = Integer.parseInt(month);
        // In month mode the day from the picker is ignored and the previous day is kept, limited to
        // the length of the picked month. The hour is never used here.
        if (queryMode == 0) {
            selectedDay = Integer.parseInt(day);
        } else {
            Calendar monthStart = Calendar.getInstance();
            monthStart.set(selectedYear, selectedMonth - 1, 1);
            // For example, a kept day of 31 with month 2 picked in a non-leap year becomes 28.
            selectedDay = Math.min(selectedDay, monthStart.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        updateDateText();
        refreshStatements();
    }

    /**
     * The start and end pickers write the same shared selection fields. Picking the start
     * therefore changes what a later end would be built from, but the end key changes only when
     * the end itself is picked.
     */
    private void onSsPicked(Boolean isLunar, String year, String month, String day, String hour, String minute) {
        selectedYear = Integer.parseInt(year);
        selectedMonth = Integer.parseInt(month);
        selectedDay = Integer.parseInt(day);
        selectedHour = Integer.parseInt(hour);
        // False keeps the picked start as is, without the one-month step back used when entering
        // the range tab.
        updateDateSsText(false);
        refreshStatements();
    }

    private void onEePicked(Boolean isLunar, String year, String month, String day, String hour, String minute) {
        selectedYear = Integer.parseInt(year);
        selectedMonth = Integer.parseInt(month);
        selectedDay = Integer.parseInt(day);
        selectedHour = Integer.parseInt(hour);
        updateDateEeText();
        refreshStatements();
    }

    private void initPickers() {
        // Each popup opens on today's date, formatted in the default locale. The two hour popups
        // also open on the current hour and show the hour wheel.
        datePicker = new DateTimePopup(this,
                (isLunar, year, month, day, hour, minute) -> onDailyPicked(isLunar, year, month, day, hour, minute),
                true,
                new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()),
                new SimpleDateFormat("MM", Locale.getDefault()).format(new Date()),
                new SimpleDateFormat("dd", Locale.getDefault()).format(new Date()),
                getString(R.string.select_date), getString(R.string.cancel), getString(R.string.ensure));
        datePicker.setWheelsVisible(true, true, true, false, false);
        dateHourPicker = new DateTimePopup(this,
                (isLunar, year, month, day, hour, minute) -> onSsPicked(isLunar, year, month, day, hour, minute),
                true,
                new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()),
                new SimpleDateFormat("MM", Locale.getDefault()).format(new Date()),
                new SimpleDateFormat("dd", Locale.getDefault()).format(new Date()),
                new SimpleDateFormat("HH", Locale.getDefault()).format(new Date()),
                getString(R.string.vs267), getString(R.string.cancel), getString(R.string.ensure));
        dateHourPicker.setWheelsVisible(true, true, true, true, false);
        dateHourEndPicker = new DateTimePopup(this,
                (isLunar, year, month, day, hour, minute) -> onEePicked(isLunar, year, month, day, hour, minute),
                true,
                new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()),
                new SimpleDateFormat("MM", Locale.getDefault()).format(new Date()),
                new SimpleDateFormat("dd", Locale.getDefault()).format(new Date()),
                new SimpleDateFormat("HH", Locale.getDefault()).format(new Date()),
                getString(R.string.vs268), getString(R.string.cancel), getString(R.string.ensure));
        dateHourEndPicker.setWheelsVisible(true, true, true, true, false);
        // Sets the selection to today and sends the first daily request.
        shiftDate(0);
    }

    private void onCancel(View v) {
        finish();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {

    }


    @Override
    public void releaseResources() {
        // pendingCall is null if no request was ever made, and only the latest request can be
        // cancelled here.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

}
