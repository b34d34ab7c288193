/*
 * Shows a report's alarm entries in a vertical RecyclerView. The entries come from the
 * ReportDetailBean stored under the "reportDetailBean" argument and are read once in initViews.
 * The other lifecycle methods do nothing, and back presses are not consumed.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.ReportDetailBean;
import com.aldabex.smartelectric.family.module.reportlog.databinding.FragmentReportAlarmBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.adapter.ReportAlarmAdapter;

import java.util.List;

public class ReportAlarmFragment extends BaseFragment<FragmentReportAlarmBinding> {
    @Override
    public void initViews() {
        ReportAlarmAdapter reportAlarmAdapter = new ReportAlarmAdapter(requireContext());
        binding.listAlarm.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listAlarm.setAdapter(reportAlarmAdapter);
        Bundle arguments = getArguments();
        // Missing arguments, a missing bean or a null alarm list each leave the adapter empty
        // rather than failing.
        if (arguments != null) {
            ReportDetailBean reportDetailBean = arguments.getParcelable("reportDetailBean");
            if(reportDetailBean != null) {
                List<ReportDetailBean.Alarm> alarms = reportDetailBean.getAlarm();
                if(alarms != null){
                    reportAlarmAdapter.setAlarms(alarms);
                }
            }
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public boolean consumeBackPress() {
        return false;
    }

    @Override
    public void releaseResources() {

    }
}
