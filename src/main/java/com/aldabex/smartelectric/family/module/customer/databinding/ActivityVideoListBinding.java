/*
 * Wraps the activity_video_list layout so callers reach its root LinearLayout, an ImageView and a
 * RecyclerView through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up each child by id and only then calls the private constructor, so every
 * instance holds all of its views.
 */
package com.aldabex.smartelectric.family.module.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.smartelectric.family.module.customer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_video_list layout.
 */
public final class ActivityVideoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityVideoListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgCancel, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from it while still
        // returning the layout's own root; attaching follows by hand, so attachToParent true needs
        // a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img_cancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new ActivityVideoListBinding((LinearLayout) rootView, imgCancel, recyclerView);
        }
        // Turns the failing id into its full resource name, for example one ending in
        // id/recycler_view when only that child is absent; if both children are absent, img_cancel
        // is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
