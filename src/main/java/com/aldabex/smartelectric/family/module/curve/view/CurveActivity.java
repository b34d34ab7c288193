/*
 * Reads the box from the navigation params, loads its switches and shows the first one. One pager
 * adapter is kept for the screen's life, and its pages are rebuilt whenever the switch, the
 * day/month tab or the date changes. The date and period live here and reach each page through
 * pageArguments, which the adapter is given as a function. showPages is the single point that
 * refreshes the date label and the pager, and it leaves the pager alone until a switch is known.
 */
package com.aldabex.smartelectric.family.module.curve.view;

import android.os.Bundle;
import android.view.View;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.SignalType;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.smartelectric.family.module.curve.R;
import com.aldabex.smartelectric.family.module.curve.databinding.ActivityCurveBinding;
import com.aldabex.smartelectric.family.module.curve.view.fragment.CurvePagerAdapter;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.switches.SwitchRepository;
import callback.ResultCallback;
import icons.ComponentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import retrofit2.Call;

/**
 * 曲线: the curves of one switch of the box passed as "CollectorBean" (its first switch until
 * another is picked), one page per signal, over a day or, as daily low and high, over a month.
 * The arrows step the date back and forth up to today.
 */
public class CurveActivity extends BaseActivity<ActivityCurveBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(CurveActivity.class);
    /**
     * The shown day or month. It starts at the current moment and is moved only by stepDate, which
     * keeps it from passing now.
     */
    private final Calendar date = Calendar.getInstance();
    private CollectorBean collector;
    private SwitchBean switchBean;
    private CurvePagerAdapter adapter;
    /**
     * The running switch-list request, kept so releaseResources can cancel it.
     */
    private Call<?> call;

    @Override
    public void initViews() {
        // The same five signals serve both the day and the month view; each carries its server id,
        // tab title and unit.
        List<SignalType> types = List.of(new SignalType("voltage", R.string.curve_voltage, "V"),
                new SignalType("current", R.string.curve_current, "A"),
                new SignalType("leakCurrent", R.string.curve_leak, "mA"),
                new SignalType("temperature", R.string.curve_temperature, "℃"),
                new SignalType("power", R.string.curve_power, "W"));
        // The adapter asks pageArguments for each page's bundle, so every page reads the current
        // switch, period and date at build time.
        adapter = new CurvePagerAdapter(getSupportFragmentManager(), this, this::pageArguments);
        adapter.setDayTypes(types);
        adapter.setMonthTypes(types);
        binding.tabDayMonth.addTab(binding.tabDayMonth.newTab().setText(R.string.curve_day));
        binding.tabDayMonth.addTab(binding.tabDayMonth.newTab().setText(R.string.curve_month));
        binding.tabDayMonth.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is the day view and any other tab is the month view. The date itself
                // stays; only its format and step unit change.
                adapter.setPeriodType(tab.getPosition() == 0 ? CurvePagerAdapter.PeriodType.DAY
                        : CurvePagerAdapter.PeriodType.MONTH);
                showPages();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The signal tabs follow the pager's pages.
        binding.tlCurve.setupWithViewPager(binding.vpCurve);
        binding.imgCancel.setOnClickListener(view -> finish());
        binding.imgChange.setOnClickListener(this::onLineChange);
        binding.ivMinus.setOnClickListener(view -> stepDate(-1));
        binding.ivAdd.setOnClickListener(view -> stepDate(1));
        // The date is shown before any switch is loaded, so the label and the forward arrow are
        // right from the start.
        showDate();
        collector = CCUtil.getNavigateParam(this, "CollectorBean", null);
        // Without a box nothing is loaded, and the pager stays without an adapter.
        if (collector != null) {
            binding.tvTitle.setText(getString(R.string.curve_title, collector.getDeviceName()));
            loadSwitches();
        }
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void releaseResources() {
        // call is null until loadSwitches has run.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void cleanUp() {
    }

    /** The arguments of the page of one signal: the shown switch, period and date. */
    private Bundle pageArguments(SignalType type) {
        Bundle bundle = new Bundle();
        // switchBean must be set by now; showPages hands the adapter to the pager only after
        // showSwitch has set it.
        bundle.putInt("switchID", switchBean.getSwitchID());
        bundle.putCharSequence("signalTypeID", type.getId());
        bundle.putCharSequence("time", dateText());
        bundle.putCharSequence("unit", type.getUnit());
        bundle.putBoolean("isDay", adapter.isDayPeriod());
        return bundle;
    }

    /** The date as the server takes it: "yyyy-MM-dd" for a day, "yyyy-MM" for a month. */
    private String dateText() {
        // The pattern follows the current period, so switching tabs reformats the same date: a day
        // shown as yyyy-MM-dd becomes its month as yyyy-MM.
        String pattern = adapter.isDayPeriod() ? "yyyy-MM-dd" : "yyyy-MM";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date.getTime());
    }

    private void showDate() {
        binding.tvDate.setText(dateText());
        // INVISIBLE keeps the arrow's space in the layout while the current day or month is shown.
        binding.ivAdd.setVisibility(isCurrent() ? View.INVISIBLE : View.VISIBLE);
    }

    /** Whether the shown day (month) is today (this month), after which there is nothing to show. */
    private boolean isCurrent() {
        Calendar now = Calendar.getInstance();
        // The day view compares year and day of year. The month view compares year and month, so
        // any day of the current month counts as current.
        return date.get(Calendar.YEAR) == now.get(Calendar.YEAR) && (adapter.isDayPeriod()
                ? date.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
                : date.get(Calendar.MONTH) == now.get(Calendar.MONTH));
    }

    private void stepDate(int step) {
        // Stepping forward from the current day or month is ignored; stepping back always goes
        // through.
        if (step > 0 && isCurrent()) {
            return;
        }
        // Calendar.add rolls over month and year boundaries; for example, one day back from the
        // 1st gives the last day of the previous month.
        date.add(adapter.isDayPeriod() ? Calendar.DAY_OF_MONTH : Calendar.MONTH, step);
        // Stepping a month forward into the current month keeps the day of month, which may lie
        // after today. Such a date, or any other later than now, is reset to the current moment.
        if (date.after(Calendar.getInstance())) {
            date.setTimeInMillis(System.currentTimeMillis());
        }
        showPages();
    }

    /** Shows the pages of the current switch, period and date. */
    private void showPages() {
        showDate();
        // Until the switch list has answered there are no pages to build, so only the date label
        // changes.
        if (switchBean == null) {
            return;
        }
        // The first call attaches the adapter; later calls notify it so the pages pick up the new
        // arguments.
        if (binding.vpCurve.getAdapter() == null) {
            binding.vpCurve.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /** Shows the first switch of the box. */
    private void loadSwitches() {
        // The request is stored in call so releaseResources can cancel it; "no_hierarchy" is
        // passed as is.
        call = SwitchRepository.getInstance(this).getSwitchByCollector(collector.getCode(), "no_hierarchy",
                new ResultCallback<List<SwitchBean>>() {
                    @Override
                    public void onSuccess(List<SwitchBean> switches) {
                        // An empty list leaves the pager empty and the line label unset.
                        if (!switches.isEmpty()) {
                            showSwitch(switches.get(0));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Code 12 shows the curve_no_line text; every other error shows the
                        // server's message.
                        showShortToast(code == 12 ? getString(R.string.curve_no_line) : message);
                    }
                });
    }

    private void showSwitch(SwitchBean bean) {
        switchBean = bean;
        // Setting switchBean before showPages is what lets the pager be filled.
        binding.curLine.setText(getString(R.string.curve_line, bean.getName()));
        showPages();
    }

    /** Asks the switch component to let the user pick another switch of the box. */
    private void onLineChange(View view) {
        Map<String, Object> param = new HashMap<>();
        param.put("CollectorBean", collector);
        // The switch component gets the same box and answers on the main thread, with the picked
        // switch under "currentSwitch".
        String callId = CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("CommonSwitchActivity")
                .setParams(param)
                .build()
                .callAsyncCallbackOnMainThread(this::onSwitchChosen);
        // The call id is only logged.
        LOG.info("onLineChange() callId:" + callId);
    }

    private void onSwitchChosen(CC cc, CCResult result) {
        // A failed pick keeps the current switch and pages; only the error message is logged.
        if (result.isSuccess()) {
            showSwitch(result.getDataItem("currentSwitch"));
        } else {
            LOG.error(result.getErrorMessage());
        }
    }
}
