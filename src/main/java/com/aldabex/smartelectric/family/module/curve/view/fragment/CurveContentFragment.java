/*
 * Loads one signal's curve for either a day or a month and draws it in the fragment's chart view.
 * initViews passes the arguments Bundle to applyArguments, which shows a loading state, sets the
 * unit label and starts one of two CurveApi requests. The request handle is kept so that
 * releaseResources can cancel it. Both success callbacks refill the shared primaryValues and
 * secondaryValues lists and then call drawChart, which turns the lists into chart series, works
 * out a padded vertical range and redraws. Error callbacks hide the loading state and refresh the
 * chart without new data.
 */
package com.aldabex.smartelectric.family.module.curve.view.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.MonitorDataChartView;
import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.SignalPeakValleyValue;
import com.aldabex.domain.bean.SignalValue;
import com.aldabex.smartelectric.family.module.curve.R;
import com.aldabex.smartelectric.family.module.curve.databinding.FragmentCurveContentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import api.CurveApi;
import callback.ResultCallback;
import retrofit2.Call;

/**
 * 曲线图内容
 */
public class CurveContentFragment extends BaseFragment<FragmentCurveContentBinding> {
    private static final Logger LOG= LoggerFactory.getLogger(CurveContentFragment.class);
    private int switchId;
    private String signalTypeId;
    private String time;
    /**
     * Points of the main series. For month data each entry holds either an item's single value or
     * its min.
     */
    private final List<SignalValue> primaryValues = new ArrayList<>();
    /**
     * Max values from month items that have a non-zero min or max. It stays empty for day data,
     * which makes drawChart draw a single series.
     */
    private final List<SignalValue> secondaryValues = new ArrayList<>();
    /**
     * Index of the page this fragment was created for. It is only used in log messages.
     */
    private int position;
    /**
     * The most recently started call, kept so releaseResources can cancel it. It is not cleared
     * when the call finishes.
     */
    private Call<?> request = null;

    /**
     * Reads switchID, signalTypeID, time, unit and isDay from the Bundle. A missing text key falls
     * back to an empty string, a missing switchID to 0 and a missing isDay to the month path. With
     * no arguments, nothing loads and the loading state is never shown.
     */
    private void applyArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        LOG.info(String.format(Locale.getDefault(), "changeData: %d",position));
        switchId = arguments.getInt("switchID");
        signalTypeId = arguments.getCharSequence("signalTypeID", "").toString();
        time = arguments.getCharSequence("time", "").toString();
        String unit = arguments.getCharSequence("unit", "").toString();
        boolean isDay = arguments.getBoolean("isDay", false);
        // Each callback path ends in hideLoading: the error path calls it directly and the success
        // path reaches it through drawChart.
        showLoading();
        binding.tvUnit.setText(unit);
        if (isDay) {
            loadDayData();
        } else {
            loadMonthData();
        }
    }

    /**
     * Requests the raw point list for the day. The result replaces both lists and leaves
     * secondaryValues empty, so only one series is drawn.
     */
    private void loadDayData() {
        request = CurveApi.getInstance(getContext()).getSignalValues(switchId, signalTypeId, time, new ResultCallback<List<SignalValue>>() {
            @Override
            public void onError(int code, String message) {
                hideLoading();
                binding.mdcv.refreshChart();
                // getString resolves through the fragment's context, so messages are only produced
                // while the fragment is added. Code 12 is treated as no data and only logged; any
                // other code shows a toast.
                if (isAdded()) {
                    if (code == 12) LOG.warn(getString(R.string.local_error_message_no_data));
                    else showShortToast(getString(R.string.get_data_fail));
                }else {
                    LOG.error("isDetached");
                }
            }

            @Override
            public void onSuccess(List<SignalValue> list) {
                primaryValues.clear();
                secondaryValues.clear();
                primaryValues.addAll(list);
                drawChart();
            }
        });
    }

    /**
     * Scans for the largest or smallest value, parsing each string with Float.parseFloat, so every
     * value must be numeric text. On an empty list the start value comes back unchanged: about
     * -2.147e9 for a max and 2.147e9 for a min. drawChart replaces these when primaryValues is
     * empty.
     */
    private float findExtreme(List<SignalValue> array, boolean findMax) {
        float extreme = findMax ? -Integer.MAX_VALUE : Integer.MAX_VALUE;
        if (findMax) {
            for (SignalValue item : array) {
                if (Float.parseFloat(item.getValue()) > extreme) extreme = Float.parseFloat(item.getValue());
            }
        } else {
            for (SignalValue item : array) {
                if (Float.parseFloat(item.getValue()) < extreme) extreme = Float.parseFloat(item.getValue());
            }
        }
        return extreme;
    }

    private void loadMonthData() {
        // Here time is passed before signalTypeId, the reverse of the order used by
        // getSignalValues.
        request = CurveApi.getInstance(getContext()).getPeakValleyValues(switchId, time, signalTypeId, "month", new ResultCallback<List<SignalPeakValleyValue>>() {
            @Override
            public void onError(int code, String message) {
                hideLoading();
                binding.mdcv.refreshChart();
                if (isAdded()) {
                    if (code == 12) LOG.warn(getString(R.string.local_error_message_no_data));
                    else showShortToast(getString(R.string.get_data_fail));
                }else {
                    LOG.error("isDetached");
                }
            }

            @Override
            public void onSuccess(List<SignalPeakValleyValue> list) {
                secondaryValues.clear();
                primaryValues.clear();
                for (SignalPeakValleyValue item : list) {
                    SignalValue signalValue;
                    // An item with both min and max at zero counts as a single reading: its value
                    // goes into the primary series and nothing goes into the secondary. Otherwise
                    // min feeds the primary and max the secondary, so the secondary can have fewer
                    // points. Example: {min 0, max 0, value 3.5} gives one primary point; {min
                    // 1.2, max 4.8} gives primary 1.2 and secondary 4.8.
                    if (item.min == 0 && item.max == 0) {
                        signalValue = new SignalValue();
                        signalValue.setTime(item.time);
                        signalValue.setValue(item.value + "");
                        primaryValues.add(signalValue);
                    } else {
                        signalValue = new SignalValue();
                        signalValue.setTime(item.time);
                        signalValue.setValue(item.min + "");
                        primaryValues.add(signalValue);
                        SignalValue tempValue = new SignalValue();
                        tempValue.setTime(item.time);
                        tempValue.setValue(item.max + "");
                        secondaryValues.add(tempValue);
                    }
                }
                drawChart();
            }
        });
    }

    /**
     * Always builds the primary series, even with no points, and adds a second series only when
     * secondaryValues has entries. It then hands the series and a computed low and high bound to
     * the chart view and redraws. requireContext throws IllegalStateException if a callback
     * arrives after the fragment is detached.
     */
    private void drawChart() {
        hideLoading();
        List<MonitorDataChartView.MonitorSeries> mSeries = new ArrayList<>();
        List<MonitorDataChartView.ValuePoint> valuePoints = new ArrayList<>();
        MonitorDataChartView.MonitorSeries primarySeries = new MonitorDataChartView.MonitorSeries();
        for (SignalValue signalValue : primaryValues) {
            MonitorDataChartView.ValuePoint valuePoint = new MonitorDataChartView.ValuePoint();
            valuePoint.setLabel(signalValue.getTime());
            valuePoint.setValue(Float.parseFloat(signalValue.getValue()));
            valuePoints.add(valuePoint);
        }
        primarySeries.setValues(valuePoints);
        // Each series is given a resolved color through setPosition: homepage_main for the primary
        // and red_light for the secondary.
        primarySeries.setPosition(ContextCompat.getColor(requireContext(), R.color.homepage_main));
        mSeries.add(primarySeries);
        if (secondaryValues.size() > 0) {
            MonitorDataChartView.MonitorSeries secondarySeries = new MonitorDataChartView.MonitorSeries();
            List<MonitorDataChartView.ValuePoint> valuePoints2 = new ArrayList<>();
            for (SignalValue signalValue : secondaryValues) {
                MonitorDataChartView.ValuePoint valuePoint = new MonitorDataChartView.ValuePoint();
                valuePoint.setLabel(signalValue.getTime());
                valuePoint.setValue(Float.parseFloat(signalValue.getValue()));
                valuePoints2.add(valuePoint);
            }
            secondarySeries.setValues(valuePoints2);
            secondarySeries.setPosition(ContextCompat.getColor(requireContext(), R.color.red_light));
            mSeries.add(secondarySeries);
        }
        // Find maximum and minimum values
        float max, min;
        // The top of the range also takes the max series into account when there is one. The
        // bottom always comes from primaryValues.
        if (secondaryValues.size() == 0) {
            max = findExtreme(primaryValues, true);
        }else {
            max = Math.max(findExtreme(secondaryValues, true), findExtreme(primaryValues, true));
        }
        min = findExtreme(primaryValues, false);
        // findExtreme returns its start values on an empty list, so empty data is pinned to a 0 to
        // 0 range here. Month data always adds to primaryValues, so secondaryValues is also empty
        // whenever this branch runs.
        if (primaryValues.isEmpty()) {
            max = 0;
            min = 0;
        }

        // Half the span pads each side. Example: min 2 and max 10 give span 8 and a range of -2 to
        // 14.
        float medium = (max - min);
        // A flat series would get no padding from a zero span, so the value's magnitude sizes the
        // padding instead.
        if (Math.abs(medium) < 0.000001f) {
            // Example: every value 5 gives a range of 2.5 to 10. A flat zero series, including
            // empty data, gets a range of 0 to 0.
            float padding = Math.abs(min);
            binding.mdcv.updateData(min - padding / 2, max + padding, mSeries);
        } else {
            binding.mdcv.updateData(min - medium / 2, max + medium / 2, mSeries);
        }
        binding.mdcv.redraw();
    }

    /**
     * Called by the adapter right after construction; the value is only read by log lines.
     */
    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    public void loadData() {
    }

    @Override
    public void releaseResources() {
        // Cancels the stored call unless it is already cancelled, and clears the loading state
        // only in that case.
        if (request != null && !request.isCanceled()) {
            request.cancel();
            hideLoading();
            LOG.debug("onDestroyView cancel call");
        }
        LOG.debug("onDestroyView");
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initViews() {
        LOG.info(String.format(Locale.getDefault(), "initView: %d",position));
        // Loading starts here, after the views exist, because applyArguments writes to
        // binding.tvUnit.
        applyArguments(getArguments());
    }

    @Override
    public boolean consumeBackPress() {
        return false;
    }
}
