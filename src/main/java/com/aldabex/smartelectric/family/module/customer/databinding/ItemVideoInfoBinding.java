/*
 * Wraps the item_video_info layout, whose root is a RelativeLayout, giving typed access to an
 * ImageView, a LinearLayout and three TextViews. Either inflate overload passes the inflated root
 * to bind, which looks up the five ids in a fixed order and calls the private constructor only
 * once all are found. The first child not found ends binding with a NullPointerException that
 * names its id.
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
 * View binding for the item_video_info layout.
 */
public final class ItemVideoInfoBinding implements ViewBinding {
    /**
     * Declared as RelativeLayout, which both getRoot's return type and the cast in bind depend on.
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
     * Private, so every instance comes from bind with all five views already resolved.
     */
    private ItemVideoInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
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
    public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container's layout params apply and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is consulted only for layout params; attaching is done separately below, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_video_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order matters for the error message: if ll_top and tv_updateTime are both absent, only
        // ll_top is reported because its check comes first.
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

            // Expects a RelativeLayout root; another root type throws ClassCastException here.
            return new ItemVideoInfoBinding((RelativeLayout) rootView, ivRight, llTop, tvTime,
                    tvTopic, tvUpdateTime);
        }
        // Builds the message from the full resource name, for example one ending in id/tv_topic
        // when that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
