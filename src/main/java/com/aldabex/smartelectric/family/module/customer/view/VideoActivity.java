/*
 * Plays the video at the "videoUrl" extra as soon as the screen is built, and stops it when
 * resources are released. Without the extra the player stays empty.
 */
package com.aldabex.smartelectric.family.module.customer.view;

import android.net.Uri;
import android.view.View;
import android.widget.MediaController;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.customer.databinding.ActivityVideoBinding;

/**
 * Plays one video of the library, whose address comes in the extra "videoUrl", with the system's
 * playback controls.
 */
public class VideoActivity extends BaseActivity<ActivityVideoBinding> {

    @Override
    public void initViews() {
        binding.imgCancel.setOnClickListener(this::onCancelClick);
        // The controller is attached before the URI is set, so its buttons and seek bar act on
        // this video.
        binding.video.setMediaController(new MediaController(this));
        String url = getIntent().getStringExtra("videoUrl");
        if (url != null) {
            binding.video.setVideoURI(Uri.parse(url));
            binding.video.start();
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void releaseResources() {
        // Ends playback when the screen releases its resources.
        binding.video.stopPlayback();
    }

    @Override
    public void cleanUp() {

    }

    private void onCancelClick(View view) {
        finish();
    }
}
