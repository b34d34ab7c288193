/*
 * Binds the set_counts_items layout, a RelativeLayout root holding a selection image and a counts
 * text. inflate creates the tree and hands it to bind, which resolves both ids under the root and
 * returns a holder whose fields are all non-null, or throws naming the first id not found. Callers
 * show the root through getRoot and set the image and text through the public final fields.
 */
package com.aldabex.smartelectric.family.module.collector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.collector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetCountsItemsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final TextView textCounts;

    /**
     * Private, so a holder is only built by bind once both views have been found.
     */
    private SetCountsItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelect,
            @NonNull TextView textCounts) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.textCounts = textCounts;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetCountsItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach; the caller must add the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetCountsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; a given parent only
        // provides layout params here.
        View root = inflater.inflate(R.layout.set_counts_items, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails on this call, so the two arguments must
            // agree.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetCountsItemsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        // img_select is looked up before text_counts, so when both are absent the error names
        // img_select; code after the block runs only through a break.
        missingId: {
            id = R.id.img_select;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.text_counts;
            TextView textCounts = ViewBindings.findChildViewById(rootView, id);
            if (textCounts == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            return new SetCountsItemsBinding((RelativeLayout) rootView, imgSelect, textCounts);
        }
        // Reached only after a break; the resource name, such as one ending in id/text_counts,
        // identifies the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
