/*
 * Inflates or wraps the activity_empty layout and keeps only its ConstraintLayout root, since no
 * child view is bound. inflate hands the new view to bind, which checks it for null and casts it.
 */
package com.aldabex.smartelectric.family.module.bulfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldabex.smartelectric.family.module.bulfi.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * Use the static factory methods to create instances of this class: inflate(LayoutInflater),
 * inflate(LayoutInflater, ViewGroup, boolean) or bind(View).
 */
public final class ActivityEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityEmptyBinding(@NonNull ConstraintLayout rootView ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the following step, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmptyBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView". A non-null root of
        // another type throws ClassCastException on the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityEmptyBinding((ConstraintLayout) rootView );
    }
}
