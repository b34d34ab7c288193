/*
 * Wraps the item_skeleton layout. No child views are looked up by id, so the binding holds only
 * the root LinearLayout. inflate builds the tree and bind checks the root and casts it.
 */
package com.aldabex.smartelectric.family.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.scene.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemSkeletonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemSkeletonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkeletonBinding bind(@NonNull View rootView) {
        // Fails at once with a NullPointerException naming rootView, rather than storing null in a
        // field marked non-null.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the view is not a LinearLayout.
        return new ItemSkeletonBinding((LinearLayout) rootView);
    }
}
