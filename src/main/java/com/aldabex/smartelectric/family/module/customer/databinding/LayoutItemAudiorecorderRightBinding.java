/*
 * Wraps the layout_item_audiorecorder_right layout, giving typed access to its root LinearLayout,
 * an ImageView, a nested LinearLayout and three TextViews. Each inflate overload passes the
 * inflated root to bind, which resolves the five child ids one after another. The private
 * constructor runs only when every lookup has returned a view, so a built instance never holds a
 * null child. The first child not found instead raises a NullPointerException naming its full
 * resource id.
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
 * View binding for the layout_item_audiorecorder_right layout.
 */
public final class LayoutItemAudiorecorderRightBinding implements ViewBinding {
    /**
     * Declared as LinearLayout, which fixes getRoot's return type and the cast bind applies.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor, so the references stay
     * fixed for the life of the binding.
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
     * Only bind calls this, after all five lookups succeeded, which is what backs the NonNull
     * marks on the fields.
     */
    private LayoutItemAudiorecorderRightBinding(@NonNull LinearLayout rootView,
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
    public static LayoutItemAudiorecorderRightBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view is left detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAudiorecorderRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params while the false flag keeps the layout's own
        // root as the result; with attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_item_audiorecorder_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAudiorecorderRightBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The fixed lookup order decides the reported id: if Layout_Item_AudioRecorder_ivWave is
        // missing, nothing after it is checked, even when later ids are missing too.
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

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new LayoutItemAudiorecorderRightBinding((LinearLayout) rootView,
                    LayoutItemAudioRecorderIvWave, LayoutItemAudioRecorderLLayoutAudioLength,
                    LayoutItemAudioRecorderTvAudioLength, LayoutItemAudioRecorderTvBGAudioLength,
                    tvChatTime);
        }
        // getResourceName gives the full name, for example one ending in
        // id/Layout_Item_AudioRecorder_tvBGAudioLength when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
