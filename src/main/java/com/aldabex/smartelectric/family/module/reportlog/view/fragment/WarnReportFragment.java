/*
 * Displays the warn section of a ReportDetailBean passed in the fragment arguments, set once in
 * initViews. It makes no requests, so loadData, refreshData and releaseResources have nothing to
 * do.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.ReportDetailBean;
import com.aldabex.smartelectric.family.module.reportlog.databinding.FragmentReportWarnBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.adapter.WarnReportAdapter;

import java.util.List;

/**
 * 报警报表
 */

public class WarnReportFragment extends BaseFragment<FragmentReportWarnBinding> {
    @Override
    public boolean consumeBackPress() {
        return false;
    }

    @Override
    public void initViews() {

        // 实例化报表适配
        WarnReportAdapter warnReportAdapter = new WarnReportAdapter(requireContext());
        // Set before any data arrives, so the adapter at first shows its single placeholder row.
        binding.listWarn.setAdapter(warnReportAdapter);
        binding.listWarn.setLayoutManager(new LinearLayoutManager(getContext()));


        // 接收参数 根据参数显示报表内容
        Bundle arguments = getArguments();
        if(arguments != null){
            // If the arguments, the bean or its warn list is missing, the adapter stays empty and
            // keeps showing the placeholder.
            ReportDetailBean bean = arguments.getParcelable("reportDetailBean");
            if (bean != null) {
                List<ReportDetailBean.Warn> warns = bean.getWarn();
                // setWarns copies the warns, so the bean's list is not held by the adapter.
                if (warns != null) warnReportAdapter.setWarns(warns);
            }
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void refreshData() {

    }
}
