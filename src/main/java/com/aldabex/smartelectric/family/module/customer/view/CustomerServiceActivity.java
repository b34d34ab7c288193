/*
 * Lists the user's customer-service topics and opens either a new-topic form or the chat for a
 * chosen topic. refreshData and onActivityResult both go through loadTopics, which shows a dialog,
 * asks CustomerApi for the topic list and hands it to the adapter. The username read from the
 * navigation params in initViews is passed on to the chat screen, and the pending request is kept
 * in requestCall so releaseResources can cancel it.
 */
package com.aldabex.smartelectric.family.module.customer.view;

import adapter.TopicListAdapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.CustomerApi;
import callback.ResultCallback;

import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.ChartListItemBean;
import com.aldabex.smartelectric.family.module.customer.databinding.ActivityKeFuBinding;

import java.util.List;

import retrofit2.Call;

public class CustomerServiceActivity extends BaseActivity<ActivityKeFuBinding> {

    private TopicListAdapter adapter;

    private String userName;

    private Call<?> requestCall;

    @Override
    public void releaseResources() {
        if (requestCall != null) {
            requestCall.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request or result code, so a form closed with cancel also triggers a
        // reload.
        loadTopics();
    }

    @Override
    public void initViews() {
        // Null when the caller gave no username; it is forwarded unchanged as the chat screen's
        // extra.
        userName = CCUtil.getNavigateParam(this, "username", null);

        adapter = new TopicListAdapter(this);
        binding.listTiwen.setAdapter(adapter);
        binding.listTiwen.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this::openChart);
        binding.imgCancel.setOnClickListener(this::onCancelClick);
        binding.ivSendWenti.setOnClickListener(this::onSendQa);
    }

    @Override
    public void refreshData() {
        loadTopics();
    }

    @Override
    public void cleanUp() {

    }

    private void onCancelClick(View view) {
        finish();
    }

    public void onSendQa(View view) {
        Intent intent = new Intent(view.getContext(), AddTopicActivity.class);
        startActivityForResult(intent, 2260);
    }

    private void openChart(ChartListItemBean item) {
        Intent intent = new Intent(this, CustomerServiceChartActivity.class);
        intent.putExtra("ChartListItemBean", item);
        intent.putExtra("username", userName);
        startActivity(intent);
    }

    private void loadTopics() {
        // Each callback dismisses the dialog opened here, so it stays up until the request ends
        // either way.
        showDialog();
        // Uses the fixed arguments 0 and 200, so every refresh asks for the same range.
        requestCall = CustomerApi.getInstance(this).getTopicList(0, 200, new ResultCallback<List<ChartListItemBean>>() {
            @Override
            public void onSuccess(List<ChartListItemBean> data) {
                adapter.setData(data);
                dismissDialog();
            }

            @Override
            public void onError(int code, String msg) {
                showShortToast(msg);
                dismissDialog();
            }
        });
    }
}
