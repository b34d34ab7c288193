/*
 * Shows a report's power entries in a vertical RecyclerView. The entries come from the
 * ReportDetailBean stored under the "reportDetailBean" argument and are read once in initViews.
 * The other lifecycle methods do nothing, and back presses are not consumed.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.ReportDetailBean;
import com.aldabex.smartelectric.family.module.reportlog.databinding.FragmentReportPowerBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.adapter.PowerReportAdapter;

import java.util.List;

public class ReportPowerFragment extends BaseFragment<FragmentReportPowerBinding> {
    @Override
    public void initViews() {
        PowerReportAdapter powerReportAdapter = new PowerReportAdapter(requireContext());
        binding.listPower.setAdapter(powerReportAdapter);
        binding.listPower.setLayoutManager(new LinearLayoutManager(getContext()));
        Bundle arguments = getArguments();
        // Missing arguments, a missing bean or a null power list each leave the adapter empty
        // rather than failing.
        if (arguments != null) {
            ReportDetailBean reportDetailBean = arguments.getParcelable("reportDetailBean");
            if(reportDetailBean != null) {
                List<ReportDetailBean.Power> powers = reportDetailBean.getPower();
                if(powers != null){
                    powerReportAdapter.setPowers(powers);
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
