/*
 * Lists videos fetched through CustomerApi and opens the player for the tapped one. refreshData
 * calls loadVideos, which hands the returned list to the adapter, and the pending request is kept
 * so releaseResources can cancel it. Tapping an item starts VideoActivity with the item's video
 * URL as the "videoUrl" extra.
 */
package com.aldabex.smartelectric.family.module.customer.view;

import adapter.VideoListAdapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.CustomerApi;
import callback.ResultCallback;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.VideoInfo;
import com.aldabex.smartelectric.family.module.customer.databinding.ActivityVideoListBinding;

import java.util.List;

import retrofit2.Call;

public class VideoListActivity extends BaseActivity<ActivityVideoListBinding> {

    private VideoListAdapter adapter;

    private Call<?> requestCall;

    @Override
    public void releaseResources() {
        if (requestCall != null) {
            requestCall.cancel();
        }
    }

    @Override
    public void initViews() {
        adapter = new VideoListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openVideo);
        binding.imgCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void refreshData() {
        loadVideos();
    }

    @Override
    public void cleanUp() {

    }

    private void onCancelClick(View view) {
        finish();
    }

    private void openVideo(VideoInfo info) {
        Intent intent = new Intent(this, VideoActivity.class);
        // Only the URL is passed, so VideoActivity gets nothing else about the item.
        intent.putExtra("videoUrl", info.getVideoUrl());
        startActivity(intent);
    }

    private void loadVideos() {
        // No dialog is shown while loading, and a failed load shows no message and leaves the
        // adapter's current data as it was.
        requestCall = CustomerApi.getInstance(this).getVideoList(new ResultCallback<List<VideoInfo>>() {
            @Override
            public void onSuccess(List<VideoInfo> data) {
                adapter.setData(data);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });


    }
}
