/*
 * Builds a report's title from the intent extras and asks ReportClient for the report's detail.
 * Only when that answer arrives does it fill a three-tab pager with the energy, alarm and warning
 * pages, each reading the same detail from its arguments. A failed request shows the server's
 * message and leaves the pager with no adapter. The pending request is kept so releaseResources
 * can cancel it.
 */
package com.aldabex.smartelectric.family.module.reportlog.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.ReportBean;
import com.aldabex.domain.bean.ReportDetailBean;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.databinding.ActivityReportDetailBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.ReportAlarmFragment;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.ReportPowerFragment;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.WarnReportFragment;

import api.ReportClient;
import callback.ResultCallback;
import retrofit2.Call;

/**
 * 报表详情: one report of a box, with the energy, alarms and warnings of each line in a tab each.
 * Extras: "CollectorID" and the report's "timeType", "startDay" and "endDay".
 */
public class ReportDetailActivity extends BaseActivity<ActivityReportDetailBinding> {
    /**
     * Tab titles in page order; getCount and getPageTitle read this array, so its length must
     * match the pages getItem can build.
     */
    private static final int[] TITLES = {R.string.report_tab_power, R.string.report_tab_alarm,
            R.string.report_tab_warn};

    /**
     * The detail request started in initViews; null before that.
     */
    private Call<?> call;

    /** The three pages in tab order, each given the report as "reportDetailBean". */
    private class DetailPagerAdapter extends FragmentPagerAdapter {
        /**
         * One Bundle shared by all three pages, so each page receives the same detail under the
         * same key.
         */
        private final Bundle arguments = new Bundle();

        DetailPagerAdapter(FragmentManager fm, ReportDetailBean detail) {
            // Only the visible page is resumed; the others are held at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            arguments.putParcelable("reportDetailBean", detail);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(TITLES[position]);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the energy page, 1 the alarm page, and any other position the
            // warning page.
            Fragment fragment = position == 0 ? new ReportPowerFragment()
                    : position == 1 ? new ReportAlarmFragment() : new WarnReportFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void initViews() {
        ReportBean report = new ReportBean();
        // A missing timeType reads as 0, which picks the vs137 label below; only 1 picks vs88.
        report.timeType = getIntent().getIntExtra("timeType", 0);
        report.startDay = getIntent().getStringExtra("startDay");
        report.endDay = getIntent().getStringExtra("endDay");
        // The title format takes three arguments: the period label, then the start day and the end
        // day.
        binding.tvReportTitle.setText(getString(R.string.report_detail_title,
                getString(report.timeType == 1 ? R.string.vs88 : R.string.vs137), report.startDay, report.endDay));
        binding.imgCancel.setOnClickListener(this::onCloseClick);
        call = ReportClient.getInstance(this).fetchReportDetail(getIntent().getStringExtra("CollectorID"), report,
                new ResultCallback<ReportDetailBean>() {
                    @Override
                    public void onSuccess(ReportDetailBean detail) {
                        // The adapter is made only here, since its pages need the detail.
                        binding.vpReport.setAdapter(new DetailPagerAdapter(getSupportFragmentManager(), detail));
                        // Passing true makes the tabs rebuild their labels when the adapter's data
                        // changes.
                        binding.tabReport.setupWithViewPager(binding.vpReport, true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        showShortToast(message);
                    }
                });
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void releaseResources() {
        // call is null if initViews never started a request.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void cleanUp() {
    }
}
