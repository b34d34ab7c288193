/*
 * Shows a collector's security-log records in a paged ListView with pull-to-refresh and load-more,
 * and opens a detail screen for records of type 1. The fragment owns the records list and shares
 * it with LogDetailAdapter. requestRecords edits the list directly and then notifies the adapter.
 * loadData and onRefresh reset page to 0, and onLoadMore keeps it. Each non-empty page is appended
 * and advances page. No loading overlay is used.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.fragment;

import callback.ResultCallback;

import android.content.Intent;
import android.os.Bundle;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.RecordBean;
import com.aldabex.smartelectric.family.module.reportlog.databinding.FragmentMessageLogBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.SecurityLogDetailActivity;
import com.aldabex.smartelectric.family.module.reportlog.view.adapter.LogDetailAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import api.ReportClient;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * 安防日志
 */

public class MessageLogFragment extends BaseFragment<FragmentMessageLogBinding> {

    private static final Logger LOG = LoggerFactory.getLogger(MessageLogFragment.class);
    private static final int PAGE_SIZE = 20;
    /**
     * Handed to LogDetailAdapter at construction and read by position in the click listener, so
     * its contents must match what the adapter shows; every change here is followed by
     * notifyDataSetChanged.
     */
    private final List<RecordBean> records = new ArrayList<>();
    private Call<?> call;
    private String collectorId;
    private LogDetailAdapter adapter;
    /**
     * Next page to fetch. It increases only after a non-empty page, so load-more after an empty
     * page asks for the same page again.
     */
    private int page = 0;
    private SmartRefreshLayout refreshLayout;

    @Override
    public boolean consumeBackPress() {
        return false;
    }

    @Override
    public void releaseResources() {
      // Cancels the latest request, if one is held.
      if (call != null) call.cancel();
    }

    @Override
    public void loadData() {
        // page 0 makes the success callback clear records before adding, so a reload replaces the
        // list.
        page = 0;
        requestRecords();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initViews() {
        adapter = new LogDetailAdapter(getContext(), records);
        binding.listLogs.setAdapter(adapter);
        // The ListView shows this empty layout whenever the adapter reports no rows.
        binding.listLogs.setEmptyView(binding.emptyLayout.getRoot());

        refreshLayout = binding.smartRefreshLayout;
        // 到底自动加载下一页
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 下拉刷新
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // 接收点击事件 exp：列表不为空 点击进入安防日志子页面
        binding.listLogs.setOnItemClickListener((parent, view, position, id) -> {
            // position maps straight to records because no header views are added to the list.
            RecordBean record = records.get(position);
            // Only type 1 records open the detail screen; taps on other records do nothing.
            if (record.type == 1) {
                String title = record.name;
                // This cast needs switchs to be null or an ArrayList at run time, because
                // putParcelableArrayListExtra takes an ArrayList; the local name shadows the
                // records field.
                ArrayList<RecordBean> records = (ArrayList<RecordBean>) record.switchs;
                if (records != null) {
                    for (RecordBean e : records) {
                        // Each child record gets the parent's time and type -1. These are the same
                        // objects held inside records, so the changes stay after the screen opens.
                        e.time = record.time;
                        e.type = -1;
                    }
                }
                Intent intent = new Intent(getActivity(), SecurityLogDetailActivity.class);
                intent.putExtra("title", title);
                // When switchs is null, the extra is put as null.
                intent.putParcelableArrayListExtra("records", records);
                startActivity(intent);
            }
        });

        // 接收参数
        Bundle arguments = getArguments();
        if(arguments != null){
            // Null without arguments or key, and passed as is to fetchMessageLogs.
            collectorId = arguments.getString("CollectorID");
        }
    }

    /**
     * 安全日志 - 列表加载
     *
     */
    private void requestRecords() {
        // No loading indicator is shown for any request in this fragment.
        // Cancels any earlier page request, so a late page cannot land after a refresh.
        if (call != null) {
            call.cancel();
        }
        // Only the latest request is kept in call, for cancellation by the next request or by
        // releaseResources.
        call = ReportClient.getInstance(getContext()).fetchMessageLogs(page, PAGE_SIZE, collectorId, new ResultCallback<List<RecordBean>>() {
            @Override
            public void onSuccess(List<RecordBean> requestRecords) {
                // Page 0 clears the list first, so a refresh replaces the rows even when it comes
                // back empty, and a failed refresh keeps the old rows.
                if(page == 0)  records.clear();
                if(requestRecords != null && requestRecords.size() > 0){
                    records.addAll(requestRecords);
                    page ++;
                }
                // Notified after every success, even an empty page, because page 0 may have just
                // cleared the list.
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            @Override
            public void onError(int code, String msg) {
                LOG.error(msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshEvent){
        // Keeps the current page, so this fetches the page after the last non-empty one.
        requestRecords();
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshEvent){
        // The reset must precede the request so the response is handled as page 0 and replaces the
        // rows.
        page = 0;
        requestRecords();
    }
}
