/*
 * Gives typed access to the views of the fragment_line_device_event layout, with the same three
 * required views as the line alarm screen: an empty-state include, a RecyclerView and a
 * SmartRefreshLayout. Either inflate overload produces the tree and passes its root to bind. bind
 * checks each view in turn and throws if one is absent, so a returned object never carries a null
 * field. getRoot gives back the top ConstraintLayout that the fields sit inside.
 */
package com.aldabex.smartelectric.family.module.reportlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLineDeviceEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyLayoutBinding emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentLineDeviceEventBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyLayoutBinding emptyLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLineDeviceEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation: with no parent, no layout params are made from the root's XML
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLineDeviceEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand afterwards; calling with attachToParent true and
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_line_device_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLineDeviceEventBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_layout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            // Wrapping the found view in EmptyLayoutBinding lets callers reach the include's own
            // children through the emptyLayout field.
            EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentLineDeviceEventBinding((ConstraintLayout) rootView, binding_emptyLayout,
                    recyclerView, smartRefreshLayout);
        }
        // Reached only via break; getResourceName turns the stored id into a 'package:id/name'
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
