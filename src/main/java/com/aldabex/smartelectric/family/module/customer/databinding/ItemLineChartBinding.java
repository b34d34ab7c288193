/*
 * Wraps the item_line_chart layout, whose root is a RelativeLayout, exposing an ImageView, a
 * LinearLayout and three TextViews as typed fields. Both inflate overloads send the inflated root
 * to bind, which resolves the five ids one after another and builds the instance through the
 * private constructor only when every lookup succeeds. On the first missing child it throws a
 * NullPointerException naming that id, so no partly bound instance can exist.
 */
package com.aldabex.smartelectric.family.module.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.customer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_line_chart layout.
 */
public final class ItemLineChartBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot returns that type and bind requires it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final TextView tvUpdateTime;

    /**
     * Private; bind is its only caller, after all five children were found.
     */
    private ItemLineChartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
            @NonNull LinearLayout llTop, @NonNull TextView tvTime, @NonNull TextView tvTopic,
            @NonNull TextView tvUpdateTime) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.llTop = llTop;
        this.tvTime = tvTime;
        this.tvTopic = tvTopic;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLineChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is built without a container's layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLineChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params while the false flag keeps the layout's own root as the
        // result; the manual addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_line_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLineChartBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run in the order iv_right, ll_top, tv_time, tv_topic, tv_updateTime, and the
        // first null skips the rest, so a layout lacking both tv_time and tv_topic reports only
        // tv_time.
        missingId: {
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            id = R.id.tv_updateTime;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new ItemLineChartBinding((RelativeLayout) rootView, ivRight, llTop, tvTime,
                    tvTopic, tvUpdateTime);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
