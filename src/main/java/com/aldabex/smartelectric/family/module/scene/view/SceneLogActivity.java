/*
 * Shows the scene run log in pages of 20 entries in a pull-to-refresh list. pageIndex holds the
 * next page to fetch. refreshData and pull-to-refresh reset it to 0, load-more keeps it, and each
 * non-empty page moves it on by one. Every load goes through loadLogs, which keeps only one
 * request running and ends both the refresh and load-more animations when it finishes.
 */
package com.aldabex.smartelectric.family.module.scene.view;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.SceneLogBean;
import com.aldabex.smartelectric.family.module.scene.databinding.ActivitySceneLogBinding;
import com.aldabex.smartelectric.family.module.scene.utils.SceneApi;
import com.aldabex.smartelectric.family.module.scene.view.adapter.SceneLogAdapter;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class SceneLogActivity extends BaseActivity<ActivitySceneLogBinding> {

    private static final Logger LOG = LoggerFactory.getLogger(SceneLogActivity.class);
    private SceneLogAdapter adapter;
    /**
     * Controller ID from the extra "lastBoID", sent with every page request.
     */
    private String boId;
    private Call<?> call;
    /**
     * Next page to request, starting at 0.
     */
    private int pageIndex = 0;
    private static final int PAGE_SIZE = 20;


    @Override
    public void initViews() {
        adapter = new SceneLogAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.imgCancel.setOnClickListener(this::onCloseClick);
        boId = getIntent().getStringExtra("lastBoID");
    }

    @Override
    public void refreshData() {
        pageIndex = 0;
        // Only this first load shows the progress dialog; refresh and load-more use the layout's
        // own indicators.
        loadLogs(true);
    }

    @Override
    public void cleanUp() {
        
    }

    private void loadLogs(boolean showDialog) {
        if (showDialog) {
            showDialog();
        }
        // Cancels any earlier page request before overwriting call, so only the latest one runs.
        if (call != null) {
            call.cancel();
        }
        call = SceneApi.fetchSceneLogs(boId, pageIndex, PAGE_SIZE, new SceneApi.SceneCallback<SceneLogBean>() {
            @Override
            public void onSuccess4(List<SceneLogBean> data) {
                // Page 0 clears the old rows before adding, so a refresh replaces the list
                // instead of appending, even when page 0 comes back empty.
                if(pageIndex == 0){
                    adapter.clearLogs();
                }
                if (data != null && data.size() > 0) {
                    adapter.addLogs(data);
                    // Only a non-empty page moves on; after pages 0 and 1 load, pageIndex is 2,
                    // and an empty page 2 leaves it at 2 so the next load-more asks for it again.
                    pageIndex++;
                }
                // Both animations are ended because the same callback serves refresh and
                // load-more.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                dismissDialog();
            }

            @Override
            public void onError(int code, String message) {
                // The rows and pageIndex stay as they were, so the next load-more asks for the
                // same page again.
                LOG.error(message);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                dismissDialog();
            }
        });
    }

    private void onLoadMore(RefreshLayout e) {
        loadLogs(false);
    }

    private void onRefresh(RefreshLayout e) {
        pageIndex = 0;
        loadLogs(false);
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }
}
