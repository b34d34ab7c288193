/*
 * Wraps the item_skeleton layout, whose root LinearLayout is the only view it exposes; bind looks
 * up no child ids, so any LinearLayout root binds.
 */
package com.aldabex.smartelectric.family.module.collector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.collector.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSkeletonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so holders come only from bind after its null check.
     */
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
        // With no parent the root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_skeleton, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkeletonBinding bind(@NonNull View rootView) {
        // The annotation is not checked at runtime, and casting null succeeds, so without this
        // test a null root would yield a holder whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new ItemSkeletonBinding((LinearLayout) rootView);
    }
}
