/*
 * Binds the item_timing layout: a LinearLayout root with two image views and two text views.
 * inflate builds the tree from the layout and passes the root to bind. bind resolves each view by
 * id in a fixed order and returns the holder only when all four exist; otherwise it throws with
 * the first missing id. The public final fields then stay fixed to those views.
 */
package com.aldabex.smartelectric.family.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.scene.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTimingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgItemRemove;

    @NonNull
    public final ImageView imgSwitch;

    @NonNull
    public final TextView tvRepet;

    @NonNull
    public final TextView tvTime;

    /**
     * Private constructor; bind is the single path that creates instances, after every lookup has
     * succeeded.
     */
    private ItemTimingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemRemove,
            @NonNull ImageView imgSwitch, @NonNull TextView tvRepet, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgItemRemove = imgItemRemove;
        this.imgSwitch = imgSwitch;
        this.tvRepet = tvRepet;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root itself.
        // Attaching, when asked, is done afterwards with addView, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_timing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimingBinding bind(@NonNull View rootView) {
        // Lookups run in the order img_item_remove, img_switch, tv_repet, tv_time. The first null
        // stops the block with id still naming that view, and the ids after it are never checked.
        int id;
        missingId: {
            id = R.id.img_item_remove;
            ImageView imgItemRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgItemRemove == null) {
                break missingId;
            }

            id = R.id.img_switch;
            ImageView imgSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSwitch == null) {
                break missingId;
            }

            id = R.id.tv_repet;
            TextView tvRepet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRepet == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a LinearLayout; otherwise
            // ClassCastException is thrown before any instance exists.
            return new ItemTimingBinding((LinearLayout) rootView, imgItemRemove, imgSwitch, tvRepet,
                    tvTime);
        }
        // The message carries the full resource name of the missing id, read from the root's
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
