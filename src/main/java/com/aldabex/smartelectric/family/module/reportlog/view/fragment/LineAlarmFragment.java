/*
 * Shows a collector's line alarm records as a paged RecyclerView list with pull-to-refresh and
 * load-more. The collector ID comes from the arguments in initViews. loadData and onRefresh set
 * page back to 0, and onLoadMore reuses the current page. requestRecords keeps the single live
 * request in call, and a non-empty page is appended and moves page forward. The loading overlay
 * appears only for loadData.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.RecordBean;
import com.aldabex.smartelectric.family.module.reportlog.databinding.FragmentLineAlarmBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.adapter.RecordListAdapter;

import java.util.List;

import callback.ResultCallback;
import api.ReportClient;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * 线路告警
 */

public class LineAlarmFragment extends BaseFragment<FragmentLineAlarmBinding> {

    private static final Logger LOG = LoggerFactory.getLogger(LineAlarmFragment.class);
    /**
     * Sent with page in each fetchLineAlarms request.
     */
    private static final int PAGE_SIZE = 20;
    private Call<?> call;
    private String collectorId;
    /**
     * Next page to request. It increases only on a non-empty success, so load-more after an empty
     * page repeats the same page.
     */
    private int page = 0;
    private RecordListAdapter adapter;

    @Override
    public boolean consumeBackPress() {
        return false;
    }

    @Override
    public void releaseResources() {
        // Cancels the latest request held in call, if any.
        if (call != null) call.cancel();
    }

    @Override
    public void initViews() {
        adapter = new RecordListAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // 到底自动加载下一页
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);

        // 接收参数
        Bundle arguments = getArguments();
        if(arguments != null){
            // Left null if the arguments or the key are absent; the null is passed through to
            // fetchLineAlarms.
            collectorId = arguments.getString("CollectorID");
        }
    }

    @Override
    public void loadData() {
        // page 0 makes onSuccess clear the adapter before adding, turning the load into a replace.
        page = 0;
        requestRecords(true);
    }

    @Override
    public void refreshData() {

    }

    private void requestRecords(boolean isLoading) {
        // Only loadData passes true; refresh and load-more show the refresh layout's indicator
        // instead.
        if (isLoading) showLoading();
        // Cancels any earlier page request, so a late page cannot land after a refresh.
        if (call != null) {
            call.cancel();
        }
        call = ReportClient.getInstance(getContext()).fetchLineAlarms(page, PAGE_SIZE, collectorId, new ResultCallback<List<RecordBean>>() {
            @Override
            public void onSuccess(List<RecordBean> records) {
                // Page 0 clears the list first, so a refresh replaces the rows even when it comes
                // back empty, while later pages append and a failed refresh keeps the old rows.
                if(page == 0)  adapter.clearRecords();
                if(records != null && records.size() > 0){
                    adapter.addRecords(records);
                    // For example, 20 rows on page 2 move page to 3; an empty or null result
                    // leaves it at 2.
                    page ++;
                }
                // Both finish calls run on every outcome, because this shared callback serves
                // refresh and load-more alike.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();

                hideLoading();
            }
            @Override
            public void onError(int code, String msg) {
                LOG.error(msg);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();

                hideLoading();
            }
        });
    }
    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshEvent){
        requestRecords(false);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshEvent){
        // Reset first so the response is treated as page 0 and replaces the list.
        page = 0;
        requestRecords(false);
    }
}
