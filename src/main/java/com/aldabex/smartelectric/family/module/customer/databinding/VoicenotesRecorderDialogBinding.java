/*
 * Wraps the voicenotes_recorder_dialog layout, exposing its root LinearLayout, two ImageViews, a
 * nested LinearLayout and two TextViews as typed fields. Both inflate overloads send the inflated
 * root to bind, which checks the five child ids in a fixed order and calls the private constructor
 * only once all are found. A missing child ends binding with a NullPointerException carrying the
 * full resource name of the first id not found.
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
 * View binding for the voicenotes_recorder_dialog layout.
 */
public final class VoicenotesRecorderDialogBinding implements ViewBinding {
    /**
     * Root of the dialog layout, returned by getRoot; bind casts the given view to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView recorderDialogIcon;

    @NonNull
    public final ImageView recorderDialogIvVoice;

    @NonNull
    public final LinearLayout recorderDialogLLayout;

    @NonNull
    public final TextView recorderDialogLabel;

    @NonNull
    public final TextView recorderDialogTimeTv;

    /**
     * Private, so instances come only from bind with every child already resolved and non-null.
     */
    private VoicenotesRecorderDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView recorderDialogIcon, @NonNull ImageView recorderDialogIvVoice,
            @NonNull LinearLayout recorderDialogLLayout, @NonNull TextView recorderDialogLabel,
            @NonNull TextView recorderDialogTimeTv) {
        this.rootView = rootView;
        this.recorderDialogIcon = recorderDialogIcon;
        this.recorderDialogIvVoice = recorderDialogIvVoice;
        this.recorderDialogLLayout = recorderDialogLLayout;
        this.recorderDialogLabel = recorderDialogLabel;
        this.recorderDialogTimeTv = recorderDialogTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoicenotesRecorderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoicenotesRecorderDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater choose layout params for it yet return the
        // layout's own root; attaching is then done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.voicenotes_recorder_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoicenotesRecorderDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups go recorder_dialog_icon, recorder_dialog_ivVoice, recorder_dialog_lLayout,
        // recorder_dialog_label, recorder_dialog_time_tv; if the icon and the label are both
        // missing, only the icon is reported.
        missingId: {
            id = R.id.recorder_dialog_icon;
            ImageView recorderDialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (recorderDialogIcon == null) {
                break missingId;
            }

            id = R.id.recorder_dialog_ivVoice;
            ImageView recorderDialogIvVoice = ViewBindings.findChildViewById(rootView, id);
            if (recorderDialogIvVoice == null) {
                break missingId;
            }

            id = R.id.recorder_dialog_lLayout;
            LinearLayout recorderDialogLLayout = ViewBindings.findChildViewById(rootView, id);
            if (recorderDialogLLayout == null) {
                break missingId;
            }

            id = R.id.recorder_dialog_label;
            TextView recorderDialogLabel = ViewBindings.findChildViewById(rootView, id);
            if (recorderDialogLabel == null) {
                break missingId;
            }

            id = R.id.recorder_dialog_time_tv;
            TextView recorderDialogTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (recorderDialogTimeTv == null) {
                break missingId;
            }

            // Expects a LinearLayout root; any other type throws ClassCastException at this cast.
            return new VoicenotesRecorderDialogBinding((LinearLayout) rootView, recorderDialogIcon,
                    recorderDialogIvVoice, recorderDialogLLayout, recorderDialogLabel,
                    recorderDialogTimeTv);
        }
        // Reached only through a break, so id names the missing child; for example an absent
        // recorder_dialog_time_tv yields a name ending in id/recorder_dialog_time_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
