/*
 * Shows a collector's device events as a paged list with pull-to-refresh and load-more. initViews
 * reads the collector ID from the arguments. loadData and onRefresh reset page to 0, while
 * onLoadMore keeps it; all three go through requestEvents, which holds the one live request in
 * call and, on success, appends rows and advances page. Only loadData shows the loading overlay;
 * the other two rely on the refresh layout's own indicators, which both callbacks stop.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.fragment;

import callback.ResultCallback;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.DeviceEventBean;
import com.aldabex.smartelectric.family.module.reportlog.databinding.FragmentLineDeviceEventBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.adapter.DeviceEventAdapter;

import java.util.List;

import api.ReportClient;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * 设备事件
 */

public class DeviceEventFragment extends BaseFragment<FragmentLineDeviceEventBinding> {

    private static final Logger LOG = LoggerFactory.getLogger(DeviceEventFragment.class);
    /**
     * Passed with page to fetchDeviceEvents on every request.
     */
    private static final int PAGE_SIZE = 20;
    private Call<?> call;
    private String collectorId;
    /**
     * Index of the next page to ask for. It advances only after a non-empty page arrives, so an
     * empty or failed page is asked for again on the next load-more.
     */
    private int page = 0;
    private DeviceEventAdapter adapter;

    @Override
    public boolean consumeBackPress() {
        return false;
    }

    @Override
    public void releaseResources() {
        // Stops the latest request, if there is one; call never holds more than one.
        if (call != null) call.cancel();
    }

    @Override
    public void initViews() {
        adapter = new DeviceEventAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // 到底自动加载下一页
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);

        // 接收参数
        Bundle arguments = getArguments();
        if(arguments != null){
            // collectorId stays null when there are no arguments or no such key, and is sent as is
            // with every request.
            collectorId = arguments.getString("CollectorID");
        }
    }

    @Override
    public void loadData() {
        // Restarting at page 0 makes the success callback clear the list, so a reload replaces
        // rows instead of appending.
        page = 0;
        requestEvents(true);
    }

    @Override
    public void refreshData() {

    }

    private void requestEvents(boolean isLoading) {
        // isLoading is true only when called from loadData; pull-to-refresh and load-more pass
        // false.
        if (isLoading) showLoading();
        // Cancels any earlier page request, so a late page cannot land after a refresh.
        if (call != null) {
            call.cancel();
        }
        call = ReportClient.getInstance(getContext()).fetchDeviceEvents(page, PAGE_SIZE, collectorId, new ResultCallback<List<DeviceEventBean>>() {
            @Override
            public void onSuccess(List<DeviceEventBean> deviceEvents) {
                // Page 0 clears the list first, so a refresh replaces the rows even when it comes
                // back empty, while later pages append and a failed refresh keeps the old rows.
                if(page == 0)  adapter.clearDeviceEvents();
                if(deviceEvents != null && deviceEvents.size() > 0){
                    adapter.addDeviceEvents(deviceEvents);
                    // For example, if page 0 returns 20 rows, page becomes 1 and the next
                    // load-more asks for page 1.
                    page ++;
                }

                // Both indicators are stopped whichever gesture started the request, since the
                // callback does not know which one is running.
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
        requestEvents(false);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshEvent){
        // Resetting page before the request is what makes the success callback clear the old rows.
        page = 0;
        requestEvents(false);
    }
}
