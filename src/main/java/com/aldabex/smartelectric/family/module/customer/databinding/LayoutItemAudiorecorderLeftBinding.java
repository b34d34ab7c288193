/*
 * Wraps the layout_item_audiorecorder_left layout, exposing its root LinearLayout, an ImageView, a
 * nested LinearLayout and three TextViews as typed fields. Both inflate overloads finish in bind,
 * which looks up the five child ids in a fixed order and stops at the first one that is not found.
 * Only when all five are present does it call the private constructor, so every instance carries
 * non-null references to each child. A missing child surfaces as a NullPointerException whose
 * message holds the full resource name of its id.
 */
package com.aldabex.smartelectric.family.module.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.customer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout_item_audiorecorder_left layout.
 */
public final class LayoutItemAudiorecorderLeftBinding implements ViewBinding {
    /**
     * Root of the inflated layout as a LinearLayout, returned by getRoot and required by the cast
     * in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public final fields are set once in the constructor and cannot be swapped after binding.
     */
    @NonNull
    public final ImageView LayoutItemAudioRecorderIvWave;

    @NonNull
    public final LinearLayout LayoutItemAudioRecorderLLayoutAudioLength;

    @NonNull
    public final TextView LayoutItemAudioRecorderTvAudioLength;

    @NonNull
    public final TextView LayoutItemAudioRecorderTvBGAudioLength;

    @NonNull
    public final TextView tvChatTime;

    /**
     * Private; bind calls it only after each of the five lookups has returned a view.
     */
    private LayoutItemAudiorecorderLeftBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView LayoutItemAudioRecorderIvWave,
            @NonNull LinearLayout LayoutItemAudioRecorderLLayoutAudioLength,
            @NonNull TextView LayoutItemAudioRecorderTvAudioLength,
            @NonNull TextView LayoutItemAudioRecorderTvBGAudioLength,
            @NonNull TextView tvChatTime) {
        this.rootView = rootView;
        this.LayoutItemAudioRecorderIvWave = LayoutItemAudioRecorderIvWave;
        this.LayoutItemAudioRecorderLLayoutAudioLength = LayoutItemAudioRecorderLLayoutAudioLength;
        this.LayoutItemAudioRecorderTvAudioLength = LayoutItemAudioRecorderTvAudioLength;
        this.LayoutItemAudioRecorderTvBGAudioLength = LayoutItemAudioRecorderTvBGAudioLength;
        this.tvChatTime = tvChatTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAudiorecorderLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAudiorecorderLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from it while still
        // returning the layout's own root; attaching is done by hand afterwards, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_audiorecorder_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAudiorecorderLeftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run from Layout_Item_AudioRecorder_ivWave through tv_chat_time, so a layout
        // lacking both Layout_Item_AudioRecorder_tvAudioLength and tv_chat_time reports only the
        // former.
        missingId: {
            id = R.id.Layout_Item_AudioRecorder_ivWave;
            ImageView LayoutItemAudioRecorderIvWave = ViewBindings.findChildViewById(rootView, id);
            if (LayoutItemAudioRecorderIvWave == null) {
                break missingId;
            }

            id = R.id.Layout_Item_AudioRecorder_lLayoutAudioLength;
            LinearLayout LayoutItemAudioRecorderLLayoutAudioLength = ViewBindings.findChildViewById(rootView, id);
            if (LayoutItemAudioRecorderLLayoutAudioLength == null) {
                break missingId;
            }

            id = R.id.Layout_Item_AudioRecorder_tvAudioLength;
            TextView LayoutItemAudioRecorderTvAudioLength = ViewBindings.findChildViewById(rootView, id);
            if (LayoutItemAudioRecorderTvAudioLength == null) {
                break missingId;
            }

            id = R.id.Layout_Item_AudioRecorder_tvBGAudioLength;
            TextView LayoutItemAudioRecorderTvBGAudioLength = ViewBindings.findChildViewById(rootView, id);
            if (LayoutItemAudioRecorderTvBGAudioLength == null) {
                break missingId;
            }

            id = R.id.tv_chat_time;
            TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChatTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new LayoutItemAudiorecorderLeftBinding((LinearLayout) rootView,
                    LayoutItemAudioRecorderIvWave, LayoutItemAudioRecorderLLayoutAudioLength,
                    LayoutItemAudioRecorderTvAudioLength, LayoutItemAudioRecorderTvBGAudioLength,
                    tvChatTime);
        }
        // id holds the id whose lookup returned null; for example a missing tv_chat_time gives a
        // name ending in id/tv_chat_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
