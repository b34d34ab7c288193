/*
 * Shows a collector's line warnings in a paged RecyclerView with pull-to-refresh and load-more,
 * reusing the line alarm layout binding. initViews stores the refresh layout in a field and reads
 * the collector ID from the arguments. loadData and onRefresh restart at page 0, and onLoadMore
 * continues from the current page. requestWarns keeps one live request in call and appends each
 * non-empty page while advancing page. Only loadData shows the loading overlay.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.fragment;

import callback.ResultCallback;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.WarnBean;
import com.aldabex.smartelectric.family.module.reportlog.databinding.FragmentLineAlarmBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.adapter.WarnAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import api.ReportClient;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * 线路预警
 */

public class LineWarnFragment extends BaseFragment<FragmentLineAlarmBinding> {

    private static final Logger LOG = LoggerFactory.getLogger(LineWarnFragment.class);
    /**
     * Sent together with page on each fetchWarns call.
     */
    private static final int PAGE_SIZE = 20;
    private Call<?> call;
    private String collectorId;
    /**
     * Next page index. It moves forward only when a page brings rows, so an empty page is
     * requested again on the next load-more.
     */
    private int page = 0;
    private WarnAdapter adapter;
    /**
     * Set in initViews from the binding; the callbacks use it, so requestWarns must not run before
     * initViews.
     */
    private SmartRefreshLayout refreshLayout;

    @Override
    public boolean consumeBackPress() {
        return false;
    }

    @Override
    public void releaseResources() {
        // Cancels whichever request call last held.
        if (call != null) call.cancel();
    }

    @Override
    public void initViews() {
        adapter = new WarnAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        refreshLayout = binding.smartRefreshLayout;
        // 到底自动加载下一页
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 下拉刷新
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // 接收参数
        Bundle arguments = getArguments();
        if(arguments != null){
            // Null when no arguments or key are given, and passed unchanged to fetchWarns.
            collectorId = arguments.getString("CollectorID");
        }
    }

    @Override
    public void loadData() {
        // page 0 makes the success callback clear existing warns first.
        page = 0;
        requestWarns(true);
    }

    @Override
    public void refreshData() {

    }

    private void requestWarns(boolean isLoading) {
        // True only from loadData; gesture-driven loads pass false and rely on the refresh
        // layout's indicator.
        if (isLoading) showLoading();

        // Cancels any earlier page request, so a late page cannot land after a refresh.
        if (call != null) {
            call.cancel();
        }
        call = ReportClient.getInstance(getContext()).fetchWarns(page, PAGE_SIZE, collectorId, new ResultCallback<List<WarnBean>>() {
            @Override
            public void onSuccess(List<WarnBean> warns) {
                // Page 0 clears the list first, so a refresh replaces the rows even when it comes
                // back empty, while later pages append and a failed refresh keeps the old rows.
                if(page == 0)  adapter.clearWarns();
                if(warns != null && warns.size() > 0){
                    adapter.addWarns(warns);
                    // For example, 20 warns on page 0 set page to 1; null or empty results leave
                    // page unchanged.
                    page ++;
                }
                // Both finish calls run on success and error, so whichever indicator the gesture
                // started stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                hideLoading();
            }
            @Override
            public void onError(int code, String msg) {
                LOG.error(msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                hideLoading();
            }
        });
    }
    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshEvent){
        requestWarns(false);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshEvent){
        // The reset must come before the request so the response replaces the list.
        page = 0;
        requestWarns(false);
    }
}
