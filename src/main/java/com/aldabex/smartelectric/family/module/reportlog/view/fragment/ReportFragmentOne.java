/*
 * Shows the box's reports for a one-month window by handing its list view and lifecycle calls to a
 * ReportPage. initViews must run before loadData, because the page builds its adapter and reads
 * the box there.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.fragment;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.smartelectric.family.module.reportlog.databinding.FragmentReport1monthBinding;

/**
 * 报表: the reports of the box that ended within the last month.
 */
public class ReportFragmentOne extends BaseFragment<FragmentReport1monthBinding> {
    /**
     * Made with the fragment itself, so the page can reach its arguments and context once it is
     * attached.
     */
    private final ReportPage page = new ReportPage(this, 1);

    @Override
    public void initViews() {
        page.initViews(binding.reportList1);
    }

    @Override
    public void loadData() {
        page.loadData();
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
        // Cancels any report request still in flight.
        page.releaseResources();
    }
}
