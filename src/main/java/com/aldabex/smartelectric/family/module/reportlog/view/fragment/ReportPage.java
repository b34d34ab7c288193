/*
 * Holds the list logic of the report fragments; each fragment owns one instance and forwards
 * initViews, loadData and releaseResources to it in that order. initViews sets up the adapter and
 * reads the box from the fragment's arguments. loadData asks ReportClient for that box's reports
 * over the page's months and hands them to the adapter, and releaseResources cancels that request.
 * A tap on a row starts the detail screen.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.ReportBean;
import com.aldabex.smartelectric.family.module.reportlog.view.ReportDetailActivity;
import com.aldabex.smartelectric.family.module.reportlog.view.adapter.ReportAdapter;

import java.util.List;

import api.ReportClient;
import callback.ResultCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * What the three report pages share: the reports of the box (argument "collectorBean") that ended
 * within their number of months, newest first; a tap opens the report's detail.
 */
final class ReportPage {
    private static final Logger LOG = LoggerFactory.getLogger(ReportPage.class);
    /**
     * The owning fragment, used for context, arguments and starting the detail screen.
     */
    private final BaseFragment<?> fragment;
    /**
     * Months of history asked for; the fragments that use this class pass 1, 3 or 6.
     */
    private final int months;
    private CollectorBean collectorBean;
    private ReportAdapter adapter;
    private Call<?> call;

    ReportPage(BaseFragment<?> fragment, int months) {
        this.fragment = fragment;
        this.months = months;
    }

    void initViews(RecyclerView list) {
        adapter = new ReportAdapter(fragment.requireContext());
        adapter.setOnItemClickListener(this::openReport);
        list.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        list.setAdapter(adapter);
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            // Without arguments collectorBean stays null, yet loadData and openReport read its id.
            collectorBean = arguments.getParcelable("collectorBean");
        }
    }

    void loadData() {
        // Kept so releaseResources can cancel the request.
        call = ReportClient.getInstance(fragment.getContext()).fetchReports(collectorBean.getCollectorID(), months,
                new ResultCallback<List<ReportBean>>() {
                    @Override
                    public void onSuccess(List<ReportBean> reports) {
                        adapter.setReports(reports);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LOG.error(message);
                        // The fragment may be detached when the error arrives, and requireContext
                        // throws then, so the toast appears only while it is added.
                        if (fragment.isAdded()) {
                            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }

    private void openReport(ReportBean report) {
        Intent intent = new Intent(fragment.getActivity(), ReportDetailActivity.class);
        intent.putExtra("CollectorID", collectorBean.getCollectorID());
        // These are the extras ReportDetailActivity reads to build its title and ask for the
        // detail.
        intent.putExtra("timeType", report.timeType);
        intent.putExtra("startDay", report.startDay);
        intent.putExtra("endDay", report.endDay);
        fragment.startActivity(intent);
    }
}
